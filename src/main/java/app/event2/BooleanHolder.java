/*
 * Keeps the given Boolean, including null, in a field typed Object.
 */
package app.event2;

public final class BooleanHolder {
    public final Object value;

    public BooleanHolder(Boolean value) {
        this.value = value;
    }
}
