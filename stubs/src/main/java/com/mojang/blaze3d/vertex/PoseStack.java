// Stand-in of Minecraft 1.19.2's pose stack (no renderer), for the game in stubs/.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
