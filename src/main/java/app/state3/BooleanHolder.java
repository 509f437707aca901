/*
 * Observable Boolean value; the constructor casts its Object argument, so a non-Boolean throws
 * ClassCastException while null passes.
 */
package app.state3;

public final class BooleanHolder extends ObservableValue<Boolean> {
    public BooleanHolder(Object value) {
        super((Boolean) value);
    }
}
