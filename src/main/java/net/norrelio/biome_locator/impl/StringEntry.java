/*
 * A list row that draws one fixed string in grey (8421504 is 0x808080), using the font it was
 * given.
 */
package net.norrelio.biome_locator.impl;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractSelectionList;

public class StringEntry extends AbstractSelectionList.Entry<StringEntry> {

    private final String text;
    private final Font font;


    @Override
    public void m_6311_(PoseStack matrixStack, int slotIndex, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
        // The point passed is the slot's centre, x + entryWidth/2 and y + entryHeight/2.
        GuiComponent.m_93208_(matrixStack, font, this.text, x + entryWidth / 2, y + entryHeight / 2, 8421504);
    }

    public StringEntry(String text, Font font) {
        this.text = text;
        this.font = font;
    }

}
