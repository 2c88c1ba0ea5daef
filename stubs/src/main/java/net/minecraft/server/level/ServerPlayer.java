// Stand-in of Minecraft 1.19.2's server player (connection, completed advancements, item use), for the game in stubs/.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl f_8906_;
    public final Set<ResourceLocation> completedAdvancements = new HashSet<>();

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    // The server's side of a right-click with the item in that hand.
    public void useItem(InteractionHand hand) {
        m_21120_(hand).m_41720_().m_7203_(f_19853_, this, hand);
    }
}
