package chat.beltevik.videocall.feature.call.screen.events;

/**
 * A listener type that EventListenerActivity implements; it declares no callbacks of its own.
 */
public interface MediaEventListener8 {
}
