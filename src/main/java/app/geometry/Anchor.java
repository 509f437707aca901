package app.geometry;

/**
 * The side a floating window or popup is placed on against its anchor view or the screen edge:
 * right or top, right or bottom, left or bottom.
 */
public enum Anchor {
    RIGHT_OR_TOP,
    RIGHT_OR_BOTTOM,
    LEFT_OR_BOTTOM
}
