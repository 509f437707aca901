package app.config;

/**
 * The account-kind switch the chat user list reads before asking for a page: enabled for a user
 * account (not an anchor), whose request then carries the user mode. GUESS: the tree shows no
 * body; "user" mode is what the list sends when it is on.
 */
public final class AppConfig {
    private AppConfig() {
    }

    /** True for a user account (app.collect.AppUtils.isInterviewMode is false). */
    public static boolean isEnabled() {
        return !app.collect.AppUtils.isInterviewMode();
    }
}
