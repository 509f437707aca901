package chat.beltevik.videocall.core.media.call.service;

/**
 * A listener type that CallMediaService implements; it declares no callbacks of its own.
 */
public interface MediaEventListener {
}
