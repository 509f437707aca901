package chat.beltevik.videocall.internal.events.stubs;

/**
 * A listener type that EventStubService implements; it declares no callbacks of its own.
 */
public interface ViewEventHandler {
}
