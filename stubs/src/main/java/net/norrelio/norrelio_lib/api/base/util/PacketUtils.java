// Replaces the maker's library (stubs/): packet registration in the game's protocol table, and maps and sets written as a
// size followed by their elements.
package net.norrelio.norrelio_lib.api.base.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.ConnectionProtocol;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.PacketFlow;

public class PacketUtils {
    public static <P extends Packet<?>> void registerS2CPacket(Class<P> type, Function<FriendlyByteBuf, P> reader) {
        ConnectionProtocol.register(PacketFlow.CLIENTBOUND, type, reader);
    }

    public static <P extends Packet<?>> void registerC2SPacket(Class<P> type, Function<FriendlyByteBuf, P> reader) {
        ConnectionProtocol.register(PacketFlow.SERVERBOUND, type, reader);
    }

    public static <K, V> void toPacket(FriendlyByteBuf buf, Map<K, V> map, BiConsumer<K, FriendlyByteBuf> keyWriter, BiConsumer<V, FriendlyByteBuf> valueWriter) {
        buf.m_130130_(map.size());
        map.forEach((key, value) -> {
            keyWriter.accept(key, buf);
            valueWriter.accept(value, buf);
        });
    }

    public static <T> void toPacket(FriendlyByteBuf buf, Set<T> set, BiConsumer<T, FriendlyByteBuf> writer) {
        buf.m_130130_(set.size());
        set.forEach(element -> writer.accept(element, buf));
    }

    public static <K, V> Map<K, V> mapFromPacket(FriendlyByteBuf buf, Function<FriendlyByteBuf, K> keyReader, Function<FriendlyByteBuf, V> valueReader) {
        int size = buf.m_130242_();
        Map<K, V> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            K key = keyReader.apply(buf);
            map.put(key, valueReader.apply(buf));
        }
        return map;
    }

    public static <T> Set<T> setFromPacket(FriendlyByteBuf buf, Function<FriendlyByteBuf, T> reader) {
        int size = buf.m_130242_();
        Set<T> set = new HashSet<>();
        for (int i = 0; i < size; i++)
            set.add(reader.apply(buf));
        return set;
    }
}
