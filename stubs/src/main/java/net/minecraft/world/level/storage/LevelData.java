// Stand-in of Minecraft 1.19.2's level data, for the game in stubs/.
package net.minecraft.world.level.storage;

public interface LevelData {
}
