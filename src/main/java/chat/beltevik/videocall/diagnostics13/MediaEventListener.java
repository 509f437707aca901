package chat.beltevik.videocall.diagnostics13;

/**
 * A listener type that CallActivity implements; it declares no callbacks of its own.
 */
public interface MediaEventListener {
}
