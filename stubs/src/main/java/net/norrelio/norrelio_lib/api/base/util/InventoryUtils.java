// Replaces the maker's library (stubs/): the stack a player holds that matches, main hand first.
package net.norrelio.norrelio_lib.api.base.util;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryUtils {
    public static ItemStack getHoldingStack(Player player, Predicate<ItemStack> predicate) {
        if (predicate.test(player.m_21205_()))
            return player.m_21205_();
        if (predicate.test(player.m_21206_()))
            return player.m_21206_();
        return ItemStack.f_41583_;
    }
}
