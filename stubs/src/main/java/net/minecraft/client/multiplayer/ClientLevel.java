// Stand-in of Minecraft 1.19.2's client level: the client's view of the server's level, for the game in stubs/.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final ServerLevel source;

    public ClientLevel(ServerLevel source) {
        super(true, source.m_5962_(), source.m_6042_(), source.m_220360_());
        this.source = source;
    }

    @Override
    public long m_46467_() {
        return source.m_46467_();
    }
}
