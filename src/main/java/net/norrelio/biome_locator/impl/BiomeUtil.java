/*
 * Static helpers that convert between biome holders, Biome objects and registry ids through the
 * level's biome registry, build translated biome names, and map a mod namespace to a cached mod
 * name. Holder methods branch on which side of the holder's Either is set: a key side is read
 * directly, and a direct Biome side is looked up in the registry.
 */
package net.norrelio.biome_locator.impl;

import com.google.common.collect.Maps;
import com.mojang.datafixers.util.Either;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.norrelio.norrelio_lib.loader.LoaderProperties;
import net.minecraft.Util;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class BiomeUtil {
    /**
     * Maps namespace to mod name; getModName fills it lazily and nothing clears it. A null name
     * stored here reads as a miss, so that namespace is looked up again on each call.
     */
    private static final Map<String, String> modNameCache = Maps.newHashMap();

    public static ResourceLocation getBiomeLocation(Holder<Biome> biome, Level world) {
        Either<ResourceKey<Biome>, Biome> key = biome.m_203439_();
        if (key.left().isPresent()) {
            return key.left().get().m_135782_();
        } else if (key.right().isPresent()) {
            return getBiomeId(key.right().get(), world);
        }
        throw new AssertionError(Messages.decode2(34));
    }

    public static String getModNameOfBiome(Biome biome, Level world) {
        return getModName(getBiomeId(biome, world).m_135827_());
    }

    public static String getBiomeTranslatedName(Biome biome, Level world) {
        // Builds the same key as getBiomeDisplayName from the decode2(15) prefix and the biome's
        // registry id through Util.m_137492_, then translates it with the client-side I18n.
        return I18n.m_118938_(Util.m_137492_(Messages.decode2(15), getBiomeId(biome, world)));
    }

    public static Predicate<Holder<Biome>> biomeMatcher(ResourceLocation resourceLocation) {
        // toBiomeKey runs inside the lambda, so a new ResourceKey is built on every test rather
        // than once.
        return biomeHolder -> biomeHolder.m_203565_(toBiomeKey(resourceLocation));
    }

    public static Biome resolveBiome(Holder<Biome> biome, Level world) {
        Either<ResourceKey<Biome>, Biome> key = biome.m_203439_();
        if (key.left().isPresent()) {
            return getBiome(key.left().get().m_135782_(), world);
        } else if (key.right().isPresent()) {
            return key.right().get();
        }
        throw new AssertionError(Messages.decode2(34));
    }


    public static ResourceLocation getBiomeId(Biome biome, Level world) {
        return getBiomeRegistry(world).m_7981_(biome);
    }

    public static Registry<Biome> getBiomeRegistry(Level world) {
        return world.m_5962_().m_175515_(Registry.f_122885_);
    }

    public static String getModName(String namespace) {
        if (namespace == null)
            return Messages.decode2(70);

        String value = modNameCache.getOrDefault(namespace, null);
        if (value != null)
            return value;

        String modName = LoaderProperties.getModName(namespace);
        modNameCache.put(namespace, modName);
        return modName;
    }

    public static List<Biome> getAllBiomes(Level world) {
        // Null entries from the registry stream are dropped before collecting.
        return getBiomeRegistry(world).m_123024_().filter(Objects::nonNull).collect(Collectors.toList());
    }

    public static Biome getBiome(ResourceLocation resourceLocation, Level world) {
        return world.m_5962_().m_175515_(Registry.f_122885_).m_7745_(resourceLocation);
    }

    public static ResourceKey<Biome> toBiomeKey(ResourceLocation id) {
        return ResourceKey.m_135785_(Registry.f_122885_, id);
    }

    public static String getBiomeDisplayName(ResourceLocation id) {
        return I18n.m_118938_(Util.m_137492_(Messages.decode2(15), id));
    }

}
