/*
 * Immutable pair of flags, enabled and applies. Both are false when built with no arguments.
 */
package app.settings;

public final class ConsentFlags {

    public final boolean enabled;
    public final boolean applies;

    public ConsentFlags() {
        this.enabled = false;
        this.applies = false;
    }

    public ConsentFlags(boolean enabled, boolean applies) {
        this.enabled = enabled;
        this.applies = applies;
    }
}
