package net.norrelio.biome_locator.impl;

import java.util.function.Supplier;

import net.norrelio.norrelio_lib.api.base.util.PacketUtils;
import net.norrelio.norrelio_lib.api.config.ConfigHandler;
import net.norrelio.norrelio_lib.api.config.ConfigRegistry;
import net.norrelio.norrelio_lib.loader.LoaderAgnosticRegistry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class BiomeLocatorMod2 {

    public static Supplier<LocatorItem> locatorItem = LoaderAgnosticRegistry.registerItem(() -> new LocatorItem(new Item.Properties().m_41491_(CreativeModeTab.f_40756_)), Messages.get(21), Messages.get(36));

    public static final ConfigHandler<BiomeConfig> configHandler = new ConfigHandler<>(new BiomeConfig(), Messages.get(37), Messages.get(26));

    public static void init() {
        PacketUtils.registerS2CPacket(BiomeDataPacket.class, BiomeDataPacket::new);
        PacketUtils.registerS2CPacket(OpenLocatorScreenPacket.class, buf -> new OpenLocatorScreenPacket());
        PacketUtils.registerC2SPacket(BiomeLocatorScreen.class, buf -> new BiomeLocatorScreen());
        PacketUtils.registerC2SPacket(LocateBiomePacket.class, LocateBiomePacket::new);

        ConfigRegistry.registerServerConfig(configHandler);
        configHandler.handle();
    }


}
