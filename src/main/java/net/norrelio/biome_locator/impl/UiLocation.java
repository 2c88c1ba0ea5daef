/*
 * The screen corner where the HUD's locator lines are drawn.
 */
package net.norrelio.biome_locator.impl;

public enum UiLocation {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
