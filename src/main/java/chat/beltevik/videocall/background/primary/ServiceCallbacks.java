package chat.beltevik.videocall.background.primary;

/**
 * A listener type that DiagnosticsService implements; it declares no callbacks of its own.
 */
public interface ServiceCallbacks {
}
