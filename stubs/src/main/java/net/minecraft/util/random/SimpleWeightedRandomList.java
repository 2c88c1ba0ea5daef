// Stand-in of Minecraft 1.19.2's weighted list of values, for the game in stubs/.
package net.minecraft.util.random;

import java.util.List;

import net.minecraft.util.RandomSource;

public class SimpleWeightedRandomList<E> extends WeightedRandomList<SimpleWeightedRandomList.Wrapper<E>> {

    public SimpleWeightedRandomList(List<Wrapper<E>> items) {
        super(items);
    }

    public E pick(RandomSource random) {
        int total = m_146338_().stream().mapToInt(Wrapper::weight).sum();
        // On zero total weight this throws; Minecraft's getRandomValue returns an empty Optional.
        int roll = random.m_188503_(total);
        for (Wrapper<E> wrapper : m_146338_()) {
            roll -= wrapper.weight();
            if (roll < 0)
                return wrapper.m_146310_();
        }
        throw new IllegalStateException("empty weighted list");
    }

    public record Wrapper<E>(E m_146310_, int weight) {
    }
}
