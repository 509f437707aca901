package chat.beltevik.videocall.diagnostics6;

/**
 * A listener type that DiagnosticService implements; it declares no callbacks of its own.
 */
public interface MediaListener {
}
