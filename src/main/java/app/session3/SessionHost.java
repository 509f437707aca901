/*
 * Marker interface with no members, implemented by the session manager.
 */
package app.session3;

public interface SessionHost {
}
