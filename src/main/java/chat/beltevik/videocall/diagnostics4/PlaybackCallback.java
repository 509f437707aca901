/*
 * Declares a listener contract of four void callbacks whose arguments are only primitives and
 * Strings, so an implementer receives values from the caller but hands nothing back through the
 * return type.
 */
package chat.beltevik.videocall.diagnostics4;

public interface PlaybackCallback {
    void onCompletion(float floatValue, boolean flag, double doubleValue, long firstLong, int intValue, long secondLong);

    void onMessageReceived(int intValue, boolean flag, String text);

    void onProgress(long firstLong, boolean firstFlag, boolean secondFlag, int intValue, long secondLong, long thirdLong, long fourthLong, long fifthLong, float floatValue);

    void onStateChanged(boolean firstFlag, int firstInt, double firstDouble, boolean secondFlag, double secondDouble, String firstText, long longValue, String secondText, int secondInt);
}
