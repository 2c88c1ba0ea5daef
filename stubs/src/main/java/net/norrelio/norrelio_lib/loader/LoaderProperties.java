// Replaces the maker's library (stubs/): the display name of a loaded mod, the game's own for its namespace.
package net.norrelio.norrelio_lib.loader;

import net.minecraftforge.fml.loading.ModLoader;

public class LoaderProperties {
    public static String getModName(String namespace) {
        return namespace.equals("minecraft") ? "Minecraft" : ModLoader.getModName(namespace);
    }
}
