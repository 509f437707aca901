package chat.beltevik.videocall.media.session.worker.background;

/**
 * A listener type that BackgroundService implements; it declares no callbacks of its own.
 */
public interface SensorCallbacks {
}
