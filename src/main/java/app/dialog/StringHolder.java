package app.dialog;

/**
 * Holds one string value, which may be null.
 */
public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
