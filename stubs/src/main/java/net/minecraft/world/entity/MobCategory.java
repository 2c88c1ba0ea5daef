// Stand-in of Minecraft 1.19.2's mob category, for the game in stubs/.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT
}
