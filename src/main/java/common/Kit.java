package common;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class Kit {
    private Kit() {
    }

    public static String str(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    /**
     * Shows the soft keyboard for the edit field (or the focused view), or hides it, as
     * MediaUtils does.
     */
    public static void setKeyboardShown(boolean shown, androidx.fragment.app.FragmentActivity activity,
            android.widget.EditText editText) {
        if (shown) {
            app.animation.MediaUtils.INSTANCE.showKeyboard(activity, editText);
        } else {
            app.animation.MediaUtils.INSTANCE.hideKeyboard(activity);
        }
    }

    /** The moment detail screen's moment report (MomentTracker). */
    public static void reportMoment(long momentId, long uid, String source, String action) {
        chat.beltevik.videocall.square.MomentTracker.reportMoment(momentId, uid, source, action);
    }
}
