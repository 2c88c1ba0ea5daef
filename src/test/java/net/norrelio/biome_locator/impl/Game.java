/*
 * Boots the game once, with the mod loaded for the client side. It gives tests short helpers for
 * joining, holding and using the locator, writing config files, and polling with a timeout.
 * Further helpers click and type into screens, render a frame and read back the drawn text. All
 * state is static and shared by every test class, so tests undo their changes through join and
 * config. openSearch, locate and awaitTarget chain the steps in this order: join, use the item,
 * wait for the biome data, tick the client, search, then wait for the server to store the result.
 */
package net.norrelio.biome_locator.impl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.ModLoader;

/**
 * The stand-in game with the mod loaded as Forge loads it, booted once for all tests.
 */
final class Game {
    static final Minecraft client = new Minecraft();
    static final MinecraftServer server;
    static ServerPlayer player;

    static {
        try {
            // gameDir is set before ModLoader.load, so the run starts from a fresh temporary
            // directory.
            ModLoader.gameDir = Files.createTempDirectory("game");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The mod is loaded before the server is created, and join then gives player a value
        // before any test runs.
        ModLoader.load(Dist.CLIENT);
        server = new MinecraftServer();
        join();
    }

    static ServerPlayer join() {
        // Sets the client's screen to null so the next step starts with no screen open, then joins
        // and keeps the new player for the other helpers.
        client.m_91152_(null);
        player = server.join(client);
        return player;
    }

    static ItemStack hold(InteractionHand hand) {
        ItemStack stack = new ItemStack(BiomeLocatorMod.locatorItem.get());
        player.setItemInHand(hand, stack);
        return stack;
    }

    /**
     * name picks the file. Number 37 hands the new file to the mod's server config handler, and
     * any other number hands it to the client config, so the content is read back at once.
     */
    static void config(int name, String json) {
        try {
            Files.createDirectories(ModLoader.configDir());
            Files.writeString(ModLoader.configDir().resolve(Messages.decode2(name) + ".json"), json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        (name == 37 ? BiomeLocatorMod.configHandler : BiomeLocatorClient.config).handle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times with 20 ms sleeps, about 10 seconds in all. The final assert turns
        // a timeout into a test failure instead of a silent pass.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++)
            Thread.sleep(20);
        assertTrue(condition.getAsBoolean());
    }

    /** Joins, right-clicks a locator in the main hand and waits for the search screen's data. */
    static BiomeSearchScreen openSearch() throws InterruptedException {
        join();
        hold(InteractionHand.MAIN_HAND);
        player.useItem(InteractionHand.MAIN_HAND);
        // The block map fills only when the server's reply arrives from its worker thread, so the
        // helper has to poll.
        waitFor(() -> !BiomeNameFilter.blockNames.isEmpty());
        client.tick();
        return (BiomeSearchScreen) client.screen;
    }

    /** Types into the search box of the open search screen and clicks the first row. */
    static void searchAndSelect(String text) {
        // These are fixed pixel positions of the screen layout, so they must change if the layout
        // moves.
        client.click(client.width / 2.0, 20);
        client.type(text);
        client.click(client.width / 2.0, 74);
    }

    /** Selects the first row for the text, clicks Locate and waits for the search. */
    static ItemStack locate(String text) throws InterruptedException {
        ItemStack stack = openSearch().f_96541_.f_91074_.m_21205_();
        searchAndSelect(text);
        // The Locate button: 139 pixels left of the right edge and 29 above the bottom.
        client.click(client.width - 139, client.height - 29);
        awaitTarget(stack);
        return stack;
    }

    /** Ticks the server, which stores the search's result, until the stack is no longer searching. */
    static void awaitTarget(ItemStack stack) throws InterruptedException {
        waitFor(() -> {
            // The server stores the result on tick, so the condition ticks before each check.
            server.tick();
            return !LocatorItem.getTargetPos(stack).equals(SEARCHING);
        });
    }

    static List<Font.Drawn> frame() {
        client.render(0, 0);
        // List.copyOf takes a snapshot, so a later frame cannot change what the caller reads.
        return List.copyOf(client.f_91062_.drawn);
    }

    static List<String> texts() {
        return frame().stream().map(Font.Drawn::text).toList();
    }

    static Biome biome(String path) {
        return server.m_206579_().m_175515_(Registry.f_122885_).m_7745_(new ResourceLocation(path));
    }

    static void moveTo(double x, double z) {
        player.setPos(x, 64, z);
        client.f_91074_.setPos(x, 64, z);
    }

    /**
     * The position a stack reports while its search runs. Any other value means the search ended,
     * whether a biome was found or not.
     */
    static final BlockPos SEARCHING = new BlockPos(-1, -1, -1);
}
