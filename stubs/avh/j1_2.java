/*
 * Stand-in for Compose's TextUnit.getRawType (androidx.compose.ui.unit.TextUnit, served, whose
 * accessor Java cannot call by its mangled name) in the shrunk form the app names avh.j1_2: the
 * unit-type bits of a packed TextUnit (0x1_0000_0000 for sp, 0x2_0000_0000 for em), as Compose packs them.
 */
package avh;

public final class j1_2 {
    private j1_2() {
    }

    public static long n(long textUnit) {
        return textUnit & 0xFF00000000L;
    }
}
