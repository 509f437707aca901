package app.lifecycle5;

// Marker interface implemented by AppSession.
public interface SessionMarker { }
