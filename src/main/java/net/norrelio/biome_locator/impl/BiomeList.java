/*
 * A scrolling list of biome entries for BiomeSearchScreen, 180 px wide, that draws its own rows.
 * refreshEntries rebuilds the rows from the screen's search text and sorted biomes, and
 * selectEntry keeps the list's selection and the screen's buttons in step.
 */
package net.norrelio.biome_locator.impl;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.world.level.biome.Biome;

public class BiomeList extends AbstractSelectionList<BiomeListEntry> {
    private final BiomeSearchScreen screen;

    @Override
    protected void m_93451_(PoseStack poseStack, int x, int y, int mouseX, int mouseY, float partialTick) {
        int itemCount = this.m_5773_();
        for(int index = 0; index < itemCount; ++index) {
            int rowTop = this.m_7610_(index);
            int rowBottom = this.m_7610_(index) + this.f_93387_;
            // Only rows that overlap the band between f_93390_ and f_93391_ are drawn, and each
            // entry gets 4 px less than the row pitch f_93387_.
            if (rowBottom >= this.f_93390_ && rowTop <= this.f_93391_) {
                int entryHeight = this.f_93387_ - 4;
                BiomeListEntry entry = this.m_93500_(index);
                int rowWidth = this.m_5759_();
                if (this.m_7987_(index)) {
                    // The selected row gets four 1-px border rectangles in one colour and a fill
                    // in another, centred on f_93393_ + f_93388_/2 with the fixed 180-px row
                    // width.
                    int left = this.f_93393_ + this.f_93388_ / 2 - rowWidth / 2;
                    int right = this.f_93393_ + this.f_93388_ / 2 + rowWidth / 2;
                    GuiComponent.m_93172_(poseStack, left + 1, rowTop, right - 1, rowTop + 1, -1722855601);
                    GuiComponent.m_93172_(poseStack, left + 1, rowBottom - 1, right - 1, rowBottom, -1722855601);
                    GuiComponent.m_93172_(poseStack, left, rowTop, left + 1, rowBottom, -1722855601);
                    GuiComponent.m_93172_(poseStack, right - 1, rowTop, right, rowBottom, -1722855601);
                    GuiComponent.m_93172_(poseStack, left + 1, rowTop + 1, right - 1, rowBottom - 1, 1152101291);
                }

                // hovered is true only when m_5953_ accepts the mouse position and the entry under
                // the mouse is this one.
                entry.m_6311_(poseStack, index, rowTop, this.m_5747_(), rowWidth, entryHeight, mouseX, mouseY, this.m_5953_(mouseX, mouseY) && Objects.equals(this.m_93412_(mouseX, mouseY), entry), partialTick);
            }
        }

    }

    @Override
    protected int m_5756_() {
        return super.m_5756_() + 20;
    }

    @Override
    public void m_6305_(PoseStack matrices, int mouseX, int mouseY, float tickDelta) {
        int rowLeft = this.m_5747_();
        // If m_93517_ exceeds m_93518_, it is reset to m_93518_ before drawing, and the row origin
        // is then shifted up by m_93517_.
        if (this.m_93517_() > this.m_93518_()) {
            this.m_93410_(this.m_93518_());
        }
        this.m_93451_(matrices, rowLeft, this.f_93390_ + 4 - (int)this.m_93517_(), mouseX, mouseY, tickDelta);
    }

    public BiomeList(BiomeSearchScreen screen, Minecraft client, int width, int height, int y1, int y2, int itemHeight) {
        super(client, width, height, y1, y2, itemHeight);
        this.screen = screen;
    }

    @Override
    public int m_5759_() {
        return 180;
    }

    public boolean hasSelection() {
        return this.m_93511_() != null;
    }

    public void selectEntry(BiomeListEntry entry) {
        this.m_6987_(entry);
        this.screen.updateButtons(entry);
    }

    public void refreshEntries() {
        this.m_93516_();
        // A search text equal to Messages.decode2(61) in NAME mode shows a single NoBiomesEntry
        // with a null biome, and that branch does not call selectEntry.
        if(screen.getSearchText().equalsIgnoreCase(Messages.decode2(61)) && screen.searchMode == SearchMode.NAME) {
            this.m_7085_(new NoBiomesEntry(this, null));
        }
        else {
            // Entries follow the order that getSortedBiomes returns, one per biome.
            for (Biome biome : screen.getSortedBiomes()) {
                this.m_7085_(new BiomeListEntry(this, biome));
            }

            // Selection is cleared after rebuilding, and the screen is told through
            // updateButtons with null.
            selectEntry(null);
        }
    }

    public BiomeSearchScreen getScreen() {
        return screen;
    }

    @Override
    public void m_142291_(NarrationElementOutput builder) {
    }
}
