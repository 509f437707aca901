package chat.beltevik.videocall.core.service.events.handlers;

/**
 * A listener type that CallEventService implements; it declares no callbacks of its own.
 */
public interface StateCallback {
}
