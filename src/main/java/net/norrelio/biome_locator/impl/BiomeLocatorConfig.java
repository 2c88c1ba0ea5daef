/*
 * Holds the client options, with JSON keys fixed by SerializedName; the constructor sets the
 * defaults (overlay top left, high contrast off), so Gson, which uses a no-arg constructor when
 * one exists, keeps them for keys missing from the file.
 */
package net.norrelio.biome_locator.impl;

import com.google.gson.annotations.SerializedName;

import net.norrelio.norrelio_lib.api.config.annotation.Description;
import net.norrelio.norrelio_lib.api.config.annotation.DisplayName;

@DisplayName(value = "config.biome_locator.client", remap = false)
public class BiomeLocatorConfig {

    @SerializedName("high_contrast_mode")
    public boolean highContrastMode;

    @Description("What corner of the screen the biome tracker overlay is in")
    @SerializedName("ui_location")
    public UiLocation uiLocation;

    public BiomeLocatorConfig() {
        this.uiLocation = UiLocation.TOP_LEFT;
        this.highContrastMode = false;
    }

}
