package chat.beltevik.videocall.diagnostics5.service.stream.event.worker;

/**
 * A listener type that StreamEventService implements; it declares no callbacks of its own.
 */
public interface StreamEventListener {
}
