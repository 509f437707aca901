package app.overlay2;

import android.util.Log;

import app.text.AppUtils;

public final class Logger {
    public static final String defaultTag = AppUtils.stripNoiseChars("Fx");
    /**
     * Always false after construction, so d and v never write to the log.
     */
    public final boolean enabled;
    public final String tag;

    public Logger(String str) {
        this.enabled = false;
        this.tag = str;
    }

    public final void d(String str) {
        if (!this.enabled) {
            return;
        }
        Log.d(this.tag, str);
    }

    /** {@link #d} under the name the permission fragment's removal logs by. */
    public final void log(String str) {
        d(str);
    }

    /** {@link #d} under the name the overlay's permission flow logs by. */
    public final void debug(String str) {
        d(str);
    }

    public final void v(String str) {
        if (!this.enabled) {
            return;
        }
        Log.v(this.tag, str);
    }

    /** {@link #v} under the name the activity lifecycle tracker logs its inserts by. */
    public final void verbose(String str) {
        v(str);
    }
}
