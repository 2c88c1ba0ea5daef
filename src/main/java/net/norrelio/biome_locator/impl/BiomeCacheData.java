package net.norrelio.biome_locator.impl;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * Mob ids and block ids per biome id, as BiomeSearch builds them once.
 */
public class BiomeCacheData {
    public final Map<ResourceLocation, Set<String>> mobs;
    public final Map<ResourceLocation, Set<String>> blocks;

    public BiomeCacheData(Map<ResourceLocation, Set<String>> mobs, Map<ResourceLocation, Set<String>> blocks) {
        this.mobs = mobs;
        this.blocks = blocks;
    }
}
