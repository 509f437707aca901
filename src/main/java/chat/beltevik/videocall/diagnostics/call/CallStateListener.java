package chat.beltevik.videocall.diagnostics.call;

/**
 * A listener type that CallActivity implements; it declares no callbacks of its own.
 */
public interface CallStateListener {
}
