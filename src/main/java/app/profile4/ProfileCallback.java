/*
 * Marker type with no methods, passed to ProfileLoader.load and later cast to AppTracker there.
 */
package app.profile4;

public interface ProfileCallback {
}
