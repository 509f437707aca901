package chat.beltevik.videocall.diagnostics.media.playback.service;

/**
 * A listener type that PlaybackService implements; it declares no callbacks of its own.
 */
public interface TimerListener {
}
