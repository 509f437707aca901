package chat.beltevik.videocall.diagnostics18.ui.call.room.screen;

/**
 * Callbacks that Aroof0aActivity implements and receives.
 */
public interface SessionEventListener {
    void onPreviewReady();
    void onMediaEvent(int status, long timestamp, String mediaId, double smallDuration, boolean isVideo, String result, long availableSpaceForTask, String version);
    void onStreamStats(float aFloat, double aDouble, String s, boolean aBoolean, float aFloat1, double aDouble1, float aFloat2, long aLong, long aLong1);
    void onStatsReport(long aLong, int anInt, long aLong1, int anInt1, double aDouble, boolean aBoolean, int anInt2, double aDouble1, double aDouble2);
    void onQualityChanged(double aDouble, int anInt);
    void onMessageReceived(boolean aBoolean, String s, String s1, long aLong, float aFloat, double aDouble, boolean aBoolean1, long aLong1, int anInt);
    void onRangeUpdated(long aLong, long aLong1, String s, boolean aBoolean);
    void onStateReport(long aLong, boolean aBoolean, int anInt, String s, int anInt1);
    void onConnectionReset();
    void onTextReceived(String s);
    void onOptionsChanged(String s, boolean aBoolean, boolean aBoolean1, double aDouble, boolean aBoolean2);
    void onTimeoutSet(int taskId, long timeoutMillis);
    void onRatioChanged(double ratio);
    void onPositionUpdated(boolean playing, long position, double rate, float pitch, double speed, float currentPosition);
    void onScaleChanged(float scale);
    void onErrorReport(String errCode, String errTag, String operation, String errType, double param1, int param2, String param3);
    void onLayoutUpdate(float fPosition, float scale, float fractionPos, boolean isMirror, boolean anchorMode, int fillMode, boolean isMove);
    void onSessionRefresh();
    void onTaskStatus(boolean taskActive, String taskId, int statusCode, String taskName, String mediaId, double progress, boolean isCompleted, long duration, long createTime);
}
