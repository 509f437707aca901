package app.lifecycle5;

// Marker interface.
public interface InstallInfoMarker extends ProfileHost { }
