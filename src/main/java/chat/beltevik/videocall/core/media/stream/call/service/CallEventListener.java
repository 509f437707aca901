package chat.beltevik.videocall.core.media.stream.call.service;

/**
 * Callbacks that FillerService implements and receives.
 */
public interface CallEventListener {
    void onMatrixRequest(long j, long j2, double d, double d2, int i, long j3);
    void onFrameRequest(double d, double d2);
    void onSpinRequest(double d, float f, float f2);
    void onSumRequest(boolean z, int i);
    void onDateFormatRequest(String str, String str2, double d, long j, int i, double d2, float f);
    void onFormatRequest(int i);
    void onScrollRequest(String str);
    void onListRequest(boolean z, long j, float f, double d, float f2, String str, String str2);
    void onPrintRequest(double d, String str);
    void onRadioRequest(float f, double d);
    void onLogRequest(int i, long j, long j2, long j3, boolean z);
    void onTimeRequest(long j, String str, long j2, String str2);
    void onStackRequest();
    void onLayoutRequest(String str, double d, String str2, String str3, int i, long j, String str4, String str5, boolean z);
    void onButtonRequest(boolean z, int i);
    void onGridRequest(float f, int i, long j, long j2);
}
