// Stand-in of Minecraft 1.19.2's widget: a box that takes left clicks while active and draws its message, for the game in stubs/.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Widget, GuiEventListener {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public boolean f_93623_ = true;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    protected void onClick(double mouseX, double mouseY) {
    }

    @Override
    public boolean m_5953_(double mouseX, double mouseY) {
        // Unlike Minecraft's, ignores f_93623_ and visibility, so a disabled widget still counts
        // as hovered.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!f_93623_ || button != 0 || !m_5953_(mouseX, mouseY))
            return false;
        // Unlike Minecraft's, no click sound plays first.
        onClick(mouseX, mouseY);
        return true;
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        var font = Minecraft.m_91087_().f_91062_;
        font.draw(message.getString(), x + (width - font.m_92852_(message)) / 2f, y + (height - 8) / 2f, f_93623_ ? 0xFFFFFF : 0xA0A0A0);
    }
}
