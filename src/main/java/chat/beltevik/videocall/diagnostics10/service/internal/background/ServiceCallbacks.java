package chat.beltevik.videocall.diagnostics10.service.internal.background;

/**
 * A listener type that UnboundService implements; it declares no callbacks of its own.
 */
public interface ServiceCallbacks {
}
