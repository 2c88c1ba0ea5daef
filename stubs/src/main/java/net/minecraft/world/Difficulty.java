// Stand-in of Minecraft 1.19.2's difficulty, for the game in stubs/.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
