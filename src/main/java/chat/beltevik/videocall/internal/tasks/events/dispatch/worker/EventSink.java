package chat.beltevik.videocall.internal.tasks.events.dispatch.worker;

/**
 * A listener type that TaskEventService implements; it declares no callbacks of its own.
 */
public interface EventSink {
}
