package app.collect;

/** The app mode under the name the chat list's item collector checks it by. */
public final class AppModeUtils {
    private AppModeUtils() {
    }

    /** {@link AppUtils#isInterviewMode()}: anchors and interviewees. */
    public static boolean isInterviewMode() {
        return AppUtils.isInterviewMode();
    }
}
