package chat.beltevik.videocall.call.control;

/**
 * Callbacks for a call's media events (stream, volume, frames, bitrate, network report, media
 * state), beside CallListener's lifecycle events. Implementers get the raw values without
 * validation.
 */
public interface CallEventHandler {
    void onStreamUpdate(int paramInt1, boolean paramBoolean1, boolean paramBoolean2, float paramFloat, String paramString, long paramLong);

    void onVolumeChanged(double paramDouble, boolean paramBoolean1, boolean paramBoolean2, float paramFloat);

    void onFrameStats(int paramInt1, float paramFloat1, float paramFloat2, long paramLong1, long paramLong2, int paramInt2);

    void onBitrateChanged(float paramFloat1, int paramInt, float paramFloat2);

    void onNetworkReport(double paramDouble1, float paramFloat1, float paramFloat2, boolean paramBoolean, long paramLong, String paramString, double paramDouble2);

    void onMediaState(float paramFloat, boolean paramBoolean1, boolean paramBoolean2, String paramString, double paramDouble);
}
