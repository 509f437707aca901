package chat.beltevik.videocall.ui2;

/**
 * A listener type that CallActivity implements; it declares no callbacks of its own.
 */
public interface CallUiCallback {
}
