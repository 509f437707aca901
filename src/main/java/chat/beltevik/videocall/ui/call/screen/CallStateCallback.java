package chat.beltevik.videocall.ui.call.screen;

/**
 * A listener type that CallActivity implements; it declares no callbacks of its own.
 */
public interface CallStateCallback {
}
