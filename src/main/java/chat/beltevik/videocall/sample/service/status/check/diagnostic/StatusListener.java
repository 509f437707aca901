package chat.beltevik.videocall.sample.service.status.check.diagnostic;

/**
 * Callbacks that DiagnosticService implements and receives.
 */
public interface StatusListener {
    void onStatusChanged(boolean flag, double ratio, double level, int count);
}
