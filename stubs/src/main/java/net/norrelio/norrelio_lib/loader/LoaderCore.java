// Replaces the maker's library (stubs/): runs a Forge mod's init while the loader constructs the mod.
package net.norrelio.norrelio_lib.loader;

public class LoaderCore {
    public static void registerForgeMod(String modId, Runnable init) {
        init.run();
    }
}
