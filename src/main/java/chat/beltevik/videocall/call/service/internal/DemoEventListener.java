package chat.beltevik.videocall.call.service.internal;

/**
 * A listener type that PlaceholderService implements; it declares no callbacks of its own.
 */
public interface DemoEventListener {
}
