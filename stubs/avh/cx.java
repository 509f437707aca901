/*
 * Stand-in for Compose's Constraints factory (androidx.compose.ui.unit.ConstraintsKt, served) in
 * the shrunk form the app names avh.cx (no served jar holds the name): packs minimum and maximum
 * width and height, as ui.layout.ConstraintsKt builds them. Only the touched member.
 */
package avh;

import androidx.compose.ui.unit.ConstraintsKt;

public final class cx {
    private cx() {
    }

    public static long b5(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
