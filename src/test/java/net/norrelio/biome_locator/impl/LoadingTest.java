/*
 * Checks what loading the mod sets up: the locator item under the mod's id, and a server config
 * file with defaults. It also covers the four packets passed through the connection protocol in
 * their directions, and on the client a config file, one HUD overlay and the compass property.
 * Reading a partial config must keep the defaults for missing keys. Loot-table load events must
 * add one pool with the configured chance, and only to the tables in LOOT_TABLES.
 */
package net.norrelio.biome_locator.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.network.ConnectionProtocol;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.loading.ModLoader;

class LoadingTest {

    @AfterEach
    void resetConfig() {
        // Puts the server config back to its defaults after each test.
        Game.config(37, "{}");
    }

    @Test
    void modLoadRegistersPacketsItemAndServerConfig() throws Exception {
        // Touching Game.client runs Game's static block, which boots the game and loads the mod
        // before the asserts.
        Game.client.getClass();
        assertEquals(new ResourceLocation(Messages.decode2(21), Messages.decode2(36)), Registry.f_122827_.m_7981_(BiomeLocatorMod.locatorItem.get()));
        assertTrue(Files.readString(ModLoader.configDir().resolve(Messages.decode2(37) + ".json")).contains("max_biome_distance"));
        // Each packet is passed through the protocol in the direction it travels: two go to the
        // client and two to the server.
        ConnectionProtocol.transfer(PacketFlow.CLIENTBOUND, new OpenLocatorScreenPacket());
        ConnectionProtocol.transfer(PacketFlow.CLIENTBOUND, new BiomeDataPacket(Map.of(), Map.of()));
        ConnectionProtocol.transfer(PacketFlow.SERVERBOUND, new RequestBiomeDataPacket());
        ConnectionProtocol.transfer(PacketFlow.SERVERBOUND, new LocateBiomePacket(new ResourceLocation("desert")));
    }

    @Test
    void serverConfigFileIsReadBackWithDefaultsForWhatItLacks() throws Exception {
        Game.config(37, "{\"chance_as_loot\": 0.5}");
        assertEquals(0.5f, BiomeLocatorMod.configHandler.getConfig().chanceAsLoot);
        // A key missing from the file takes the value set in BiomeConfig's constructor.
        assertEquals(new BiomeConfig().maxBiomeDistance, BiomeLocatorMod.configHandler.getConfig().maxBiomeDistance);
        // Reading the partial file writes it back with the missing keys filled in.
        assertTrue(Files.readString(ModLoader.configDir().resolve(Messages.decode2(37) + ".json")).contains("blacklisted_biomes"));
    }

    @Test
    void clientSetupRegistersClientConfigHudAndCompassProperty() {
        Game.client.getClass();
        assertTrue(Files.exists(ModLoader.configDir().resolve(Messages.decode2(25) + ".json")));
        // Exactly one overlay is registered, the mod's HUD.
        assertEquals(1, Game.client.overlays.size());
        assertSame(BiomeLocatorClient.biomeCompass, ItemProperties.getProperties(BiomeLocatorMod.locatorItem.get()).get(new ResourceLocation(Messages.decode2(38))));
    }

    @Test
    void lootTablesOfTheModGetOnePoolWithTheConfiguredChance() {
        // 0.25 differs from the 0.2 default, so the probability of the pool must come from the
        // config.
        Game.config(37, "{\"chance_as_loot\": 0.25}");
        for (ResourceLocation id : BiomeLocatorMod.LOOT_TABLES) {
            LootTable table = new LootTable();
            ModLoader.postGameEvent(new LootTableLoadEvent(id, table));
            assertEquals(1, table.pools.size());
            assertSame(BiomeLocatorMod.locatorItem.get(), table.pools.get(0).entries.get(0).item);
            assertEquals(0.25f, table.pools.get(0).conditions.get(0).probability);
        }
        // A chest table that is not in LOOT_TABLES must be left without pools.
        LootTable other = new LootTable();
        ModLoader.postGameEvent(new LootTableLoadEvent(new ResourceLocation("chests/other"), other));
        assertTrue(other.pools.isEmpty());
    }
}
