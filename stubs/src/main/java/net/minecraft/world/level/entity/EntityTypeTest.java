// Stand-in of Minecraft 1.19.2's entity type test, for the game in stubs/.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
}
