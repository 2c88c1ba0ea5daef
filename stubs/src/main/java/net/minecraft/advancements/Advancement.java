// Stand-in of Minecraft 1.19.2's advancement, for the game in stubs/.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class Advancement {
    private final ResourceLocation id;
    private final DisplayInfo display;

    /**
     * Unlike Minecraft, no parent, rewards or criteria are kept.
     */
    public Advancement(ResourceLocation id, @Nullable DisplayInfo display) {
        this.id = id;
        this.display = display;
    }

    public ResourceLocation m_138327_() {
        return id;
    }

    @Nullable
    public DisplayInfo m_138320_() {
        return display;
    }
}
