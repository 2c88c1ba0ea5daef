// Stand-in of Minecraft 1.19.2's GUI drawing helpers: fills draw nothing, text goes to the font, for the game in stubs/.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
    public static void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int color) {
    }

    public static void m_93208_(PoseStack poseStack, Font font, String text, int x, int y, int color) {
        font.draw(text, x - font.m_92895_(text) / 2f, y, color);
    }
}
