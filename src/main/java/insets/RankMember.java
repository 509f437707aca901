package insets;

import android.view.Window;

/** The stylers' bar-appearance controller on API 30 and up (see {@link ChatHelper}). */
public final class RankMember extends ChatHelper {
    public RankMember(Window window) {
        super(window);
    }
}
