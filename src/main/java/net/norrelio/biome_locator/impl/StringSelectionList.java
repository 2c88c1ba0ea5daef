/*
 * A scrolling list of StringEntry rows whose row block sits at a chosen fraction of the list
 * width; m_6305_ clamps the scroll and then draws the rows directly rather than through super.
 */
package net.norrelio.biome_locator.impl;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.client.gui.narration.NarrationElementOutput;

public class StringSelectionList extends AbstractSelectionList<StringEntry> {
    private final float position;

    @Override
    public void m_142291_(NarrationElementOutput builder) {

    }


    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float delta) {

        int maxScroll = m_93518_();
        // A scroll past the current maximum, for instance after the list shrinks, is pulled back
        // before drawing.
        if (this.m_93517_() > maxScroll) {
            m_93410_(maxScroll);
        }

        // Rows start 4 pixels below f_93390_ and move up by the scroll amount.
        this.m_93451_(ms, m_5747_(), this.f_93390_ + 4 - (int) this.m_93517_(), mouseX, mouseY, delta);
    }

    public StringSelectionList(Minecraft client, int width, int height, int top, int bottom, int itemHeight, float position) {
        super(client, width, height, top, bottom, itemHeight);
        this.position = position;
    }

    // Centres the rows on the given fraction of the list width.
    @Override
    public int m_5747_() {
        // For width 400 and position 0.25, pos is 100, so rows start half a row width left of
        // f_93393_ + 100, plus 2.
        float pos = this.f_93388_ / (1 / position);
        return (int) (this.f_93393_ + pos - this.m_5759_() / 2 + 2);
    }

    public void addEntries(List<String> entries) {
        for (String s : entries) {
            // Each row uses the client's font, and entries keep the order of the given list.
            this.m_7085_(new StringEntry(s, this.f_93386_.f_91062_));
        }
    }

}
