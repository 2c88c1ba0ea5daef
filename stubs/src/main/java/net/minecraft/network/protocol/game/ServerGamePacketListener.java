// Stand-in of Minecraft 1.19.2's server-side packet listener, for the game in stubs/.
package net.minecraft.network.protocol.game;

public interface ServerGamePacketListener {
}
