// Stand-in of Minecraft 1.19.2's dimension type: whether it is natural (has a spawn compasses point at), for the game in stubs/.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean f_63858_) {
}
