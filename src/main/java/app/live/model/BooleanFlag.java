package app.live.model;

/**
 * Holds one boolean, fixed at construction.
 */
public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    /** The value under the name the topic panel subscriber reads it by. */
    public final boolean isEnable() {
        return enabled;
    }
}
