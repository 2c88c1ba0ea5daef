// Stand-in of Minecraft 1.19.2's heightmap, for the game in stubs/.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG, OCEAN_FLOOR_WG
    }
}
