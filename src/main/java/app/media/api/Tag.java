package app.media.api;

/**
 * Marker interface.
 */
public interface Tag {}
