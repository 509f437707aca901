package chat.beltevik.videocall.diagnostics9.feature.screen.activity;

/**
 * A listener type that DiagnosticsActivity implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
