/*
 * Chooses whether a biome search matches by name or by resource.
 */
package net.norrelio.biome_locator.impl;

public enum SearchMode {
    NAME,
    RESOURCE
}
