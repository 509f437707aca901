package chat.beltevik.videocall.diagnostics21.events;

/**
 * A listener type that EventService implements; it declares no callbacks of its own.
 */
public interface EventListenerB {
}
