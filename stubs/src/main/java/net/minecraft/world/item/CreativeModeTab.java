// Stand-in of Minecraft 1.19.2's creative tab, for the game in stubs/.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static final CreativeModeTab f_40756_ = new CreativeModeTab();
}
