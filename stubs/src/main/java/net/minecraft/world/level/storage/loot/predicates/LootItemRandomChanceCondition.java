// Stand-in for Minecraft 1.19.2's random-chance loot condition, for the stand-in game in stubs/.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemRandomChanceCondition {
    public final float probability;

    private LootItemRandomChanceCondition(float probability) {
        this.probability = probability;
    }

    public static Builder m_81927_(float probability) {
        return new Builder(probability);
    }

    public record Builder(float probability) {
        public LootItemRandomChanceCondition build() {
            return new LootItemRandomChanceCondition(probability);
        }
    }
}
