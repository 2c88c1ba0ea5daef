package net.norrelio.biome_locator.impl;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BiomeLocatorMod {

    /**
     * The logger name and the biome ids come from EncodedStrings; every id in BIOMES uses the
     * namespace at index 22.
     */
    public static final Logger LOGGER = LogManager.getLogger(EncodedStrings.decode(62));
    public static final String MOD_NAME = "Biome Locator";
    /**
     * Set.of throws IllegalArgumentException on duplicate elements when the class loads, so the
     * seven decoded paths must stay distinct.
     */
    public static final Set<ResourceLocation> BIOMES = Set.of(new ResourceLocation(EncodedStrings.decode(22), EncodedStrings.decode(63)), new ResourceLocation(EncodedStrings.decode(22), EncodedStrings.decode(64)), new ResourceLocation(EncodedStrings.decode(22), EncodedStrings.decode(65)), new ResourceLocation(EncodedStrings.decode(22), EncodedStrings.decode(66)), new ResourceLocation(EncodedStrings.decode(22), EncodedStrings.decode(67)), new ResourceLocation(EncodedStrings.decode(22), EncodedStrings.decode(68)), new ResourceLocation(EncodedStrings.decode(22), EncodedStrings.decode(69)));
    public static final String MOD_ID = "biome_locator";

    public static void main(String[] args) {
    }
}
