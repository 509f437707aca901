package chat.beltevik.videocall.sample.playback;

/**
 * A listener type that PlaybackService implements; it declares no callbacks of its own.
 */
public interface SessionListener {
}
