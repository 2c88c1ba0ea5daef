// Stand-in of Minecraft 1.19.2's scrolling selection list: entries, selection, scroll amount, row geometry, and a click
// handed to the row under the mouse, for the game in stubs/.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarrationElementOutput;

public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> implements Widget, GuiEventListener {
    protected final Minecraft f_93386_;
    protected final int f_93387_;
    protected int f_93388_;
    protected int f_93389_;
    protected int f_93390_;
    protected int f_93391_;
    protected int f_93392_;
    protected int f_93393_;
    private final List<E> children = new ArrayList<>();
    private double scrollAmount;
    private E selected;

    public AbstractSelectionList(Minecraft minecraft, int width, int height, int top, int bottom, int itemHeight) {
        this.f_93386_ = minecraft;
        this.f_93388_ = width;
        this.f_93389_ = height;
        this.f_93390_ = top;
        this.f_93391_ = bottom;
        this.f_93387_ = itemHeight;
        this.f_93393_ = 0;
        this.f_93392_ = width;
    }

    public abstract void m_142291_(NarrationElementOutput output);

    public List<E> children() {
        return children;
    }

    protected int m_5773_() {
        return children.size();
    }

    protected E m_93500_(int index) {
        return children.get(index);
    }

    protected void m_93516_() {
        children.clear();
    }

    protected int m_7085_(E entry) {
        children.add(entry);
        return children.size() - 1;
    }

    public E m_93511_() {
        return selected;
    }

    public void m_6987_(E entry) {
        this.selected = entry;
    }

    protected boolean m_7987_(int index) {
        return Objects.equals(selected, children.get(index));
    }

    public int m_5759_() {
        return 220;
    }

    public int m_5747_() {
        return f_93393_ + f_93388_ / 2 - m_5759_() / 2 + 2;
    }

    protected int m_7610_(int index) {
        return f_93390_ + 4 - (int) scrollAmount + index * f_93387_;
    }

    protected int m_5756_() {
        return f_93388_ / 2 + 124;
    }

    public double m_93517_() {
        return scrollAmount;
    }

    public int m_93518_() {
        return Math.max(0, m_5773_() * f_93387_ + 4 - (f_93391_ - f_93390_ - 4));
    }

    public void m_93410_(double amount) {
        scrollAmount = Math.max(0, Math.min(amount, m_93518_()));
    }

    protected final E m_93412_(double mouseX, double mouseY) {
        int half = m_5759_() / 2;
        int center = f_93393_ + f_93388_ / 2;
        int offset = (int) Math.floor(mouseY - f_93390_) + (int) scrollAmount - 4;
        int index = offset / f_93387_;
        boolean inside = mouseX < m_5756_() && mouseX >= center - half && mouseX <= center + half && offset >= 0 && index < m_5773_();
        return inside ? children.get(index) : null;
    }

    @Override
    public boolean m_5953_(double mouseX, double mouseY) {
        return mouseY >= f_93390_ && mouseY <= f_93391_ && mouseX >= f_93393_ && mouseX <= f_93392_;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!m_5953_(mouseX, mouseY))
            return false;
        E entry = m_93412_(mouseX, mouseY);
        return entry != null && entry.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double amount) {
        m_93410_(scrollAmount - amount * f_93387_ / 2.0D);
        return true;
    }

    protected void m_93451_(PoseStack poseStack, int x, int y, int mouseX, int mouseY, float partialTick) {
        for (int index = 0; index < m_5773_(); index++) {
            int top = m_7610_(index);
            if (top + f_93387_ >= f_93390_ && top <= f_93391_) {
                E entry = children.get(index);
                // Hover here skips the check that the mouse is over the list, which Minecraft
                // makes first.
                entry.m_6311_(poseStack, index, top, x, m_5759_(), f_93387_ - 4, mouseX, mouseY, Objects.equals(m_93412_(mouseX, mouseY), entry), partialTick);
            }
        }
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        m_93451_(poseStack, m_5747_(), f_93390_ + 4 - (int) scrollAmount, mouseX, mouseY, partialTick);
    }

    public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
        public abstract void m_6311_(PoseStack poseStack, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick);
    }
}
