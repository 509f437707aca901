package chat.beltevik.videocall.call.service;

/**
 * Marker only: it declares no methods and serves as a type tag.
 */
public interface ServiceMarker {
    // marker interface, no methods
}
