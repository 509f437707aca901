package chat.beltevik.videocall.ui.screen.call;

/**
 * A listener type that CallScreenActivity implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
