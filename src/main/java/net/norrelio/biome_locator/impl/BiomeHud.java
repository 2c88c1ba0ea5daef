/*
 * Draws a text panel in a screen corner while the player holds a locator item, checking the
 * m_21206_ hand first and then m_21205_. Position functions chosen from the configured corner map
 * a line index to coordinates, and drawText right-aligns text for the right-side corners. With a
 * stored target, the panel shows either a two-line status for one of two sentinel positions or
 * eight header/value lines covering the biome, the coordinates and the horizontal distance.
 */
package net.norrelio.biome_locator.impl;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Function;

import net.norrelio.norrelio_lib.api.gui.Hud;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BiomeHud extends Hud {
    @Override
    public void draw(PoseStack poseStack, Player player, Font textRenderer, ItemRenderer itemRenderer, int scaledWidth, int scaledHeight) {
        if (player == null)
            return;

        ItemStack stack = player.m_21206_();

        if (!(stack.m_41720_() instanceof LocatorItem)) {
            stack = player.m_21205_();
        }

        if (!(stack.m_41720_() instanceof LocatorItem))
            return;

        // Stops when the client has no level, since the distance branch reads the biome at the
        // player's position from it.
        if (this.client.f_91073_ == null) {
            return;
        }
        
        BiomeLocatorConfig config = BiomeLocatorClient.config.getConfig();


        Function<Integer, Integer> x = null;
        Function<Integer, Integer> y = null;

        UiLocation location = config.uiLocation;
        switch (location) {
            case TOP_LEFT -> {
                x = line -> 10;
                y = line -> (line + 1) * 15 - (line % 2 == 0 ? 5 : 10);
            }
            case TOP_RIGHT -> {
                x = line -> scaledWidth - 10;
                y = line -> (line + 1) * 15 - (line % 2 == 0 ? 5 : 10);
            }
            case BOTTOM_LEFT -> {
                x = line -> 10;
                // Bottom corners reuse the top spacing shifted by scaledHeight - 130, which leaves
                // room for eight lines; the last one sits at offset 110.
                y = line -> scaledHeight - 130 + (line + 1) * 15 - (line % 2 == 0 ? 5 : 10);
            }
            case BOTTOM_RIGHT -> {
                x = line -> scaledWidth - 10;
                y = line -> scaledHeight - 130 + (line + 1) * 15 - (line % 2 == 0 ? 5 : 10);
            }
        }

        // -1 is 0xFFFFFFFF, opaque white; headers always use it, while values use primary, which
        // becomes white in high-contrast mode.
        int white = -1;
        int gray = 0xFF5C5C5C;
        int primary = config.highContrastMode ? white : gray;

        if (LocatorItem.hasTargetPos(stack)) {
            BlockPos pos = LocatorItem.getTargetPos(stack);


            // The positions (-1,-1,-1) and (-11,-11,-11) stand for status outcomes rather than
            // places, and each shows the same header followed by a different status line.
            if (pos.equals(new BlockPos(-1, -1, -1))) {
                drawText(textRenderer, poseStack, Component.m_237115_(Messages.decode2(71)), x.apply(0), y.apply(0), white, location);
                drawText(textRenderer, poseStack, Component.m_237115_(Messages.decode2(72)), x.apply(1), y.apply(1), primary, location);
            } else if (pos.equals(new BlockPos(-11, -11, -11))) {
                drawText(textRenderer, poseStack, Component.m_237115_(Messages.decode2(71)), x.apply(0), y.apply(0), white, location);
                drawText(textRenderer, poseStack, Component.m_237115_(Messages.decode2(73)), x.apply(1), y.apply(1), primary, location);
            } else {
                drawText(textRenderer, poseStack, Component.m_237115_(Messages.decode2(71)), x.apply(0), y.apply(0), white, location);

                drawText(textRenderer, poseStack, Component.m_237115_(Messages.decode2(74)), x.apply(1), y.apply(1), primary, location);

                drawText(textRenderer, poseStack, Component.m_237115_(Messages.decode2(75)), x.apply(2), y.apply(2), white, location);
                ResourceLocation id = LocatorItem.getTargetBiome(stack);
                drawText(textRenderer, poseStack, id == null ? Component.m_237115_(Messages.decode2(76)) : Component.m_130674_(BiomeUtil.getBiomeDisplayName(id)), x.apply(3), y.apply(3), primary, location);

                String posText = (pos.m_123341_()) + ", " + (pos.m_123342_()) + ", " + (pos.m_123343_());
                drawText(textRenderer, poseStack, Component.m_237115_(Messages.decode2(77)), x.apply(4), y.apply(4), white, location);
                drawText(textRenderer, poseStack, Component.m_130674_(posText), x.apply(5), y.apply(5), primary, location);

                drawText(textRenderer, poseStack, Component.m_237115_(Messages.decode2(78)), x.apply(6), y.apply(6), white, location);
                // The squared distance is taken with the player's y replaced by the target's, so
                // the shown number is the horizontal distance, truncated; for example, dx=30 and
                // dz=40 give 50.
                int distance = (int) Math.sqrt(pos.m_203202_(player.m_20185_(), pos.m_123342_(), player.m_20189_()));

                // When the biome at the player's block equals the stored target id, a message
                // replaces the distance.
                if (BiomeUtil.getBiomeLocation(this.client.f_91073_.m_204166_(player.m_20183_()), this.client.f_91073_).equals(id)) {
                    drawText(textRenderer, poseStack, Component.m_237115_(Messages.decode2(79)), x.apply(7), y.apply(7), primary, location);
                } else {
                    drawText(textRenderer, poseStack, Component.m_130674_(distance + ""), x.apply(7), y.apply(7), primary, location);
                }

            }
        }
    }

    private boolean isLeftAligned(UiLocation location) {
        return (location == UiLocation.TOP_LEFT || location == UiLocation.BOTTOM_LEFT);
    }

    private void drawText(Font textRenderer, PoseStack matrixStack, Component text, float x, float y, int color, UiLocation location) {
         if (isLeftAligned(location))
             textRenderer.m_92889_(matrixStack, text, x, y, color);
         else
             textRenderer.m_92889_(matrixStack, text, x - textRenderer.m_92852_(text), y, color);
    }

}
