/*
 * Acts as the mod entry point. Its constructor passes a mod id from Messages.decode2(21) and
 * BiomeLocatorMod::init to LoaderCore.registerForgeMod.
 */
package net.norrelio.biome_locator.impl;

import java.util.Set;
import java.util.function.Supplier;

import net.norrelio.norrelio_lib.api.base.util.PacketUtils;
import net.norrelio.norrelio_lib.api.config.ConfigHandler;
import net.norrelio.norrelio_lib.api.config.ConfigRegistry;
import net.norrelio.norrelio_lib.loader.LoaderAgnosticRegistry;
import net.norrelio.norrelio_lib.loader.LoaderCore;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod id in both annotations matches MOD_ID on the field below.
 */
@Mod.EventBusSubscriber(modid = "biome_locator", bus = Mod.EventBusSubscriber.Bus.MOD, remap = false)
@Mod(value = "biome_locator", remap = false)
public class BiomeLocatorMod {

    /**
     * The logger name and the loot table ids come from Messages; every id in LOOT_TABLES uses the
     * namespace at index 22.
     */
    public static final Logger LOGGER = LogManager.getLogger(Messages.decode2(62));
    public static final String MOD_NAME = "Biome Locator";
    /**
     * Seven ids, all in one namespace. Set.of throws at class load if any two decode to the same
     * location.
     */
    public static final Set<ResourceLocation> LOOT_TABLES = Set.of(new ResourceLocation(Messages.decode2(22), Messages.decode2(63)), new ResourceLocation(Messages.decode2(22), Messages.decode2(64)), new ResourceLocation(Messages.decode2(22), Messages.decode2(65)), new ResourceLocation(Messages.decode2(22), Messages.decode2(66)), new ResourceLocation(Messages.decode2(22), Messages.decode2(67)), new ResourceLocation(Messages.decode2(22), Messages.decode2(68)), new ResourceLocation(Messages.decode2(22), Messages.decode2(69)));
    public static final String MOD_ID = "biome_locator";

    /**
     * Registered when the class loads, with creative tab f_40756_. LocateBiomePacket compares held
     * stacks against this supplier's item.
     */
    public static Supplier<LocatorItem> locatorItem = LoaderAgnosticRegistry.registerItem(() -> new LocatorItem(new Item.Properties().m_41491_(CreativeModeTab.f_40756_)), Messages.decode2(21), Messages.decode2(36));

    /**
     * Built with a fresh BiomeConfig. It only becomes a server config once init registers it.
     */
    public static final ConfigHandler<BiomeConfig> configHandler = new ConfigHandler<>(new BiomeConfig(), Messages.decode2(37), Messages.decode2(26));

    public BiomeLocatorMod() {
        LoaderCore.registerForgeMod(Messages.decode2(21), BiomeLocatorMod::init);
    }

    /**
     * Registers two server-to-client and two client-to-server packets, each with a decoder from
     * the buffer. OpenLocatorScreenPacket and RequestBiomeDataPacket ignore the buffer because
     * they carry no data.
     */
    public static void init() {
        PacketUtils.registerS2CPacket(BiomeDataPacket.class, BiomeDataPacket::new);
        PacketUtils.registerS2CPacket(OpenLocatorScreenPacket.class, buf -> new OpenLocatorScreenPacket());
        PacketUtils.registerC2SPacket(RequestBiomeDataPacket.class, buf -> new RequestBiomeDataPacket());
        PacketUtils.registerC2SPacket(LocateBiomePacket.class, LocateBiomePacket::new);

        // The handler is registered with ConfigRegistry before handle is called on it.
        ConfigRegistry.registerServerConfig(configHandler);
        configHandler.handle();
    }

    public static void main(String[] args) {
    }
}
