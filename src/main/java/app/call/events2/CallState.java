/*
 * Declares CallState as an interface with no members; CallEventListener.getState returns this
 * type.
 */
package app.call.events2;

public interface CallState {
}
