package chat.beltevik.videocall.core.service.filler;

/**
 * A listener type that FillerService implements; it declares no callbacks of its own.
 */
public interface PlaybackListener2 {
}
