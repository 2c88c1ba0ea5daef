// Stand-in for Minecraft 1.19.2's loot pool, for the stand-in game in stubs/: its entries and conditions stay readable.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

public class LootPool {
    public final List<LootItem> entries;
    public final List<LootItemRandomChanceCondition> conditions;

    LootPool(List<LootItem> entries, List<LootItemRandomChanceCondition> conditions) {
        this.entries = entries;
        this.conditions = conditions;
    }

    public static class Builder {
        private final List<LootItem> entries = new ArrayList<>();
        private final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();

        public Builder m_79076_(LootItem.Builder entry) {
            entries.add(entry.build());
            return this;
        }

        public Builder m_79080_(LootItemRandomChanceCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        /**
         * No roll count is kept, so the pool has none; Minecraft's builder takes rolls and fails
         * to build without them.
         */
        public LootPool m_79082_() {
            return new LootPool(List.copyOf(entries), List.copyOf(conditions));
        }
    }
}
