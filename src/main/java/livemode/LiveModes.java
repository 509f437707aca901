package livemode;

/** The app-mode check under the holder name the live room's screen-record controller calls it by. */
public final class LiveModes {
    private LiveModes() {
    }

    /** app.collect.AppUtils.isInterviewMode: whether the signed-in side is the anchor side. */
    public static boolean isInterviewMode() {
        return app.collect.AppUtils.isInterviewMode();
    }
}
