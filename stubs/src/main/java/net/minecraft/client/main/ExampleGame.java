// The example game (stubs/): it plays the game's part in one short session with the mod loaded as Forge would load it,
// and prints what the player is shown. It drives the mod only through events, item use, packets, clicks and keys.
package net.minecraft.client.main;

import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.Registry;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.ModLoader;

public class ExampleGame {
    public static void main(String[] args) throws InterruptedException {
        String search = args.length > 0 ? String.join(" ", args) : "desert";
        Minecraft client = new Minecraft();
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = server.join(client);
        ItemStack stack = null;
        for (Item item : Registry.f_122827_.m_123024_().toList()) {
            if (!Registry.f_122827_.m_7981_(item).m_135827_().equals("minecraft")) {
                stack = new ItemStack(item);
                player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            }
        }
        player.useItem(InteractionHand.MAIN_HAND);
        // The toggle in the lower left corner is enabled once the biome data has arrived.
        waitFor(() -> {
            client.tick();
            return client.widgetAt(11, client.height - 59).f_93623_;
        });

        client.click(client.width / 2.0, 20);
        client.type(search);
        client.click(client.width / 2.0, 74);
        print("Search screen, '" + search + "' typed, first row selected:", client);
        AbstractWidget locate = client.widgetAt(client.width - 139, client.height - 29);
        if (locate.f_93623_) {
            int searches = server.m_129783_().finishedSearches.get();
            client.click(locate.x + 1, locate.y + 1);
            waitFor(() -> server.m_129783_().finishedSearches.get() > searches);
            Thread.sleep(200);
            server.tick();
        }
        print("HUD:", client);
        ItemStack held = stack;
        ItemProperties.getProperties(held.m_41720_()).forEach((name, property) ->
                System.out.println("Item property " + name + ": " + property.call(held, client.f_91073_, client.f_91074_, 0)));
        System.exit(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++)
            Thread.sleep(20);
    }

    private static void print(String title, Minecraft client) {
        client.render(0, 0);
        System.out.println(title);
        for (Font.Drawn text : client.f_91062_.drawn)
            System.out.printf("  (%.0f, %.0f) #%06X %s%n", text.x(), text.y(), text.color() & 0xFFFFFF, text.text());
    }
}
