// Replaces the maker's library (stubs/): text wrapped at a width, and a bordered box (the stand-in game draws no fills).
package net.norrelio.norrelio_lib.api.base.util;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.norrelio.norrelio_lib.api.base.math.Rectangle;

public class RenderUtils {
    public static int getWrappedHeight(String text, int width, int lineSpacing) {
        Font font = Minecraft.m_91087_().f_91062_;
        return wrap(font, text, width).size() * (font.f_92714_ + lineSpacing) - lineSpacing;
    }

    public static void drawWrappedString(PoseStack poseStack, String text, int x, int y, int width, int lineSpacing, int color) {
        Font font = Minecraft.m_91087_().f_91062_;
        for (String line : wrap(font, text, width)) {
            font.draw(line, x, y, color);
            y += font.f_92714_ + lineSpacing;
        }
    }

    public static void drawBorderedRect(Rectangle rectangle, int fillColor, int borderColor, int borderWidth) {
        GuiComponent.m_93172_(new PoseStack(), rectangle.x1(), rectangle.y1(), rectangle.x2(), rectangle.y2(), fillColor);
    }

    private static List<String> wrap(Font font, String text, int width) {
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String word : text.split(" ")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && font.m_92895_(longer) > width) {
                lines.add(line);
                line = word;
            } else {
                line = longer;
            }
        }
        lines.add(line);
        return lines;
    }
}
