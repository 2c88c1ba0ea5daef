// Stand-in of Minecraft 1.19.2's biome: climate, the yes/no flag, four colours, mob spawns and features, for the game in stubs/.
package net.minecraft.world.level.biome;

public record Biome(Precipitation m_47530_, float m_47554_, float m_47548_, boolean m_47533_, int m_47463_, int m_47539_, int m_47560_, int m_47542_,
                    MobSpawnSettings m_47518_, BiomeGenerationSettings m_47536_) {

    public enum Precipitation {
        NONE, RAIN, SNOW
    }
}
