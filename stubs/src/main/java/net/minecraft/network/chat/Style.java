// Stand-in of Minecraft 1.19.2's text style, for the game in stubs/.
package net.minecraft.network.chat;

public record Style(TextColor color, boolean italic) {
    public static final Style f_131099_ = new Style(null, false);

    public Style m_131148_(TextColor color) {
        return new Style(color, italic);
    }

    public Style m_131155_(boolean italic) {
        return new Style(color, italic);
    }
}
