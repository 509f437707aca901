package app.dialog;

/**
 * Holds one string value, which may be null.
 */
public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    /** The value under the name the summon-bell subscribers read it by (the action's type). */
    public String getType() {
        return value;
    }
}
