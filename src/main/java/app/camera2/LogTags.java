package app.camera2;

/**
 * Log tags for the camera and capture code: the name given, cut to the 23 characters Android
 * allows a log tag on older releases.
 */
public final class LogTags {
    private static final int MAX_TAG_LENGTH = 23;

    private LogTags() {
    }

    public static String tag(String name) {
        return name.length() <= MAX_TAG_LENGTH ? name : name.substring(0, MAX_TAG_LENGTH);
    }

    public static String tagFor(String name) {
        return tag(name);
    }

    public static String forName(String name) {
        return tag(name);
    }
}
