// Stand-in of Minecraft 1.19.2's packet, for the game in stubs/.
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;

public interface Packet<T> {
    void m_5779_(FriendlyByteBuf buf);

    void m_5797_(T listener);
}
