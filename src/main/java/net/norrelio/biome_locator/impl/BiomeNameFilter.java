package net.norrelio.biome_locator.impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

/**
 * Maps biome ids to the block and mob names used for resource search; both maps must have the id
 * for a match.
 */
public class BiomeNameFilter {
    public static Map<ResourceLocation, Set<String>> blockNames = new HashMap<>();
    public static Map<ResourceLocation, Set<String>> mobNames = new HashMap<>();
    public static boolean initialized = false;

    public static boolean matchesResourceName(String query, Biome biome, Level world) {

        // Empty maps mean nothing has been loaded, so no biome can match by name.
        if (blockNames.size() == 0 && mobNames.size() == 0)
            return false;

        Set<String> names = new HashSet<>();
        ResourceLocation id = BiomeUtil.getBiomeId(biome, world);

        if (id != null && blockNames.containsKey(id) && mobNames.containsKey(id)) {
            names.addAll(blockNames.get(id));
            names.addAll(mobNames.get(id));
        } else {
            return false;
        }
        for (String name : names) {
            // Only the stored name is lowercased, so query must already be lowercase for
            // mixed-case matches.
            if (name.toLowerCase().contains(query)) {
                return true;
            }
        }

        return false;
    }

    public static void init() {
        // Sends a RequestBiomeDataPacket through the client connection until marked initialized;
        // the flag is set even if this step fails.
        if (!initialized || blockNames == null || mobNames == null) {
            Minecraft.m_91087_().m_91403_().m_104955_(new RequestBiomeDataPacket());
        }
        initialized = true;
    }

}
