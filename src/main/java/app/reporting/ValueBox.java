package app.reporting;

/**
 * The value may be null, so readers must null-check. Raw users read it as Object and cast.
 */
public final class ValueBox<T> {
    public final T value;

    public ValueBox(T value) {
        this.value = value;
    }
}
