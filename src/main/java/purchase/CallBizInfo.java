package purchase;

import android.view.Window;

public final class CallBizInfo {
    private CallBizInfo() {
    }

    /**
     * The API 29+ styler's status bar step: the system draws no contrast scrim behind the status
     * bar, so the colour the styler set shows as is (the navigation bar's contrast is set by the
     * styler itself).
     */
    public static void applyWindowFlags(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
