package chat.room.state;

/**
 * Declares no methods; types implement it only to carry the tag.
 */
public interface ChatEventTag {
    // Marker interface
}
