package chat.beltevik.videocall.diagnostics8.calls;

/**
 * A listener type that VideoCallService implements; it declares no callbacks of its own.
 */
public interface MediaEventCallback {
}
