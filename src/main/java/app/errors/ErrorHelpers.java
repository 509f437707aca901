package app.errors;

import app.paging2.Result2;

/** The failure log helper under the name the me page's flow collector logs by: app.util.AppUtils' logFailure. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    /** Logs a failed result's cause (not a cancellation) under tag; other results log nothing. */
    public static void logFailure(Result2<?> result, String tag) {
        app.util.AppUtils.logFailure(result, tag);
    }
}
