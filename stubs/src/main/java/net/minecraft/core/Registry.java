// Stand-in of Minecraft 1.19.2's registry (ids, values, holders and tags), for the game in stubs/.
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class Registry<T> {
    public static final ResourceKey<Registry<Biome>> f_122885_ = ResourceKey.createRegistryKey("worldgen/biome");
    public static final ResourceKey<Registry<PlacedFeature>> f_194567_ = ResourceKey.createRegistryKey("worldgen/placed_feature");
    public static final ResourceKey<Registry<Block>> BLOCK_REGISTRY = ResourceKey.createRegistryKey("block");
    public static final Registry<Block> f_122824_ = new Registry<>(BLOCK_REGISTRY);
    public static final Registry<EntityType<?>> f_122826_ = new Registry<>(ResourceKey.createRegistryKey("entity_type"));
    public static final Registry<Item> f_122827_ = new Registry<>(ResourceKey.createRegistryKey("item"));

    public final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder<T>> holders = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
    private final Map<TagKey<T>, List<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * Registration is never refused here, while Minecraft's registries reject it once frozen.
     */
    public synchronized <V extends T> V register(ResourceLocation id, V value) {
        holders.put(id, new Holder.Reference<>(ResourceKey.m_135785_(key, id), value));
        ids.put(value, id);
        return value;
    }

    public synchronized Holder<T> holder(ResourceLocation id) {
        return holders.get(id);
    }

    public synchronized ResourceLocation m_7981_(T value) {
        return ids.get(value);
    }

    /**
     * An unknown id gives null in every registry here; Minecraft's block and item registries are
     * defaulted and give air instead.
     */
    public synchronized T m_7745_(ResourceLocation id) {
        Holder<T> holder = holders.get(id);
        return holder == null ? null : holder.m_203334_();
    }

    public T m_6246_(ResourceKey<T> key) {
        return m_7745_(key.m_135782_());
    }

    public synchronized Stream<T> m_123024_() {
        return holders.values().stream().map(Holder::m_203334_).toList().stream();
    }

    public synchronized void bindTag(TagKey<T> tag, List<T> values) {
        tags.put(tag, List.copyOf(values));
    }

    public synchronized List<T> tag(TagKey<T> tag) {
        return tags.getOrDefault(tag, List.of());
    }
}
