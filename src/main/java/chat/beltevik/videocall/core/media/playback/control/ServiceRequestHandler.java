package chat.beltevik.videocall.core.media.playback.control;

/**
 * A listener type that PlaybackEventService implements; it declares no callbacks of its own.
 */
public interface ServiceRequestHandler {
}
