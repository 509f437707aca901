/*
 * Hands straight on to androidx WindowCompat: false lets the window's content draw behind the
 * system bars, and true keeps it inside them.
 */
package insets;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** The window stylers' edge-to-edge switch: see androidx WindowCompat.setDecorFitsSystemWindows. */
public final class ListenerQuestionGroupResponse {
    private ListenerQuestionGroupResponse() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
