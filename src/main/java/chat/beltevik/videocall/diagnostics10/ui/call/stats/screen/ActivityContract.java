package chat.beltevik.videocall.diagnostics10.ui.call.stats.screen;

/**
 * A listener type that DiagnosticsActivity implements; it declares no callbacks of its own.
 */
public interface ActivityContract {
}
