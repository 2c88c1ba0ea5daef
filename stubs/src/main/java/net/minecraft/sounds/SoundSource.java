// Stand-in of Minecraft 1.19.2's sound source, for the game in stubs/.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, BLOCKS
}
