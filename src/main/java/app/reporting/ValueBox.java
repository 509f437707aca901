package app.reporting;

/**
 * The value is stored as Object whatever T is, and may be null, so readers must cast and
 * null-check.
 */
public final class ValueBox<T> {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
