package chat.beltevik.videocall.ui.screen;

/**
 * A listener type that ListenerActivity implements; it declares no callbacks of its own.
 */
public interface StreamListener {
}
