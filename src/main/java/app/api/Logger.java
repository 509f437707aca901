package app.api;

/**
 * Log backend that the app resolves through AppJoint (LogAdapter is the app's implementation):
 * one method per level, tag first.
 */
public interface Logger {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    /** Debug line; the same as d(tag, msg), under the name the referrer sources call. */
    default void debug(String tag, String msg) {
        d(tag, msg);
    }

    /** Error without a throwable; the same as e(tag, msg), as the config loader's timer reports. */
    default void error(String tag, String msg) {
        e(tag, msg);
    }

    /** Error with its throwable; the same as e(tag, msg, tr). */
    default void error(String tag, String msg, Throwable tr) {
        e(tag, msg, tr);
    }
}
