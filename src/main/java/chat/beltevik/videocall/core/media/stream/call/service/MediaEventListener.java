package chat.beltevik.videocall.core.media.stream.call.service;

/**
 * A listener type that FillerService implements; it declares no callbacks of its own.
 */
public interface MediaEventListener {
}
