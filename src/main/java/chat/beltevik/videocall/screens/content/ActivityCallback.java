package chat.beltevik.videocall.screens.content;

/**
 * A listener type that ContentActivity implements; it declares no callbacks of its own.
 */
public interface ActivityCallback {
}
