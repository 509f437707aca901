package chat.beltevik.videocall.services.room.signal.events.impl;

/**
 * A listener type that RoomService implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
