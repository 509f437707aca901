package chat.beltevik.videocall.core.runtime.call.service;

/**
 * A listener type that CallSessionService implements; it declares no callbacks of its own.
 */
public interface ServiceEventListener {
}
