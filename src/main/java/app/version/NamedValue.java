/*
 * Immutable pairing of a string key with a string value.
 */
package app.version;

public final class NamedValue {

    public final String key;
    public final String value;

    public NamedValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
