// Stand-in of Minecraft 1.19.2's state holder (owner, property values, codec), for the game in stubs/.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O f_61112_;
    private final ImmutableMap<Property<?>, Comparable<?>> f_61111_;
    protected final MapCodec<S> f_61113_;

    protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values, MapCodec<S> codec) {
        this.f_61112_ = owner;
        this.f_61111_ = values;
        this.f_61113_ = codec;
    }

    public ImmutableMap<Property<?>, Comparable<?>> m_61148_() {
        return f_61111_;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!f_61111_.containsKey(property))
            throw new IllegalArgumentException("Cannot get property " + property + " of " + f_61112_);
        return (T) f_61111_.get(property);
    }

    /**
     * Always throws in this stub, even for a property the state has; Minecraft returns the state
     * with that value and throws only for a missing property.
     */
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        throw new IllegalArgumentException("Cannot set property " + property + " of " + f_61112_);
    }
}
