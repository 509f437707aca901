/*
 * Stand-in for Compose's Density (androidx.compose.ui.unit.Density, served) in the shrunk form the
 * app names avh.u_2 (no served jar holds the name): the three conversions analytics.params.SizeUtils
 * calls, each worked from the served Density's own density and font scale.
 */
package avh;

import androidx.compose.ui.unit.Density;

public interface u_2 extends Density {
    /** Dp to px, as Compose's Dp.toPx(): dp times the density. */
    default float ZI(float dp) {
        return dp * getDensity();
    }

    /** A packed sp TextUnit to dp, as Compose's TextUnit.toDp() with linear font scaling: its value times the font scale. */
    default float wB(long sp) {
        return Float.intBitsToFloat((int) (sp & 0xFFFFFFFFL)) * getFontScale();
    }

    /** Px to dp, as Compose's Float.toDp(): px over the density. */
    default float VF(float px) {
        return px / getDensity();
    }
}
