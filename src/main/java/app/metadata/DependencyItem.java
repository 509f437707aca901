/*
 * Read-only view of a named dependency and whether it is present.
 */
package app.metadata;

public interface DependencyItem {
    boolean isPresent();

    String getName();
}
