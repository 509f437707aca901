package fsQ;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the Facebook SDK's in-app purchase lifecycle tracker under its short name (the SDK
 * can't be had here), for app.handlers.GuideDialogTask: no billing service is bound ({@link #gh}
 * stays null) and the purchases it is handed are not logged anywhere (no Facebook events here).
 * Touched members only.
 */
public final class bs {
    /** The bound in-app billing service; none here. */
    public static Object gh;

    public static final bs b5_5 = new bs();

    private bs() {
    }

    /** Logs the purchases (or, with the flag, subscriptions) as purchase events: nothing to log to here. */
    public static void b5(bs tracker, Context context, ArrayList purchases, boolean subscriptions) {
    }
}
