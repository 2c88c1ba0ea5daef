// Stand-in of Minecraft 1.19.2's client player; it shares its hands with the server player, as inventory sync would, for the game in stubs/.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
        super(level);
        this.hands = serverPlayer.hands;
        setPos(serverPlayer.m_20185_(), serverPlayer.m_20182_().m_7098_(), serverPlayer.m_20189_());
    }

    @Override
    public boolean m_7578_() {
        return true;
    }
}
