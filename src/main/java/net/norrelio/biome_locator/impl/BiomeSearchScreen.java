/*
 * Main screen of the biome browser: it keeps every biome of the level that the config blacklist
 * does not exclude, narrows them into filteredBiomes by the search box text, and hands them to a
 * BiomeList through getSortedBiomes. Typing or key presses while the box has focus rerun
 * updateFilter, which matches translated names in NAME mode or BiomeNameFilter resource names in
 * RESOURCE mode; the toggle button switches modes and is enabled only while BiomeNameFilter has
 * data. BiomeList reports the selection through updateButtons, which gates Locate and Info; Locate
 * sends a LocateBiomePacket and closes, while Info opens BiomeInfoScreen for the selected biome.
 */
package net.norrelio.biome_locator.impl;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.norrelio.norrelio_lib.api.base.math.Rectangle;
import net.norrelio.norrelio_lib.api.base.util.RenderUtils;
import net.norrelio.norrelio_lib.api.config.reference.BiomeReference;
import net.norrelio.norrelio_lib.api.gui.button.TranslucentButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class BiomeSearchScreen extends Screen {
    private TranslucentButton infoButton;
    /**
     * Set to NAME in the constructor and kept across m_7856_ calls, so the toggle label is rebuilt
     * from it.
     */
    public SearchMode searchMode;
    private TranslucentButton locateButton;
    private final List<Biome> biomes;
    private final List<Biome> filteredBiomes;
    private BiomeList biomeList;
    private TranslucentButton toggleButton;
    private EditBox searchBox;
    /**
     * Used for biome ids, names and lookups here and in the two screens this one opens.
     */
    public final Level level;

    public boolean m_7043_() {
        return false;
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        // super runs first so the focused box takes the character; if the box has focus
        // afterwards, the filter is rerun and the event counts as handled.
        boolean res = super.m_5534_(codePoint, modifiers);
        if (searchBox.m_93696_()) {
            updateFilter();
            return true;
        } else
            return res;

    }

    @Override
    protected void m_7856_() {
        assert this.f_96541_ != null;
        // Turned on here and off again in m_7379_; the two calls must stay paired.
        this.f_96541_.f_91068_.m_90926_(true);

        List<GuiEventListener> list = new ArrayList<>();
        this.m_6702_().forEach(n -> {
            if (n instanceof AbstractButton)
                list.add(n);
        });

        list.forEach(this::m_169411_);

        this.m_142416_(new TranslucentButton(10, this.f_96544_ - 30, 110, 20, Component.m_237115_(Messages.decode2(2)), (buttonWidget) -> {
            this.f_96541_.m_91152_(null);
        }));

        this.locateButton = this.m_142416_(new TranslucentButton(this.f_96543_ - 140, this.f_96544_ - 30, 110, 20, Component.m_237115_(Messages.decode2(3)), (buttonWidget) -> {
            // With a selection the screen closes even if the entry's biome is null; without one
            // the click does nothing.
            if (biomeList.hasSelection()) {
                Biome biome = Objects.requireNonNull(biomeList.m_93511_()).getBiome();
                if (biome != null) {
                    locateBiome(biome);
                }
                this.f_96541_.m_91152_(null);
            }
        }));

        this.infoButton = this.m_142416_(new TranslucentButton(this.f_96543_ - 140, this.f_96544_ - 60, 110, 20, Component.m_237115_(Messages.decode2(4)), (buttonWidget) -> {
            // The entry's biome may be null, which BiomeInfoScreen replaces with a default and
            // marks as fallback.
            if (biomeList.hasSelection())
                Minecraft.m_91087_().m_91152_(new BiomeInfoScreen(this, Objects.requireNonNull(biomeList.m_93511_()).getBiome()));

        }));

        // The label is read from searchMode, so after a resize it still matches the current mode.
        this.toggleButton = this.m_142416_(new TranslucentButton(10, this.f_96544_ - 60, 110, 20, Component.m_237115_(searchMode == SearchMode.NAME ? Messages.decode2(5) : Messages.decode2(6)), (buttonWidget) -> {
            if (searchMode == SearchMode.NAME) {
                searchMode = SearchMode.RESOURCE;
                buttonWidget.m_93666_(Component.m_237115_(Messages.decode2(6)));
            } else {
                searchMode = SearchMode.NAME;
                buttonWidget.m_93666_(Component.m_237115_(Messages.decode2(5)));
            }
            updateFilter();
        }));

        // Both start disabled until BiomeList reports a selection through updateButtons.
        this.locateButton.f_93623_ = false;
        this.infoButton.f_93623_ = false;

        this.searchBox = new EditBox(this.f_96547_, (f_96543_ - 140) / 2, 10, 140, 20, Component.m_237115_(Messages.decode2(3)));
        this.m_7787_(searchBox);

        // BiomeList is built only once, so its state outlives later m_7856_ calls, but it is
        // re-added as a child and refreshed each time.
        if (this.biomeList == null) {
            this.biomeList = new BiomeList(this, this.f_96541_, this.f_96543_, this.f_96544_, 60, this.f_96544_ - 20, 50);
        }
        this.m_7787_(biomeList);
        this.biomeList.refreshEntries();

        super.m_7856_();
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        boolean res = super.m_7933_(keyCode, scanCode, modifiers);
        if (searchBox.m_93696_()) {
            updateFilter();
            return true;
        } else
            return res;
    }

    /**
     * Locate needs only a selection; Info also needs the toggle to be enabled, which happens only
     * while BiomeNameFilter holds data.
     */
    public void updateButtons(BiomeListEntry entry) {
        this.locateButton.f_93623_ = entry != null;
        this.infoButton.f_93623_ = entry != null && toggleButton.f_93623_;
    }

    public String getSearchText() {
        return searchBox.m_94155_();
    }


    @Override
    public void m_86600_() {
        this.searchBox.m_94120_();
        // Checked every tick; while both maps are empty the toggle stays disabled and m_6305_
        // shows the red warning box.
        this.toggleButton.f_93623_ = BiomeNameFilter.mobNames.size() > 0 || BiomeNameFilter.blockNames.size() > 0;
    }

    public void locateBiome(Biome biome) {
        Minecraft.m_91087_().m_91403_().m_104955_(new LocateBiomePacket(BiomeUtil.getBiomeId(biome, level)));
    }


    /**
     * Scroll input goes only to the biome list.
     */
    public boolean m_6050_(double mouseX, double mouseY, double amount) {
        return this.biomeList.m_6050_(mouseX, mouseY, amount);
    }

    public BiomeSearchScreen(Level level) {
        super(Component.m_237115_(Messages.decode2(0)));
        this.level = level;
        // Blacklisted biomes are dropped only here, so a config change shows up the next time the
        // screen is created.
        this.biomes = BiomeUtil.getAllBiomes(level).stream().filter(b -> !new BiomeReference(b, level).isIn(BiomeLocatorMod.configHandler.getConfig().blacklistedBiomes)).collect(Collectors.toList());
        this.filteredBiomes = new ArrayList<>(biomes);
        this.searchMode = SearchMode.NAME;
    }

    public void updateFilter() {
        // Refilled in place because BiomeList reads this same list through getSortedBiomes.
        filteredBiomes.clear();
        // Both sides are lowercased, so matching ignores case, and empty search text keeps every
        // biome.
        if (searchMode == SearchMode.NAME)
            biomes.stream().filter(b -> BiomeUtil.getBiomeTranslatedName(b, level).toLowerCase().contains(searchBox.m_94155_().toLowerCase())).forEach(filteredBiomes::add);
        else if (searchMode == SearchMode.RESOURCE)
            biomes.stream().filter(b -> BiomeNameFilter.matchesResourceName(searchBox.m_94155_().toLowerCase(), b, level)).forEach(filteredBiomes::add);
        biomeList.refreshEntries();
    }


    @Override
    public void m_7379_() {
        super.m_7379_();
        assert this.f_96541_ != null;
        this.f_96541_.f_91068_.m_90926_(false);
    }

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float delta) {
        this.m_7333_(ms);
        this.biomeList.m_6305_(ms, mouseX, mouseY, delta);
        this.searchBox.m_6305_(ms, mouseX, mouseY, delta);
        if (!toggleButton.f_93623_) {
            String s = I18n.m_118938_(Messages.decode2(1));
            // Text wraps at half the screen width: for width 400 and text 300 wide, width becomes
            // 200 and the box spans x 90 to 310, ten pixels past the text on each side.
            int height = RenderUtils.getWrappedHeight(s, this.f_96543_ / 2, 5);
            int width = Math.min(this.f_96543_ / 2, this.f_96547_.m_92895_(s));
            RenderUtils.drawBorderedRect(Rectangle.fromBounds(this.f_96543_ / 2 - width / 2 - 10, this.f_96544_ / 2 - height / 2 - 10, this.f_96543_ / 2 + width / 2 + 10, this.f_96544_ / 2 + height / 2 + 10), 0xAAFF0000, 0xDDFF0000, 2);
            RenderUtils.drawWrappedString(ms, s, this.f_96543_ / 2 - width / 2, this.f_96544_ / 2 - height / 2, this.f_96543_ / 2, 5, 0xFFFFFF);
        }
        super.m_6305_(ms, mouseX, mouseY, delta);
    }

    public List<Biome> getSortedBiomes() {
        List<Biome> list = this.filteredBiomes;
        // Sorts filteredBiomes in place and returns that same list, so callers see later
        // updateFilter changes.
        list.sort(Comparator.comparing(b -> BiomeUtil.getBiomeTranslatedName(b, level)));
        return list;
    }

}
