package app.media;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
public interface MediaMarker {
  // marker interface
}
