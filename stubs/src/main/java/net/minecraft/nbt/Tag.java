// Stand-in of Minecraft 1.19.2's NBT tag, for the game in stubs/.
package net.minecraft.nbt;

public interface Tag {
}
