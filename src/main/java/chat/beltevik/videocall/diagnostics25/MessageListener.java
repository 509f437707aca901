package chat.beltevik.videocall.diagnostics25;

/**
 * A listener type that CallEventActivity implements; it declares no callbacks of its own.
 */
public interface MessageListener {
}
