/*
 * Declares four void callbacks, each taking a fixed mix of string and numeric arguments, which
 * CallScreenActivity implements.
 */
package chat.beltevik.videocall.ui5;

public interface CallEventListener {
    void onPeerJoined(String str, long j, double d, int i, String str2, long j2);

    void onPeerLeft(boolean z, double d, int i, long j, boolean z2, float f, double d2);

    void onCallQualityChanged(double d, boolean z, String str, int i, double d2);

    void onStreamStateChanged(boolean z, float f, double d, String str, int i);
}
