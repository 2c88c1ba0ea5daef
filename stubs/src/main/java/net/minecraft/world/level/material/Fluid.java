// Stand-in of Minecraft 1.19.2's fluid, for the game in stubs/.
package net.minecraft.world.level.material;

public class Fluid {
    private final FluidState defaultState = new FluidState();

    public FluidState m_76145_() {
        return defaultState;
    }
}
