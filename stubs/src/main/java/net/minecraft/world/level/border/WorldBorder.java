// Stand-in of Minecraft 1.19.2's world border, for the game in stubs/.
package net.minecraft.world.level.border;

public class WorldBorder {
}
