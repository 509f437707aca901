/*
 * Event with no state and no singleton, so each emission constructs a new instance.
 */
package app.chat3;

public final class NetworkErrorEvent implements ChatEvent {
}
