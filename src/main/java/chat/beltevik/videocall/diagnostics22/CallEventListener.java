package chat.beltevik.videocall.diagnostics22;

/**
 * A listener type that DiagnosticsService implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
