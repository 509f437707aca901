package chat.beltevik.videocall.diagnostics18.service;

/**
 * Callbacks that MatrixLogService implements and receives.
 */
public interface ServiceCallback {
    void onSyncStart(double p, boolean limit, boolean loop);
    void onDataReceived(String v, boolean format, String x, String line, boolean flag, boolean result, double n, float p, float speed);
    void onTransfer(double p, String x, String key, long i, int f, long size, String key1, long offset, int mode);
    void onMessage(String id, float counter);
    void onStop();
    void onSignal(long exp, boolean jitter, int attempt, long delay);
}
