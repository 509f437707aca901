package app.prefs3;

/** Marker interface for preference stores. */
public interface Persistable {
}
