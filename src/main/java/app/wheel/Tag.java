/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.wheel;

public interface Tag {
}
