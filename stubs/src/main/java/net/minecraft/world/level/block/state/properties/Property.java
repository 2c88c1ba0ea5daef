// Stand-in of Minecraft 1.19.2's block state property, for the game in stubs/.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    public abstract Collection<T> m_6908_();
}
