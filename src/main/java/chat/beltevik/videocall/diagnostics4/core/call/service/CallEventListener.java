package chat.beltevik.videocall.diagnostics4.core.call.service;

/**
 * Callbacks that MediaCallService implements and receives.
 */
public interface CallEventListener {
    void onCallStateChanged(String value, boolean sqrt, long timestamp, int sum, String number, String second);
    void onStreamUpdated(int sum, boolean addToInt, boolean sqrt, boolean prod, long multiplyLong, double addToDouble, float power, int sum2, double prod2);
    void onMediaReady(long value, boolean first, int sum, float remainder, String val, String multString, boolean average);
    void onPeerJoined(boolean found, int square, int sum, String num, int squareRoot, String firstString, float power, long second);
}
