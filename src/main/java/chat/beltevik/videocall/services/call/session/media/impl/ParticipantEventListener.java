package chat.beltevik.videocall.services.call.session.media.impl;

/**
 * A listener type that CallService implements; it declares no callbacks of its own.
 */
public interface ParticipantEventListener {
}
