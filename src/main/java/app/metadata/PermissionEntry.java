/*
 * Immutable permission record pairing a name with its grant result; both interface getters return
 * the public final fields unchanged.
 */
package app.metadata;

public final class PermissionEntry implements GrantableItem {
    public final String name;
    public final boolean granted;

    public PermissionEntry(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public final boolean isGranted() {
        return granted;
    }

    @Override
    public final String getName() {
        return name;
    }
}
