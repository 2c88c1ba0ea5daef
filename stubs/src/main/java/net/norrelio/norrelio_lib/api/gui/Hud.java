// Replaces the maker's library (stubs/): a HUD; making one hooks it into the game's in-game overlay, which draws it each
// frame with the player and the scaled screen size.
package net.norrelio.norrelio_lib.api.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.player.Player;

public abstract class Hud {
    protected final Minecraft client = Minecraft.m_91087_();

    protected Hud() {
        client.overlays.add(poseStack -> draw(poseStack, client.f_91074_, client.f_91062_, client.itemRenderer, client.width, client.height));
    }

    public abstract void draw(PoseStack poseStack, Player player, Font font, ItemRenderer itemRenderer, int scaledWidth, int scaledHeight);
}
