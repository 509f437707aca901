package chat.collect;

/** The anchor (interview) mode check, under the name the live room's main fragment asks it by. */
public final class AppUtils {
    private AppUtils() {
    }

    /** app.collect.AppUtils.isInterviewMode: whether the signed-in user is an anchor. */
    public static boolean isInterviewMode() {
        return app.collect.AppUtils.isInterviewMode();
    }
}
