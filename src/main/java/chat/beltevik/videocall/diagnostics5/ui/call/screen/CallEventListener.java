package chat.beltevik.videocall.diagnostics5.ui.call.screen;

/**
 * Callbacks that CallActivity implements and receives.
 */
public interface CallEventListener {
    void onVoiceStateChanged(double amount, double offset, float scale, boolean enabled, boolean visible, float alpha, float weight, double limit);
    void onCallEvent(int code, long start, long end);
    void onHostReady();
}
