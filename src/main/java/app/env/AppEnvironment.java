package app.env;

/**
 * The app-mode check under the name the video call screen imports; hands on to
 * {@link app.collect.AppUtils#isInterviewMode()}.
 */
public final class AppEnvironment {
    private AppEnvironment() {
    }

    public static boolean isInterviewMode() {
        return app.collect.AppUtils.isInterviewMode();
    }
}
