/*
 * Runs on the mod event bus, on the client only. It registers client parts first, then queues the
 * registration of an item property for the locator item.
 */
package net.norrelio.biome_locator.impl;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "biome_locator", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT, remap = false)
public class ClientSetupHandler {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {

        BiomeLocatorClient.register();
        // Property registration is deferred through enqueueWork. The property name comes from
        // Messages.decode2(38), and its value function is BiomeLocatorClient.biomeCompass.
        event.enqueueWork(() -> {
            ItemProperties.register(BiomeLocatorMod.locatorItem.get(), new ResourceLocation(Messages.decode2(38)), BiomeLocatorClient.biomeCompass);
        });
    }
}
