package strings;

import android.app.Activity;

import app.animation.MediaUtils;

/** Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String stripNoiseChars(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String get(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    /** Hides the soft keyboard of the activity's focused view, if it is showing. */
    public static void hideKeyboard(Activity activity) {
        MediaUtils.INSTANCE.hideKeyboard(activity);
    }
}
