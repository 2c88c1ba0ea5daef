/*
 * One row of the biome list. It draws four centred lines for a biome: its name, a temperature
 * band, a precipitation label and the name from getModNameOfBiome. It also turns two quick left
 * clicks into a locate request on the screen. The list, screen and client are captured at
 * construction, and lastClickTime is the only state that changes.
 */
package net.norrelio.biome_locator.impl;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.level.biome.Biome;

public class BiomeListEntry extends AbstractSelectionList.Entry<BiomeListEntry> {
    protected final Biome biome;
    protected final BiomeSearchScreen screen;
    protected final Minecraft minecraft;
    protected final BiomeList list;
    protected long lastClickTime;


    public Biome getBiome() {
        return biome;
    }


    protected void renderLines(PoseStack matrices, int y, int rowHeight, Component line1, Component line2, Component line3, Component line4) {

        Font textRenderer = minecraft.f_91062_;
        // Centres a block of four font-height lines with 2-px gaps inside rowHeight + 4; with font
        // height 9 and rowHeight 40, yShift = (44 - 42) / 2 = 1, so the lines sit at y+1, y+12,
        // y+23 and y+34.
        double yShift = (rowHeight + 4 - (textRenderer.f_92714_ * 4 + 6)) / 2.0;
        drawCentered(matrices, line1, 0.5f, (int) (y + yShift), 0xFFFFFF);
        drawCentered(matrices, line2, 0.5f, (int) (y + yShift + textRenderer.f_92714_ + 2), 0x808080);
        drawCentered(matrices, line3, 0.5f, (int) (y + yShift + textRenderer.f_92714_ * 2 + 4), 0x808080);
        drawCentered(matrices, line4, 0.5f, (int) (y + yShift + textRenderer.f_92714_ * 3 + 6), 0x808080);
    }


    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            this.list.selectEntry(this);
            // A left click less than 250 after the stored time on the Util.m_137550_ clock locates
            // the biome. The stored time is refreshed only on single clicks, so a further click
            // still within 250 of it locates again.
            if (Util.m_137550_() - this.lastClickTime < 250L) {
                this.screen.locateBiome(this.biome);
                return true;
            } else {
                this.lastClickTime = Util.m_137550_();
                return false;
            }
        } else {
            return false;
        }
    }


    @Override
    public void m_6311_(PoseStack matrices, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {

        MutableComponent precipitation;
        switch (biome.m_47530_()) {
            case RAIN ->
                    precipitation = (Component.m_237115_(Messages.decode2(27)).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFF0049BF))));
            case SNOW ->
                    precipitation = (Component.m_237115_(Messages.decode2(28)).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFFBFBFBF))));
            default ->
                    precipitation = (Component.m_237115_(Messages.decode2(29)).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFF4F4F4F))));
        }
        MutableComponent temperature;
        // Temperature bands are m_47554_ up to 0.5, up to 1.5, and above 1.5, each with its own
        // message and colour.
        if (biome.m_47554_() <= 0.5)
            temperature = (Component.m_237115_(Messages.decode2(30)).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFFBFBFBF))));
        else if (biome.m_47554_() <= 1.5)
            temperature = (Component.m_237115_(Messages.decode2(31)).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFF4F4F4F))));
        else
            temperature = (Component.m_237115_(Messages.decode2(32)).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFFC48300))));
        renderLines(matrices, y, entryHeight, Component.m_237113_(BiomeUtil.getBiomeTranslatedName(biome, this.screen.level)).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFFFFFF))), temperature,
                precipitation,
                Component.m_237113_(BiomeUtil.getModNameOfBiome(biome, this.screen.level)).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x665555FF)).m_131155_(true)));
    }

    protected void drawCentered(PoseStack matrixStack, Component text, float xOffset, int y, int color) {
        // screen.f_96543_ / (1 / xOffset) equals the width times xOffset; with 0.5 and a width of
        // 400 this is 200, so a 60-px text starts at 170, centred on the screen rather than on the
        // row.
        float x = (screen.f_96543_ / (1 / xOffset));
        this.minecraft.f_91062_.m_92889_(matrixStack, text, x - (this.minecraft.f_91062_.m_92852_(text) / 2f), y, color);
    }

    public BiomeListEntry(BiomeList biomeList, Biome biome) {
        this.list = biomeList;
        this.biome = biome;
        this.screen = biomeList.getScreen();
        this.minecraft = Minecraft.m_91087_();
    }

}
