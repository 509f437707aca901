package chat.beltevik.videocall.diagnostics22;

/**
 * A listener type that DiagnosticsActivity implements; it declares no callbacks of its own.
 */
public interface ValueListener {
}
