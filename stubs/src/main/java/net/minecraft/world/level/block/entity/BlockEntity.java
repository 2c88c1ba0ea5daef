// Stand-in of Minecraft 1.19.2's block entity, for the game in stubs/.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
