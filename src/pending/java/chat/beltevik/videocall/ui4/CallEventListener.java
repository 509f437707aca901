package chat.beltevik.videocall.ui4;

/**
 * A listener type that DiagnosticsActivity implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
