// Stand-in of Minecraft 1.19.2's holder: a registry reference (key and value) or a direct value, for the game in stubs/.
package net.minecraft.core;

import com.mojang.datafixers.util.Either;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    Either<ResourceKey<T>, T> m_203439_();

    T m_203334_();

    default boolean m_203565_(ResourceKey<T> key) {
        return m_203439_().left().map(key::equals).orElse(false);
    }

    record Reference<T>(ResourceKey<T> key, T m_203334_) implements Holder<T> {
        @Override
        public Either<ResourceKey<T>, T> m_203439_() {
            return Either.left(key);
        }
    }

    record Direct<T>(T m_203334_) implements Holder<T> {
        @Override
        public Either<ResourceKey<T>, T> m_203439_() {
            return Either.right(m_203334_);
        }
    }
}
