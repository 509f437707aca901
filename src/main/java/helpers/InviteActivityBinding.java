package helpers;

import android.app.Activity;

import app.layout3.SoftInputUtils;

/** The soft-keyboard check under the name the keyboard event listener calls it by. */
public final class InviteActivityBinding {
    private InviteActivityBinding() {
    }

    /** {@link SoftInputUtils#isKeyboardShown}. */
    public static boolean isKeyboardShown(Activity activity) {
        return SoftInputUtils.isKeyboardShown(activity);
    }
}
