package chat.beltevik.videocall.diagnostics27;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface DiagnosticsListener {
    void runInitSequence(int t, int k, double ab);
}
