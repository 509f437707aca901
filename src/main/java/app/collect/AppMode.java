package app.collect;

/** The app's mode under the name the greeting repository checks it by: hands on to AppUtils. */
public final class AppMode {
    private AppMode() {
    }

    /** Whether the app runs in interview mode (AppUtils.isInterviewMode). */
    public static boolean isInterviewMode() {
        return AppUtils.isInterviewMode();
    }
}
