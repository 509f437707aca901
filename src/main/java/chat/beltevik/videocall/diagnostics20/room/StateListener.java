package chat.beltevik.videocall.diagnostics20.room;

/**
 * A listener type that RoomService implements; it declares no callbacks of its own.
 */
public interface StateListener {
}
