package chat.beltevik.videocall.ui;

/**
 * A listener type that CallActivity implements; it declares no callbacks of its own.
 */
public interface NetworkStateListener {
}
