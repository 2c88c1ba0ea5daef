// Stand-in of Minecraft 1.19.2's tick access, for the game in stubs/.
package net.minecraft.world.ticks;

public interface LevelTickAccess<T> {
}
