package chat.beltevik.videocall.diagnostics4;

/**
 * A listener type that CallEventService and DiagnosticsService implement; it declares no callbacks of its own.
 */
public interface MediaEventListener {
}
