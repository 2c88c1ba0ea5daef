// Stand-in of Minecraft 1.19.2's text box: focus on a click inside, typed characters, backspace, for the game in stubs/.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private boolean focused;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public boolean m_93696_() {
        return focused;
    }

    public String m_94155_() {
        return value;
    }

    /**
     * Empty; Minecraft's tick blinks the cursor.
     */
    public void m_94120_() {
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        focused = f_93623_ && m_5953_(mouseX, mouseY);
        return focused;
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (!focused)
            return false;
        // Unlike Minecraft's box, any character is appended at the end, unfiltered and with no
        // length limit.
        value += codePoint;
        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!focused || keyCode != 259 || value.isEmpty())
            return false;
        value = value.substring(0, value.length() - 1);
        return true;
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        font.draw(value, x + 4, y + (height - 8) / 2f, 0xE0E0E0);
    }
}
