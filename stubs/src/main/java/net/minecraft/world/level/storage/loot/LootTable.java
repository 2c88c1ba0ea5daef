// Stand-in for Minecraft 1.19.2's loot table (with Forge's addPool), for the stand-in game in stubs/.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    public final List<LootPool> pools = new ArrayList<>();

    public void addPool(LootPool pool) {
        pools.add(pool);
    }
}
