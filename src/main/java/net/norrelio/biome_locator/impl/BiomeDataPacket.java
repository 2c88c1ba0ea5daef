/*
 * Carries two maps from biome id to sets of names from the server to the client: block names and
 * mob names. The server builds the packet from cached maps and writes it with m_5779_. The client
 * rebuilds it with the buffer constructor, and m_5797_ passes it to handle, which installs both
 * maps in BiomeNameFilter.
 */
package net.norrelio.biome_locator.impl;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import net.norrelio.norrelio_lib.api.base.util.PacketUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;

public class BiomeDataPacket implements Packet<ClientGamePacketListener> {
    private final Map<ResourceLocation, Set<String>> blockMap;
    private final Map<ResourceLocation, Set<String>> mobMap;

    @Override
    public void m_5797_(ClientGamePacketListener listener) {
        handle(listener);
    }

    public BiomeDataPacket(FriendlyByteBuf buf) {
        // Reads in the order m_5779_ writes: the block map first, then the mob map. Each entry is
        // a resource location followed by a set of strings.
        blockMap = PacketUtils.mapFromPacket(buf, FriendlyByteBuf::m_130281_, buf1 -> PacketUtils.setFromPacket(buf1, FriendlyByteBuf::m_130277_));
        mobMap = PacketUtils.mapFromPacket(buf, FriendlyByteBuf::m_130281_, buf1 -> PacketUtils.setFromPacket(buf1, FriendlyByteBuf::m_130277_));
    }


    @Override
    public void m_5779_(FriendlyByteBuf buf) {

        // The list order fixes the wire order. Swapping it would make the reading constructor load
        // each map into the other field.
        for (var map : Arrays.asList(blockMap, mobMap)) {
            PacketUtils.toPacket(buf, map, (location, buf1) -> buf1.m_130085_(location),
                    (set, buf1) -> PacketUtils.toPacket(buf1, set, (s, packetByteBuf) -> packetByteBuf.m_130070_(s)));
        }
    }

    /**
     * Stores the given map references as they are, so later changes to those maps show through
     * until the packet is written.
     */
    public BiomeDataPacket(Map<ResourceLocation, Set<String>> blockStates, Map<ResourceLocation, Set<String>> mobs) {
        this.blockMap = blockStates;
        this.mobMap = mobs;
    }

    /**
     * Replaces the client's filter maps outright: the block map becomes blockNames and the mob map
     * mobNames.
     */
    public void handle(ClientGamePacketListener clientPlayPacketListener) {
        BiomeNameFilter.blockNames = blockMap;
        BiomeNameFilter.mobNames = mobMap;
    }
}
