// Stand-in of Minecraft 1.19.2's advancement display, for the game in stubs/.
package net.minecraft.advancements;

import net.minecraft.network.chat.Component;

public record DisplayInfo(Component m_14977_) {
}
