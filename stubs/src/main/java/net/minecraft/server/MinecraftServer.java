// Stand-in of Minecraft 1.19.2's integrated server: its registries, the overworld, advancements and loot tables (loaded
// through Forge's LootTableLoadEvent), and players joining from the client in the same JVM, for the game in stubs/.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.BuiltinContent;
import net.minecraft.network.protocol.game.ClientboundLoginPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.loading.ModLoader;

public class MinecraftServer {
    private final RegistryAccess registryAccess = BuiltinContent.registries();
    private final ServerLevel overworld;
    public final Map<ResourceLocation, Advancement> advancements = BuiltinContent.advancements();
    public final Map<ResourceLocation, LootTable> lootTables = new LinkedHashMap<>();
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MinecraftServer() {
        this.overworld = new ServerLevel(this, new NoiseBasedChunkGenerator(Blocks.STONE.m_49966_()), new DimensionType(true));
        for (String path : BuiltinContent.LOOT_TABLES) {
            ResourceLocation id = new ResourceLocation(path);
            LootTable table = new LootTable();
            ModLoader.postGameEvent(new LootTableLoadEvent(id, table));
            lootTables.put(id, table);
        }
    }

    public RegistryAccess m_206579_() {
        return registryAccess;
    }

    public ServerLevel m_129783_() {
        return overworld;
    }

    // A task from another thread waits for the server thread's next tick.
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread)
            task.run();
        else
            tasks.add(task);
    }

    public void tick() {
        overworld.gameTime++;
        for (Runnable task; (task = tasks.poll()) != null; )
            task.run();
    }

    // A player joins at spawn: the server makes its side, the client gets the login packet.
    public ServerPlayer join(Minecraft client) {
        ServerPlayer player = new ServerPlayer(overworld);
        player.setPos(overworld.m_220360_().m_123341_() + 0.5D, overworld.m_220360_().m_123342_(), overworld.m_220360_().m_123343_() + 0.5D);
        ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(player);
        new ClientPacketListener(client, connection);
        connection.m_9829_(new ClientboundLoginPacket());
        return player;
    }
}
