package chat.beltevik.videocall.diagnostics27.activity;

/**
 * Callbacks that LayoutActivity implements and receives.
 */
public interface VoiceEventListener {
    void onVoiceEvent(long timestamp, String eventName, float level);
}
