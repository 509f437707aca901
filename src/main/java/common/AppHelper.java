package common;

/**
 * Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}; the room
 * and interview checks and the room switch's finish hand on to {@link app.collect.AppUtils}.
 */
public final class AppHelper {
    private AppHelper() {
    }

    public static String decode(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static boolean isInterviewMode() {
        return app.collect.AppUtils.isInterviewMode();
    }

    public static String roomTypeName(Integer type) {
        return app.collect.AppUtils.roomTypeName(type);
    }

    public static void finishActivityWithEvent(android.app.Activity activity, app.live.model2.RoomEvent2 event, boolean keepMainFragment) {
        app.collect.AppUtils.finishActivityWithEvent(activity, event, keepMainFragment);
    }
}
