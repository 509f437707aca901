package chat.beltevik.videocall.diagnostics28.ui;

/**
 * A listener type that CallActivity implements; it declares no callbacks of its own.
 */
public interface MediaEventListener {
}
