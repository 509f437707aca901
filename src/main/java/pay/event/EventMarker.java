/*
 * Declares an empty interface with no members in the event package.
 */
package pay.event;

public interface EventMarker {
}
