/*
 * Computes a compass-style needle value for a locator item stack. The needle points at the stack's
 * stored target or, if there is none, at a spawn position read from the client level. The holder's
 * heading comes from the player, an item frame's facing, a dropped item's spin or a living
 * entity's field; it is converted to turns and combined with the horizontal bearing to the target.
 * Players get a spring-smoothed heading from entityWobble, while frameWobble drives a random spin
 * when there is no target or the holder stands on its column.
 */
package net.norrelio.biome_locator.impl;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

class BiomeCompassFunction implements ClampedItemPropertyFunction {
    private final RotationWobble frameWobble = new RotationWobble();
    private final RotationWobble entityWobble = new RotationWobble();

    /**
     * Sums degrees: 180, then 90 per m_122416_ step of the facing, 45 per m_31823_ step, and a
     * 90-multiple only for vertical facings, and passes the total through Mth.m_14098_.
     */
    private double frameAngle(ItemFrame frame) {
        Direction direction = frame.m_6350_();
        int verticalOffset = direction.m_122434_().m_122478_() ? 90 * direction.m_122421_().m_122540_() : 0;
        return Mth.m_14098_((180 + direction.m_122416_() * 90 + frame.m_31823_() * 45 + verticalOffset));
    }

    @Nullable
    private BlockPos getSpawnPos(ClientLevel world) {
        return world.m_6042_().f_63858_() ? world.m_220360_() : null;
    }

    public float m_142187_(ItemStack stack, @Nullable ClientLevel world, @Nullable LivingEntity entity, int seed) {
        Entity holder = entity != null ? entity : stack.m_41609_();
        if (holder == null) {
            return 0.0f;
        } else {
            if (world == null && holder.f_19853_ instanceof ClientLevel) {
                world = (ClientLevel) holder.f_19853_;
            }

            BlockPos blockPos = LocatorItem.hasTargetPos(stack) ? LocatorItem.getTargetPos(stack) : this.getSpawnPos(world);
            long time = world.m_46467_();
            // The squared-distance test uses the holder's own y, so only the horizontal offset to
            // the block centre counts; below about 1e-5 the needle spins instead of pointing.
            if (blockPos != null && !(holder.m_20182_().m_82531_(blockPos.m_123341_() + 0.5D, holder.m_20182_().m_7098_(), blockPos.m_123343_() + 0.5D) < 9.999999747378752E-6D)) {
                boolean isPlayer = entity instanceof Player && ((Player) entity).m_7578_();
                double rotation = 0.0D;
                if (isPlayer) {
                    rotation = entity.m_146908_();
                } else if (holder instanceof ItemFrame) {
                    rotation = this.frameAngle((ItemFrame) holder);
                } else if (holder instanceof ItemEntity) {
                    rotation = 180.0F - ((ItemEntity) holder).m_32008_(0.5F) / 6.2831855F * 360.0F;
                } else if (entity != null) {
                    rotation = entity.f_20883_;
                }

                rotation = Mth.m_14109_(rotation / 360.0D, 1.0D);
                // Bearing in turns: a target 10 blocks along +z and 0 along x gives atan2(10, 0) =
                // π/2, which is 0.25; with a heading of 0.25, the non-player result is 0.5 - (0.25
                // - 0.25 - 0.25) = 0.75.
                double targetAngle = this.angleTo(Vec3.m_82512_(blockPos), holder) / 6.2831854820251465D;
                double result;
                if (isPlayer) {
                    // Advancing the wobble once per game time value keeps repeated renders within
                    // one tick from stepping the spring again.
                    if (this.entityWobble.isNewTick(time)) {
                        this.entityWobble.update(time, 0.5D - (rotation - 0.25D));
                    }
                    result = targetAngle + this.entityWobble.smoothedValue;
                } else {
                    result = 0.5D - (rotation - 0.25D - targetAngle);
                }
                return Mth.m_14091_((float) result, 1.0F);
            } else {
                if (this.frameWobble.isNewTick(time)) {
                    this.frameWobble.update(time, Math.random());
                }
                // stack.hashCode() divided by about 2^31 adds an offset between -1 and 1, so
                // different stacks spin out of phase.
                double spin = this.frameWobble.smoothedValue + stack.hashCode() / 2.1474836E9F;
                return Mth.m_14091_((float) spin, 1.0F);
            }
        }
    }

    private double angleTo(Vec3 pos, Entity entity) {
        return Math.atan2(pos.m_7094_() - entity.m_20189_(), pos.m_7096_() - entity.m_20185_());
    }
}
