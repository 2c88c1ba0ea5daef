// Stand-in of Minecraft 1.19.2's holder set, for the game in stubs/.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

public record HolderSet<T>(List<Holder<T>> holders) implements Iterable<Holder<T>> {
    public boolean contains(T value) {
        return holders.stream().anyMatch(h -> h.m_203334_() == value);
    }

    @Override
    public Iterator<Holder<T>> iterator() {
        return holders.iterator();
    }
}
