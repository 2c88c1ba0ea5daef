// Stand-in of Minecraft 1.19.2's sound event, for the game in stubs/.
package net.minecraft.sounds;

public class SoundEvent {
}
