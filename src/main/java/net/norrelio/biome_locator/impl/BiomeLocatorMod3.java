/*
 * Acts as the mod entry point. Its constructor passes a mod id from Messages.decode2(21) and
 * BiomeLocatorMod::init to LoaderCore.registerForgeMod.
 */
package net.norrelio.biome_locator.impl;

import net.norrelio.norrelio_lib.loader.LoaderCore;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "biome_locator", bus = Mod.EventBusSubscriber.Bus.MOD, remap = false)
@Mod(value = "biome_locator", remap = false)
public class BiomeLocatorMod3 {

    public BiomeLocatorMod3() {
        LoaderCore.registerForgeMod(Messages.decode2(21), BiomeLocatorMod::init);
    }
}
