package chat.beltevik.videocall.diagnostics12;

/**
 * A listener type that DiagnosticService implements; it declares no callbacks of its own.
 */
public interface ServiceContract {
}
