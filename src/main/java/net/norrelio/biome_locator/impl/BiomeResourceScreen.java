/*
 * Lists, for the biome of a BiomeInfoScreen, two sorted columns of translated strings: the
 * constructor takes names from BiomeNameFilter.mobNames and blockNames by biome id, or one
 * placeholder each when the parent is a fallback. m_7856_ places them into two StringSelectionList
 * instances centred at a quarter and three quarters of the screen width, and m_6305_ draws the
 * column headers at the same fractions so each sits over its list. Scrolling moves both lists
 * together; Back returns to the info screen and Locate goes through the search screen before
 * closing.
 */
package net.norrelio.biome_locator.impl;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.norrelio.norrelio_lib.api.gui.button.TranslucentButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.biome.Biome;

public class BiomeResourceScreen extends Screen {
    private StringSelectionList leftList;
    private StringSelectionList rightList;
    private final Biome biome;
    private final List<String> leftEntries;
    private final BiomeInfoScreen parent;
    private final List<String> rightEntries;

    public BiomeResourceScreen(BiomeInfoScreen parent) {
        super(Component.m_237113_(I18n.m_118938_(BiomeUtil.getBiomeTranslatedName(parent.getBiome(), parent.getParent().level))));
        this.biome = parent.getBiome();
        this.parent = parent;

        var id = BiomeUtil.getBiomeId(this.biome, parent.getParent().level);

        if (!parent.isFallback()) {
            // Each name is translated before distinct, so two keys with the same translation show
            // once; working on a copy means this screen leaves the map's own lists unchanged.
            this.leftEntries = new ArrayList<>(BiomeNameFilter.mobNames.get(id)).stream().map(s -> I18n.m_118938_(s)).distinct().collect(Collectors.toList());
            this.rightEntries = new ArrayList<>(BiomeNameFilter.blockNames.get(id)).stream().map(s -> I18n.m_118938_(s)).distinct().collect(Collectors.toList());
        } else {
            this.leftEntries = new ArrayList<>(Collections.singleton(Messages.decode2(80))).stream().map(s -> I18n.m_118938_(s)).distinct().collect(Collectors.toList());
            this.rightEntries = new ArrayList<>(Collections.singleton(Messages.decode2(81))).stream().map(s -> I18n.m_118938_(s)).distinct().collect(Collectors.toList());
        }
        // Sorted in String natural order, which is case-sensitive, so an entry starting uppercase
        // comes before one starting lowercase.
        Collections.sort(this.leftEntries);
        Collections.sort(this.rightEntries);

    }

    /**
     * Both lists scroll by the same amount wherever the mouse is, and the event is always reported
     * as handled.
     */
    public boolean m_6050_(double mouseX, double mouseY, double amount) {
        this.leftList.m_6050_(mouseX, mouseY, amount);
        this.rightList.m_6050_(mouseX, mouseY, amount);
        return true;
    }

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float delta) {
        this.m_7333_(ms);

        // The biome name is centred at half the width; the headers below use 0.25 and 0.75, the
        // same fractions given to the lists in m_7856_.
        drawCentered(ms, this.parent.isFallback() ? Component.m_237115_(Messages.decode2(20)) : Component.m_237113_(BiomeUtil.getBiomeTranslatedName(this.biome, this.parent.getParent().level)), 0.5f, 20, 0xFFFFFF);

        drawCentered(ms, Component.m_237115_(Messages.decode2(82)), 0.25f, 40, 0xFFFFFF);
        drawCentered(ms, Component.m_237115_(Messages.decode2(83)), 0.75f, 40, 0xFFFFFF);

        this.leftList.m_6305_(ms, mouseX, mouseY, delta);
        this.rightList.m_6305_(ms, mouseX, mouseY, delta);
        super.m_6305_(ms, mouseX, mouseY, delta);
    }

    public boolean isFallback() {
        return false;
    }

    // Draws the text centred on the given fraction of the screen width.
    private void drawCentered(PoseStack ms, Component text, float position, int y, int color) {
        // width / (1/position) equals width × position: for width 400 and 0.75, pos is 300, so
        // text 60 wide starts at x 270.
        float pos = (this.f_96543_) / (1 / position);
        f_96547_.m_92889_(ms, text, pos - this.f_96547_.m_92852_(text) / 2f, y, color);
    }


    @Override
    public void m_7856_() {
        // Old buttons are removed before new ones are added, so repeated calls do not stack them.
        List<GuiEventListener> list = new ArrayList<>();
        this.m_6702_().forEach(n -> {
            if (n instanceof AbstractButton)
                list.add(n);
        });

        list.forEach(this::m_169411_);


        this.m_142416_(new TranslucentButton(10, this.f_96544_ - 30, 110, 20, Component.m_237115_(Messages.decode2(84)), (buttonWidget) -> {
            Minecraft.m_91087_().m_91152_(this.parent);
        }));


        // Locate sends the request through the search screen, which holds the level, then sets no
        // screen.
        this.m_142416_(new TranslucentButton(this.f_96543_ - 120, this.f_96544_ - 30, 110, 20, Component.m_237115_(Messages.decode2(3)), (buttonWidget) -> {
            this.parent.getParent().locateBiome(this.biome);
            assert this.f_96541_ != null;
            this.f_96541_.m_91152_(null);
        }));

        // The lists are created on every call, so a resize lays them out for the new size.
        this.leftList = new StringSelectionList(this.f_96541_, this.f_96543_, this.f_96544_, 60, this.f_96544_ - 60, 12, 0.25f);

        // Entries go in already sorted, and each list shows them in that order.
        this.leftList.addEntries(this.leftEntries);


        // Same area and 12-pixel rows as the left list, so rows of the two columns line up.
        this.rightList = new StringSelectionList(this.f_96541_, this.f_96543_, this.f_96544_, 60, this.f_96544_ - 60, 12, 0.75f);

        this.rightList.addEntries(this.rightEntries);

    }
}
