/*
 * Mutable holder for the four integer edges of a rectangle.
 */
package app.media5;

public final class MediaBounds {
    public int bottom;
    public int left;
    public int right;
    public int top;
}
