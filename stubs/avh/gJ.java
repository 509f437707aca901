/*
 * Stand-in for Compose's failed-check helper (a check() in androidx.compose.ui.unit, served) in the
 * shrunk form the app names avh.gJ: throws IllegalStateException with the message, as check() does.
 */
package avh;

public final class gJ {
    private gJ() {
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }
}
