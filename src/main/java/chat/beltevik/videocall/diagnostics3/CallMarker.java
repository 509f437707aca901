package chat.beltevik.videocall.diagnostics3;

/**
 * Marker only: it declares no methods and serves as a type tag.
 */
public interface CallMarker {
    // marker interface, no methods
}
