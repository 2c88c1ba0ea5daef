// Stand-in of Minecraft 1.19.2's weighted list, for the game in stubs/.
package net.minecraft.util.random;

import java.util.List;

public class WeightedRandomList<E> {
    private final List<E> items;

    public WeightedRandomList(List<E> items) {
        this.items = List.copyOf(items);
    }

    public List<E> m_146338_() {
        return items;
    }
}
