/*
 * An item whose stack tag holds a search target: a sub-compound under one key stores three integer
 * coordinates and a biome id string. On the server, using the item either sends an
 * OpenLocatorScreenPacket or, if the player lacks the configured advancement, a message naming it.
 * startSearch overwrites the target first, then runs the biome search on a new thread and applies
 * the result through the server executor.
 */
package net.norrelio.biome_locator.impl;

import com.mojang.datafixers.util.Pair;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

import org.jetbrains.annotations.Nullable;

public class LocatorItem extends Item {


    public static boolean hasRequiredAdvancement(Player player) {
        // Casts to ServerPlayer and ServerLevel, so callers must pass a server-side player;
        // m_7203_ calls it only when f_46443_ is false.
        return BiomeLocatorMod.configHandler.getConfig().requiredAdvancement.hasAdvancement((ServerPlayer) player, (ServerLevel) player.f_19853_, true);
    }

    public static ResourceLocation getTargetBiome(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_().m_128469_(Messages.decode2(11));
        String targetBiome = nbt.m_128461_(Messages.decode2(15));
        return targetBiome == null ? null : new ResourceLocation(targetBiome);
    }

    public static BlockPos getTargetPos(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_().m_128469_(Messages.decode2(11));
        // Each axis falls back to -10 when its key is absent, so a stack with no target yields
        // (-10, -10, -10) and does not throw.
        int x = (nbt.m_128441_(Messages.decode2(12)) ? nbt.m_128451_(Messages.decode2(12)) : -10);
        int y = (nbt.m_128441_(Messages.decode2(13)) ? nbt.m_128451_(Messages.decode2(13)) : -10);
        int z = (nbt.m_128441_(Messages.decode2(14)) ? nbt.m_128451_(Messages.decode2(14)) : -10);
        return new BlockPos(x, y, z);
    }

    private static void setTarget(ItemStack stack, @Nullable BlockPos pos, ResourceLocation biome) {
        CompoundTag tag = stack.m_41784_();
        // A fresh compound replaces the old one under the same key, so no earlier coordinates or
        // biome survive a call.
        CompoundTag loc = new CompoundTag();
        if (pos != null) {
            loc.m_128405_(Messages.decode2(12), pos.m_123341_());
            loc.m_128405_(Messages.decode2(13), pos.m_123342_());
            loc.m_128405_(Messages.decode2(14), pos.m_123343_());
        } else {
            // A null pos stores -11 on every axis, which differs from the -10 that getTargetPos
            // returns for absent keys.
            loc.m_128405_(Messages.decode2(12), -11);
            loc.m_128405_(Messages.decode2(13), -11);
            loc.m_128405_(Messages.decode2(14), -11);
        }
        loc.m_128359_(Messages.decode2(15), biome == null ? Messages.decode2(16) : biome.toString());
        tag.m_128365_(Messages.decode2(11), loc);
    }


    public LocatorItem(Properties properties) {
        super(properties);
    }

    public static void startSearch(ItemStack stack, Level level, Player user, Biome biome) {
        // Written before the thread starts, so until the search finishes the stack holds (-1, -1,
        // -1) and the decode2(16) biome string.
        setTarget(stack, new BlockPos(-1, -1, -1), null);
        Thread thread = new Thread(() -> {
            ServerLevel slevel = (ServerLevel) level;
            BlockPos start = new BlockPos(user.m_20183_());
            ResourceLocation id = BiomeUtil.getBiomeId(biome, level);

            // Passes the matcher for the biome's id, the player's position at thread start, the
            // configured maxBiomeDistance and the fixed values 32 and 64; a null result is handled
            // below.
            Pair<BlockPos, Holder<Biome>> search = slevel.m_215069_(BiomeUtil.biomeMatcher(id), start, BiomeLocatorMod.configHandler.getConfig().maxBiomeDistance, 32, 64);
            // setTarget is scheduled on the executor from m_7654_ and is not called on the search
            // thread; a null search stores -11 coordinates with the biome id.
            slevel.m_7654_().execute(() -> setTarget(stack, search == null ? null : search.getFirst(), id));
        });
        thread.start();
    }


    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player user, InteractionHand hand) {
        if (!level.f_46443_) {

            Advancement requiredAdvancement = BiomeLocatorMod.configHandler.getConfig().requiredAdvancement.getValue(level);

            if (hasRequiredAdvancement(user)) {
                ((ServerPlayer) user).f_8906_.m_9829_(new OpenLocatorScreenPacket());
            } else {
                assert requiredAdvancement != null;
                Component display = (requiredAdvancement.m_138320_() == null ? Component.m_130674_(requiredAdvancement.m_138327_() + "") : requiredAdvancement.m_138320_().m_14977_());
                user.m_5661_(Component.m_237110_(Messages.decode2(17), display), false);
            }
        }
        return InteractionResultHolder.m_19090_(user.m_21120_(hand));
    }

    public static boolean hasTargetPos(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_().m_128469_(Messages.decode2(11));
        return nbt.m_128441_(Messages.decode2(12)) && nbt.m_128441_(Messages.decode2(13)) && nbt.m_128441_(Messages.decode2(14));
    }
}
