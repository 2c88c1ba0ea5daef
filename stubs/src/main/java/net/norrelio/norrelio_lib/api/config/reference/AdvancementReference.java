// Replaces the maker's library (stubs/): an advancement named in a config, kept there as its id; unset when the id is empty.
package net.norrelio.norrelio_lib.api.config.reference;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AdvancementReference {
    @Nullable
    public final ResourceLocation id;

    public AdvancementReference(@Nullable ResourceLocation id) {
        this.id = id;
    }

    @Nullable
    public Advancement getValue(Level level) {
        return id == null ? null : level.m_7654_().advancements.get(id);
    }

    public boolean hasAdvancement(ServerPlayer player, ServerLevel level, boolean answerWhenUnset) {
        if (id == null)
            return answerWhenUnset;
        Advancement advancement = getValue(level);
        return advancement != null && player.completedAdvancements.contains(advancement.m_138327_());
    }
}
