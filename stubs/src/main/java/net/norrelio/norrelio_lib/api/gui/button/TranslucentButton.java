// Replaces the maker's library (stubs/): a button of the game's kind (its translucent look is not drawn here).
package net.norrelio.norrelio_lib.api.gui.button;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class TranslucentButton extends Button {
    public TranslucentButton(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message, onPress);
    }
}
