/*
 * Opens the locator screens on the client's thread. When m_6144_ is true, it opens BiomeInfoScreen
 * for the biome at the player's position, with a BiomeSearchScreen as its parent. Otherwise it
 * opens the search screen alone.
 */
package net.norrelio.biome_locator.impl;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.biome.Biome;

public class LocatorScreenOpener {

    public static void open() {
        Minecraft client = Minecraft.m_91087_();
        // Captured before execute, so the lambda sees the player as it was when open was called.
        LocalPlayer player = client.f_91074_;
        client.execute(() -> {
            if (player != null && player.m_6144_()) {
                BiomeSearchScreen search = new BiomeSearchScreen(player.f_19853_);
                assert client.f_91073_ != null;
                // The biome at the player's block position is turned into an id and looked up
                // again in the player's level, so the screen gets that level's biome.
                Biome biome = BiomeUtil.getBiome(BiomeUtil.getBiomeId(BiomeUtil.resolveBiome(client.f_91073_.m_204166_(player.m_20183_()), client.f_91073_), player.f_19853_), player.f_19853_);
                client.m_91152_(new BiomeInfoScreen(search, biome));
            } else {
                assert player != null;
                client.m_91152_(new BiomeSearchScreen(player.f_19853_));
            }
            BiomeNameFilter.init();
        });
    }

}
