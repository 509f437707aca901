/*
 * Declares three callbacks, for initialization, a data update and a clear, that
 * DiagnosticsActivity implements.
 */
package chat.beltevik.videocall.diagnostics7;

public interface StatusListener {
    void onInitialized();
    void onDataUpdated(String errorMessage, boolean enabled, float rate, float maxSize, float delay, boolean label, float size);
    void onCleared();
}
