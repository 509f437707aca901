package chat.beltevik.videocall.diagnostics4;

/**
 * A listener type that CallEventService implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
