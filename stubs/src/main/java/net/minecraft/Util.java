// Stand-in of Minecraft 1.19.2's Util, for the game in stubs/.
package net.minecraft;

import net.minecraft.resources.ResourceLocation;

public class Util {
    public static String m_137492_(String type, ResourceLocation id) {
        return type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    public static long m_137550_() {
        return System.nanoTime() / 1000000L;
    }
}
