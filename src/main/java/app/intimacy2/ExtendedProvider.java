/*
 * Public name for ResultProvider's contract; it adds no members.
 */
package app.intimacy2;

public interface ExtendedProvider extends ResultProvider {
}
