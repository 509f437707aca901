package chat.beltevik.videocall.diagnostics11;

/**
 * A listener type that StreamService implements; it declares no callbacks of its own.
 */
public interface StreamMessageListener {
}
