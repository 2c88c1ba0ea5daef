// Stand-in of Minecraft 1.19.2's local difficulty, for the game in stubs/.
package net.minecraft.world;

public record DifficultyInstance(Difficulty difficulty, long dayTime, long inhabitedTime, float moonBrightness) {
}
