package chat.room.state;

/**
 * Declares no methods; it only tags the types that implement it.
 */
public interface RoomMarker {
    // Marker interface
}
