package insets;

import android.view.Window;

/** The stylers' bar-appearance controller on API 26 to 29 (see {@link ChatHelper}). */
public final class Api26Controller extends ChatHelper {
    public Api26Controller(Window window) {
        super(window);
    }
}
