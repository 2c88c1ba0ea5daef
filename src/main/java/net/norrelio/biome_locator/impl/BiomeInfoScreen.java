/*
 * Shows a detail page for one biome opened from BiomeSearchScreen: the constructor turns the
 * biome's precipitation, two numeric values and one boolean into fixed text once, and m_6305_
 * draws those texts plus four colour values in two columns. A null biome is swapped for a default
 * one and flagged as fallback, which changes the name shown here and, through isFallback, what
 * BiomeResourceScreen lists. m_7856_ builds three buttons: back to the parent, locate through the
 * parent's locateBiome and then close, and a next button that opens BiomeResourceScreen, whose
 * state m_86600_ refreshes each tick.
 */
package net.norrelio.biome_locator.impl;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.norrelio.norrelio_lib.api.gui.button.TranslucentButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeInfoScreen extends Screen {

    private final boolean fallback;
    private final String precipitationText;
    private TranslucentButton nextButton;
    private final String temperatureText;
    private final Biome biome;
    private final String humidityText;
    private final BiomeSearchScreen parent;
    private final String categoryText;

    public BiomeInfoScreen(BiomeSearchScreen parent, Biome biome) {
        // The title repeats the constructor's null check because super must run before the biome
        // field can be set; it names the chosen or default biome even when fallback is set.
        super(Component.m_237113_(I18n.m_118938_(BiomeUtil.getBiomeTranslatedName(biome == null ? BiomeUtil.getBiome(new ResourceLocation(Messages.decode2(41)), parent.level) : biome, parent.level))));
        this.parent = parent;
        // A null biome is replaced by the biome for the Messages.decode2(41) location; fallback keeps
        // the fact that none was given.
        this.biome = biome == null ? BiomeUtil.getBiome(new ResourceLocation(Messages.decode2(41)), parent.level) : biome;
        this.fallback = biome == null;
        var biome1 = this.biome;
        // Only SNOW and RAIN get their own text; any other precipitation value falls through to
        // decode2(29).
        if (biome1.m_47530_() == Biome.Precipitation.SNOW) {
            this.precipitationText = I18n.m_118938_(Messages.decode2(28));
        } else if (biome1.m_47530_() == Biome.Precipitation.RAIN) {
            this.precipitationText = I18n.m_118938_(Messages.decode2(27));
        } else {
            this.precipitationText = I18n.m_118938_(Messages.decode2(29));
        }
        // Bounds are inclusive: 0.5 gives decode2(30), 0.8 or exactly 1.5 gives decode2(31), and
        // 2.0 gives decode2(32).
        if (biome1.m_47554_() <= 0.5) {
            this.temperatureText = I18n.m_118938_(Messages.decode2(30));
        } else if (biome1.m_47554_() <= 1.5) {
            this.temperatureText = I18n.m_118938_(Messages.decode2(31));
        } else
            this.temperatureText = I18n.m_118938_(Messages.decode2(32));
        // Checked in rising order, so the first bound the value falls under wins: 0.0 or less
        // gives decode2(42), 0.25 fails <0.2 and stops at <0.3 with decode2(44), and 0.85 or more
        // gives decode2(47).
        if (biome1.m_47548_() <= 0.0f) {
            this.humidityText = I18n.m_118938_(Messages.decode2(42));
        } else if (biome1.m_47548_() < 0.2) {
            this.humidityText = I18n.m_118938_(Messages.decode2(43));
        } else if (biome1.m_47548_() < 0.3) {
            this.humidityText = I18n.m_118938_(Messages.decode2(44));
        } else if (biome1.m_47548_() < 0.5) {
            this.humidityText = I18n.m_118938_(Messages.decode2(45));
        } else if (biome1.m_47548_() < 0.85) {
            this.humidityText = I18n.m_118938_(Messages.decode2(46));
        } else
            this.humidityText = I18n.m_118938_(Messages.decode2(47));
        // The boolean from m_47533_ picks between decode2(48) and decode2(49).
        this.categoryText = biome1.m_47533_() ? I18n.m_118938_(Messages.decode2(48)) : I18n.m_118938_(Messages.decode2(49));

    }

    /**
     * Lets BiomeResourceScreen reach the search screen's level and its locateBiome.
     */
    public BiomeSearchScreen getParent() {
        return parent;
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        // nextButton is only assigned in m_7856_, so this must not run before it. The button is
        // enabled only while blockNames has an entry for this biome's id.
        var id = BiomeUtil.getBiomeId(this.biome, getParent().level);
        this.nextButton.f_93623_ = BiomeNameFilter.blockNames.get(id) != null;
    }

    @Override
    public void m_7856_() {
        // Buttons from an earlier call are collected first and then removed, so a rerun on resize
        // leaves no duplicates and the collection being walked is not changed during the walk.
        List<GuiEventListener> list = new ArrayList<>();
        this.m_6702_().forEach(n -> {
            if (n instanceof AbstractButton)
                list.add(n);
        });

        list.forEach(this::m_169411_);

        // Back returns to the search screen and reruns its filter, so its list matches the current
        // search text and mode.
        this.m_142416_(new TranslucentButton(10, this.f_96544_ - 30, 110, 20, Component.m_237115_(Messages.decode2(59)), (buttonWidget) -> {
            Minecraft.m_91087_().m_91152_(this.parent);
            this.parent.updateFilter();
        }));

        // Locate goes through the parent, which holds the level; on a fallback screen it locates
        // the default biome that replaced null.
        this.m_142416_(new TranslucentButton(this.f_96543_ - 120, this.f_96544_ - 30, 110, 20, Component.m_237115_(Messages.decode2(3)), (buttonWidget) -> {
            this.parent.locateBiome(this.biome);
            assert this.f_96541_ != null;
            this.f_96541_.m_91152_(null);
        }));

        // Kept in a field so m_86600_ can switch it each tick; it opens BiomeResourceScreen with
        // this screen as parent, which that screen's Back returns to.
        this.nextButton = this.m_142416_(new TranslucentButton(this.f_96543_ - 120, this.f_96544_ - 60, 110, 20, Component.m_237115_(Messages.decode2(60)), (buttonWidget) -> {
            Minecraft.m_91087_().m_91152_(new BiomeResourceScreen(this));
        }));

        super.m_7856_();
    }

    public boolean isFallback() {
        return this.fallback;
    }

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float delta) {
        this.m_7333_(ms);
        // A fallback screen shows decode2(20) instead of a biome name, though the title passed to
        // super still names the default biome.
        String name = fallback ? I18n.m_118938_(Messages.decode2(20)) : BiomeUtil.getBiomeTranslatedName(this.biome, parent.level);
        // The name is centred by subtracting half its width from the screen middle; below it,
        // labels sit in white at middle−100 and middle+40, each value ten pixels lower in grey
        // 0x808080.
        this.f_96547_.m_92889_(ms, Component.m_237113_(name), this.f_96543_ / 2f - this.f_96547_.m_92895_(name) / 2f, 20, 0xFFFFFF);
        this.f_96547_.m_92889_(ms, Component.m_237115_(Messages.decode2(50)), this.f_96543_ / 2f - 100, 70, 0xFFFFFF);
        this.f_96547_.m_92889_(ms, Component.m_237113_(this.precipitationText), this.f_96543_ / 2f - 100, 80, 0x808080);
        this.f_96547_.m_92889_(ms, Component.m_237115_(Messages.decode2(51)), this.f_96543_ / 2f - 100, 100, 0xFFFFFF);
        this.f_96547_.m_92889_(ms, Component.m_237113_(this.humidityText), this.f_96543_ / 2f - 100, 110, 0x808080);
        this.f_96547_.m_92889_(ms, Component.m_237115_(Messages.decode2(52)), this.f_96543_ / 2f + 40, 70, 0xFFFFFF);
        this.f_96547_.m_92889_(ms, Component.m_237113_(this.temperatureText), this.f_96543_ / 2f + 40, 80, 0x808080);
        this.f_96547_.m_92889_(ms, Component.m_237115_(Messages.decode2(53)), this.f_96543_ / 2f + 40, 100, 0xFFFFFF);
        this.f_96547_.m_92889_(ms, Component.m_237113_(this.categoryText), this.f_96543_ / 2f + 40, 110, 0x808080);

        this.f_96547_.m_92889_(ms, Component.m_237115_(Messages.decode2(54)), this.f_96543_ / 2f - 100, 130, 0xFFFFFF);
        // Each colour value is drawn in its own colour, formatted with the Messages.decode2(55)
        // pattern.
        this.f_96547_.m_92889_(ms, Component.m_237113_(String.format(Messages.decode2(55), this.biome.m_47463_())), this.f_96543_ / 2f - 100, 140, this.biome.m_47463_());
        this.f_96547_.m_92889_(ms, Component.m_237115_(Messages.decode2(56)), this.f_96543_ / 2f + 40, 130, 0xFFFFFF);
        this.f_96547_.m_92889_(ms, Component.m_237113_(String.format(Messages.decode2(55), this.biome.m_47539_())), this.f_96543_ / 2f + 40, 140, this.biome.m_47539_());

        // The second pair of colour values repeats the first pair's layout 30 pixels further down.
        this.f_96547_.m_92889_(ms, Component.m_237115_(Messages.decode2(57)), this.f_96543_ / 2f - 100, 160, 0xFFFFFF);
        this.f_96547_.m_92889_(ms, Component.m_237113_(String.format(Messages.decode2(55), this.biome.m_47560_())), this.f_96543_ / 2f - 100, 170, this.biome.m_47560_());
        this.f_96547_.m_92889_(ms, Component.m_237115_(Messages.decode2(58)), this.f_96543_ / 2f + 40, 160, 0xFFFFFF);
        this.f_96547_.m_92889_(ms, Component.m_237113_(String.format(Messages.decode2(55), this.biome.m_47542_())), this.f_96543_ / 2f + 40, 170, this.biome.m_47542_());
        // super runs last, so the buttons are drawn over the text.
        super.m_6305_(ms, mouseX, mouseY, delta);
    }

    public boolean isPaused() {
        return false;
    }


    /**
     * Returns the biome in use, which is the default one when fallback is set, not the null that
     * was passed in.
     */
    public Biome getBiome() {
        return biome;
    }
}
