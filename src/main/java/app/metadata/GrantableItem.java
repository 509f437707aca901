/*
 * Read-only view of a named permission and whether it was granted.
 */
package app.metadata;

public interface GrantableItem {
    boolean isGranted();

    String getName();
}
