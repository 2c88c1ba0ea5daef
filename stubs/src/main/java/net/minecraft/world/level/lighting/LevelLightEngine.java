// Stand-in of Minecraft 1.19.2's light engine, for the game in stubs/.
package net.minecraft.world.level.lighting;

public class LevelLightEngine {
}
