package chat.beltevik.videocall.call3;

/**
 * A listener type that CallService implements; it declares no callbacks of its own.
 */
public interface CallEventSink {
}
