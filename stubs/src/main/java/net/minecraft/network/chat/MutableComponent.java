// Stand-in of Minecraft 1.19.2's mutable text component (literal, or translatable with its arguments), for the game in stubs/.
package net.minecraft.network.chat;

import net.minecraft.client.resources.language.I18n;

public class MutableComponent implements Component {
    public final String text;
    public final Object[] args;
    public Style style = Style.f_131099_;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        return args == null ? text : I18n.m_118938_(text, args);
    }

    @Override
    public String toString() {
        return getString();
    }
}
