/*
 * Declares CallHost as an interface with no members, so it serves only as a type.
 */
package app.call.events2;

public interface CallHost {
}
