package common;

/**
 * Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}; the room
 * and interview checks hand on to {@link app.collect.AppUtils}.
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
}
