// Stand-in of Minecraft 1.19.2's client: player, level, font, connection, screen, the in-game overlay, and the mouse and
// key input a player gives, for the game in stubs/. Nothing is drawn: the font records text instead.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final Font f_91062_ = new Font();
    public final KeyboardHandler f_91068_ = new KeyboardHandler();
    public final ItemRenderer itemRenderer = new ItemRenderer();
    public final List<Consumer<PoseStack>> overlays = new ArrayList<>();
    public ClientPacketListener connection;
    public Screen screen;
    public int width = 427;
    public int height = 240;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public void execute(Runnable task) {
        task.run();
    }

    public ClientPacketListener m_91403_() {
        return connection;
    }

    public void m_91152_(Screen screen) {
        if (this.screen != null)
            this.screen.m_7379_();
        this.screen = screen;
        if (screen != null)
            screen.init(this, width, height);
    }

    public void tick() {
        if (screen != null)
            screen.m_86600_();
    }

    // One frame: the in-game overlay, then the open screen; the font keeps only this frame's text.
    public void render(int mouseX, int mouseY) {
        f_91062_.drawn.clear();
        PoseStack poseStack = new PoseStack();
        overlays.forEach(overlay -> overlay.accept(poseStack));
        if (screen != null)
            screen.m_6305_(poseStack, mouseX, mouseY, 0);
    }

    public void click(double x, double y) {
        if (screen != null)
            screen.m_6375_(x, y, 0);
    }

    public void type(String text) {
        for (char c : text.toCharArray())
            if (screen != null)
                screen.m_5534_(c, 0);
    }

    public void pressKey(int keyCode) {
        if (screen != null)
            screen.m_7933_(keyCode, 0, 0);
    }

    public void scroll(double x, double y, double amount) {
        if (screen != null)
            screen.m_6050_(x, y, amount);
    }

    // The open screen's widget under the point, as a click there would find it.
    public AbstractWidget widgetAt(double x, double y) {
        return screen.m_6702_().stream().filter(w -> w instanceof AbstractWidget widget && widget.m_5953_(x, y))
                .map(AbstractWidget.class::cast).findFirst().orElseThrow();
    }
}
