/*
 * Stand-in for Compose's TextUnitType.equals (androidx.compose.ui.unit.TextUnitType, served, an
 * inline class over its raw type bits) in the shrunk form the app names avh.kt.
 */
package avh;

public final class kt {
    private kt() {
    }

    public static boolean b5(long type, long other) {
        return type == other;
    }
}
