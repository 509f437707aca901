/*
 * Stand-in for Compose's DpSize accessors (androidx.compose.ui.unit.DpSize, served, whose getters
 * Java cannot call by their mangled names) in the shrunk form the app names avh.fP_2: the width
 * (high 32 bits) and height (low 32 bits) of a packed DpSize, as Compose packs them.
 */
package avh;

public final class fP_2 {
    private fP_2() {
    }

    /** The width. */
    public static float n(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** The height. */
    public static float b5(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }
}
