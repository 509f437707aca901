/*
 * Immutable dependency record pairing a name with whether it was found; both interface getters
 * return the public final fields unchanged.
 */
package app.metadata;

public final class DependencyEntry implements DependencyItem {
    public final String name;
    public final boolean present;

    public DependencyEntry(String name, boolean present) {
        this.name = name;
        this.present = present;
    }

    @Override
    public final boolean isPresent() {
        return present;
    }

    @Override
    public final String getName() {
        return name;
    }
}
