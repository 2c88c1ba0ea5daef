// Replaces the maker's library (stubs/): a level of the given server, with its registries and generator, for the look-ups
// that placement code makes.
package net.norrelio.norrelio_lib.api.base.util;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public class FakeServerWorld extends ServerLevel {
    private FakeServerWorld(MinecraftServer server) {
        super(server, server.m_129783_().m_7726_().m_8481_(), server.m_129783_().m_6042_());
    }

    public static FakeServerWorld create(MinecraftServer server) {
        return new FakeServerWorld(server);
    }
}
