package tracking;

/** The login reports (app.tracking3.LoginTracker) under the names the phone-number login page sends them by. */
public final class LoginTracker {
    private LoginTracker() {
    }

    /** The login page was opened from from, in loginMode. */
    public static void trackLogin(String from, String loginMode) {
        app.tracking3.LoginTracker.trackLoginPageCreate(from, loginMode);
    }

    /** The phone step was skipped (from: where the page was opened from). */
    public static void trackSkip(String from) {
        app.tracking3.LoginTracker.trackBindPhoneSkip(from);
    }
}
