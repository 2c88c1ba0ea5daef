// Stand-in of Minecraft 1.19.2's narration output, for the game in stubs/.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
