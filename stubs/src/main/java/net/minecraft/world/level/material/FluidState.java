// Stand-in of Minecraft 1.19.2's fluid state, for the game in stubs/.
package net.minecraft.world.level.material;

public class FluidState {
}
