package app.camera.impl;

/** Marker sub-interface of {@link ActivityHost}. */
public interface ExtendedConfig extends ActivityHost {}
