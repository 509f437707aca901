/*
 * Rebuilds Compose Constraints values by rearranging or zeroing the four values that avh.b5
 * extracts from a packed long. In Horizontal mode the order is kept; in any other mode the first
 * and second pairs trade places. insetByFlags instead keeps selected values and zeroes the rest.
 */
package ui.layout;

public final class ConstraintsKt {

    /**
     * Horizontal passes bz, fP, gh and fn as minWidth, maxWidth, minHeight and maxHeight; any
     * other mode passes gh, fn, bz and fP.
     */
    public static final long flipOrientation(long constraints, Dispatchers orientationMode) {
        return orientationMode == Dispatchers.Horizontal
                ? androidx.compose.ui.unit.ConstraintsKt.Constraints(avh.b5.bz(constraints), avh.b5.fP(constraints), avh.b5.gh(constraints), avh.b5.fn(constraints))
                : androidx.compose.ui.unit.ConstraintsKt.Constraints(avh.b5.gh(constraints), avh.b5.fn(constraints), avh.b5.bz(constraints), avh.b5.fP(constraints));
    }

    /**
     * Chooses per argument, yet gives the same result as flipOrientation for both modes.
     */
    public static long swapAxes(long constraints, Dispatchers orientationMode) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(
                orientationMode == Dispatchers.Horizontal ? avh.b5.bz(constraints) : avh.b5.gh(constraints),
                orientationMode == Dispatchers.Horizontal ? avh.b5.fP(constraints) : avh.b5.fn(constraints),
                orientationMode == Dispatchers.Horizontal ? avh.b5.gh(constraints) : avh.b5.bz(constraints),
                orientationMode == Dispatchers.Horizontal ? avh.b5.fn(constraints) : avh.b5.fP(constraints));
    }

    /**
     * Each flag bit keeps one value and a clear bit passes 0; for example, flags 5 (1 | 4) keep bz
     * as minWidth and gh as minHeight, with 0 for both maxima.
     */
    public static long insetByFlags(long constraints, int flags) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(
                (flags & 1) != 0 ? avh.b5.bz(constraints) : 0,
                (flags & 2) != 0 ? avh.b5.fP(constraints) : 0,
                (flags & 4) != 0 ? avh.b5.gh(constraints) : 0,
                (flags & 8) != 0 ? avh.b5.fn(constraints) : 0);
    }
}
