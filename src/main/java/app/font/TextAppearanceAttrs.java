/*
 * Holds the one-element attribute array that SkinLayoutInflater uses to read a view's text
 * appearance.
 */
package app.font;

public final class TextAppearanceAttrs {
    public static final int[] TEXT_APPEARANCE_ATTRS;
    
    static {
        TEXT_APPEARANCE_ATTRS = new int[] { 16842804 };
    }
}
