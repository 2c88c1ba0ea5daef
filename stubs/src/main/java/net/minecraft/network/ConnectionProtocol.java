// Stand-in of Minecraft 1.19.2's protocol table: the packet classes of each direction with their readers. A packet crosses by
// being written and read back; a class nobody registered fails, for the game in stubs/.
package net.minecraft.network;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.game.ClientboundLoginPacket;

public class ConnectionProtocol {
    private static final Map<PacketFlow, Map<Class<?>, Function<FriendlyByteBuf, ? extends Packet<?>>>> READERS = new EnumMap<>(PacketFlow.class);

    static {
        for (PacketFlow flow : PacketFlow.values())
            READERS.put(flow, new ConcurrentHashMap<>());
        register(PacketFlow.CLIENTBOUND, ClientboundLoginPacket.class, ClientboundLoginPacket::new);
    }

    public static <P extends Packet<?>> void register(PacketFlow flow, Class<P> type, Function<FriendlyByteBuf, P> reader) {
        READERS.get(flow).put(type, reader);
    }

    @SuppressWarnings("unchecked")
    public static <T> Packet<T> transfer(PacketFlow flow, Packet<?> packet) {
        Function<FriendlyByteBuf, ? extends Packet<?>> reader = READERS.get(flow).get(packet.getClass());
        if (reader == null)
            throw new IllegalArgumentException("Can't serialize unregistered packet " + packet.getClass().getName());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        packet.m_5779_(buf);
        return (Packet<T>) reader.apply(buf);
    }
}
