// Stand-in of Minecraft 1.19.2's fluids, for the game in stubs/.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid();
}
