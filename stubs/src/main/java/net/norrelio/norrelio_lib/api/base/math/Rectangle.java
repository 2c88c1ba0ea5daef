// Replaces the maker's library (stubs/): a rectangle by its bounds.
package net.norrelio.norrelio_lib.api.base.math;

public record Rectangle(int x1, int y1, int x2, int y2) {
    public static Rectangle fromBounds(int x1, int y1, int x2, int y2) {
        return new Rectangle(x1, y1, x2, y2);
    }
}
