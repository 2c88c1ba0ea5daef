// Stand-in of Minecraft 1.19.2's interaction hand, for the game in stubs/.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
