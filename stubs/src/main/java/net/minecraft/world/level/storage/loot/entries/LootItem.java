// Stand-in for Minecraft 1.19.2's item loot entry, for the stand-in game in stubs/.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;

public class LootItem {
    public final Item item;

    private LootItem(Item item) {
        this.item = item;
    }

    public static Builder m_79579_(Item item) {
        return new Builder(item);
    }

    public record Builder(Item item) {
        public LootItem build() {
            return new LootItem(item);
        }
    }
}
