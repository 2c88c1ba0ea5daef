// Replaces the maker's library (stubs/): registers an item in the game's item registry.
package net.norrelio.norrelio_lib.loader;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class LoaderAgnosticRegistry {
    public static <T extends Item> Supplier<T> registerItem(Supplier<T> item, String namespace, String path) {
        T registered = Registry.f_122827_.register(new ResourceLocation(namespace, path), item.get());
        return () -> registered;
    }
}
