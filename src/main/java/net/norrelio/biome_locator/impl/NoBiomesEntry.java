/*
 * A BiomeListEntry that ignores its biome when drawing: it builds four fixed lines from message
 * keys, each in its own text colour, and passes them to renderLines in the order title,
 * temperature, precipitation, mod name. The mod-name line comes from BiomeUtil.getModName, uses a
 * translucent colour and sets a further style flag.
 */
package net.norrelio.biome_locator.impl;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.level.biome.Biome;

public class NoBiomesEntry extends BiomeListEntry {


    @Override
    public void m_6311_(PoseStack matrixStack, int slotIndex, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {

        var precipitation = Component.m_237115_(Messages.decode2(18)).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFFCC6900)));
        var temperature = Component.m_237115_(Messages.decode2(19)).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFFBFBFBF)));

        // Unlike the other colours in this method, titleColor has no alpha byte.
        var titleColor = TextColor.m_131266_(0xDEB68C);
        var title = Component.m_237115_(Messages.decode2(20)).m_6270_(Style.f_131099_.m_131148_(titleColor));

        // Built with m_237113_ from an already resolved string rather than from a key, unlike the
        // three lines above.
        var modName = Component.m_237113_(BiomeUtil.getModName(Messages.decode2(21)))
                .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x665555FF)).m_131155_(true));


        renderLines(matrixStack, y, entryHeight, title, temperature, precipitation, modName);

    }


    public NoBiomesEntry(BiomeList parent, Biome biome) {
        super(parent, biome);
    }
}
