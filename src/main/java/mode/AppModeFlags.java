package mode;

/**
 * The app-mode check under the name the gift rank dialog imports; hands on to
 * {@link app.collect.AppUtils#isInterviewMode()}.
 */
public final class AppModeFlags {
    private AppModeFlags() {
    }

    public static boolean isInterviewMode() {
        return app.collect.AppUtils.isInterviewMode();
    }
}
