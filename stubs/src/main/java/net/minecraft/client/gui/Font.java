// Stand-in of Minecraft 1.19.2's font: every glyph 6 pixels wide, and drawn text recorded with its position and colour,
// for the game in stubs/.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Font {
    public final int f_92714_ = 9;
    public final List<Drawn> drawn = Collections.synchronizedList(new ArrayList<>());

    public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
        return draw(text.getString(), x, y, color);
    }

    public int draw(String text, float x, float y, int color) {
        drawn.add(new Drawn(text, x, y, color));
        return (int) x + m_92895_(text);
    }

    public int m_92852_(Component text) {
        return m_92895_(text.getString());
    }

    public int m_92895_(String text) {
        return text.length() * 6;
    }

    public record Drawn(String text, float x, float y, int color) {
    }
}
