/*
 * Holds the server settings of the biome locator as one object. Each public field carries its JSON
 * key through @SerializedName, plus a description and a display name for the config library. The
 * no-argument constructor supplies the defaults, and LoadingTest shows these are kept for any key
 * a config file leaves out.
 */
package net.norrelio.biome_locator.impl;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import net.norrelio.norrelio_lib.api.config.annotation.Description;
import net.norrelio.norrelio_lib.api.config.annotation.DisplayName;
import net.norrelio.norrelio_lib.api.config.reference.AdvancementReference;
import net.norrelio.norrelio_lib.api.config.reference.BiomeReference;

@DisplayName(value = "config.biome_locator.server", remap = false)
public class BiomeConfig {

    @Description("Advancement a player needs before the locator works; empty for none")
    @SerializedName("required_advancement")
    public AdvancementReference requiredAdvancement;

    @Description("How far from the player, in blocks, a biome is searched for")
    @SerializedName("max_biome_distance")
    public int maxBiomeDistance;

    @Description("Chance that the locator is in a chest of the listed loot tables")
    @SerializedName("chance_as_loot")
    public float chanceAsLoot;

    @Description("Biomes that the locator does not list")
    @SerializedName("blacklisted_biomes")
    public List<BiomeReference> blacklistedBiomes;

    public BiomeConfig() {
        // A reference built from null stands for no required advancement, so by default every
        // player can use the locator.
        this.requiredAdvancement = new AdvancementReference(null);
        // Search radius in blocks; HudTest lowers it to 100 so that a desert 264 blocks away is
        // not found.
        this.maxBiomeDistance = 6400;
        // A chance of 0.2 means that, on average, one chest in five among the listed loot tables
        // gets a locator.
        this.chanceAsLoot = 0.2f;
        this.blacklistedBiomes = new ArrayList<>();
    }

}
