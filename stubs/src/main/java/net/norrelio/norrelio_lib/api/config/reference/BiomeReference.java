// Replaces the maker's library (stubs/): a biome named in a config, kept there as its id.
package net.norrelio.norrelio_lib.api.config.reference;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class BiomeReference {
    public final ResourceLocation id;

    public BiomeReference(ResourceLocation id) {
        this.id = id;
    }

    public BiomeReference(Biome biome, Level level) {
        this(level.m_5962_().m_175515_(Registry.f_122885_).m_7981_(biome));
    }

    public boolean isIn(List<BiomeReference> references) {
        return references.stream().anyMatch(reference -> reference.id.equals(id));
    }
}
