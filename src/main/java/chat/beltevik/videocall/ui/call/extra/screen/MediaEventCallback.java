package chat.beltevik.videocall.ui.call.extra.screen;

/**
 * A listener type that CallScreenActivity implements; it declares no callbacks of its own.
 */
public interface MediaEventCallback {
}
