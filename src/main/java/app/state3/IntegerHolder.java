/*
 * Observable Integer value; the constructor casts its Object argument, so a non-Integer throws
 * ClassCastException while null passes.
 */
package app.state3;

public final class IntegerHolder extends ObservableValue<Integer> {
    public IntegerHolder(Object value) {
        super((Integer) value);
    }
}
