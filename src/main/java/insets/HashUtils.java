package insets;

import android.view.Window;

/** The stylers' bar-appearance controller below API 26 (see {@link ChatHelper}). */
public final class HashUtils extends ChatHelper {
    public HashUtils(Window window) {
        super(window);
    }
}
