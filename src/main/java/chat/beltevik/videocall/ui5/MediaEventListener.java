package chat.beltevik.videocall.ui5;

/**
 * A listener type that CallScreenActivity implements; it declares no callbacks of its own.
 */
public interface MediaEventListener {
}
