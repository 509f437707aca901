package chat.beltevik.videocall.ggbchhcql26ab.events;

/**
 * Marker interface; declares no methods.
 */
public interface Marker {
}
