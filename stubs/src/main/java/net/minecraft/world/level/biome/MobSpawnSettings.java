// Stand-in of Minecraft 1.19.2's mob spawn settings: the spawns of each mob category, for the game in stubs/.
package net.minecraft.world.level.biome;

import java.util.List;
import java.util.Map;

import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public record MobSpawnSettings(Map<MobCategory, WeightedRandomList<SpawnerData>> spawns) {
    public WeightedRandomList<SpawnerData> m_151798_(MobCategory category) {
        return spawns.getOrDefault(category, new WeightedRandomList<>(List.of()));
    }

    public static class SpawnerData {
        public final EntityType<?> f_48404_;

        public SpawnerData(EntityType<?> type) {
            this.f_48404_ = type;
        }
    }
}
