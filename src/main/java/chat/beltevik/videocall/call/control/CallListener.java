/*
 * Declares the seven callbacks a call-control listener receives, each carrying only primitives and
 * strings, so an implementer such as a service can react to mute, message, timeout, join,
 * settings, speaker and statistics events.
 */
package chat.beltevik.videocall.call.control;

public interface CallListener {
    void onCallMuted(boolean paramBoolean, float paramFloat, int paramInt, double paramDouble);

    void onCallMessage(String paramString);

    void onCallTimeout(long paramLong, boolean paramBoolean1, boolean paramBoolean2);

    void onCallJoined(boolean paramBoolean, String paramString1, String paramString2);

    void onCallSettings(boolean paramBoolean1, int paramInt1, int paramInt2, boolean paramBoolean2, String paramString1, String paramString2, boolean paramBoolean3);

    void onSpeakerToggled(boolean paramBoolean);

    void onCallStats(long paramLong1, long paramLong2, long paramLong3, long paramLong4, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, String paramString);

}
