package app.state3;

/**
 * Observable String value; the constructor casts its Object argument, so a non-String throws
 * ClassCastException while null passes.
 */
public final class StringHolder extends ObservableValue<String> {
    public StringHolder(Object value) {
        super((String) value);
    }
}
