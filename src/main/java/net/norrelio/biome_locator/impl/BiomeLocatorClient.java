/*
 * Holds the shared config handler and one BiomeCompassFunction, whose wobble state serves every
 * stack it is applied to; register hands the config to ConfigRegistry and constructs a BiomeHud
 * without storing it.
 */
package net.norrelio.biome_locator.impl;

import net.norrelio.norrelio_lib.api.config.ConfigHandler;
import net.norrelio.norrelio_lib.api.config.ConfigRegistry;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;

public class BiomeLocatorClient {

    public static final ConfigHandler<BiomeLocatorConfig> config = new ConfigHandler<>(new BiomeLocatorConfig(), Messages.decode2(25), Messages.decode2(26));
    public static ClampedItemPropertyFunction biomeCompass = new BiomeCompassFunction();

    public static void register() {
        ConfigRegistry.registerClientConfig(config);
        new BiomeHud();
    }
}
