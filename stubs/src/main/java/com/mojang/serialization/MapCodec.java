// Stand-in of DataFixerUpper's map codec (a plain holder, nothing is encoded), for the game in stubs/.
package com.mojang.serialization;

public class MapCodec<A> {
}
