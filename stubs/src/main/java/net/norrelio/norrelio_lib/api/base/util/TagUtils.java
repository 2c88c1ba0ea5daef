// Replaces the maker's library (stubs/): the members of a tag.
package net.norrelio.norrelio_lib.api.base.util;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;

public class TagUtils {
    public static <T> List<T> getKeyValuesAsList(Registry<T> registry, TagKey<T> tag) {
        return registry.tag(tag);
    }
}
