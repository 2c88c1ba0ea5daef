// Stand-in of Minecraft 1.19.2's bounding box, for the game in stubs/.
package net.minecraft.world.phys;

public class AABB {
}
