// Stand-in of Minecraft 1.19.2's level height (sections of 16 blocks from y -64), for the game in stubs/.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    default int m_151564_(int y) {
        return (y >> 4) + 4;
    }

    default int m_151568_(int sectionIndex) {
        return sectionIndex - 4;
    }
}
