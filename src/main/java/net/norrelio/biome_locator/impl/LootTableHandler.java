/*
 * Adds the locator item to chosen loot tables as they load. Only tables named in
 * BiomeLocatorMod.LOOT_TABLES are changed, and each gets one extra pool.
 */
package net.norrelio.biome_locator.impl;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber( modid = "biome_locator", remap = false)
public class LootTableHandler {

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        // Every other table is returned from untouched, so only the listed chests can drop the
        // item.
        if (!BiomeLocatorMod.LOOT_TABLES.contains(event.getName()))
            return;

        LootTable table = event.getTable();
        LootPool.Builder builder = new LootPool.Builder();
        // The chance is read from the config each time a table loads, so a table loaded later uses
        // the current value.
        builder.m_79080_(LootItemRandomChanceCondition.m_81927_(BiomeLocatorMod.configHandler.getConfig().chanceAsLoot));
        builder.m_79076_(LootItem.m_79579_(BiomeLocatorMod.locatorItem.get()));
        // The new pool is added alongside the table's existing pools rather than replacing them.
        table.addPool(builder.m_79082_());
    }
}
