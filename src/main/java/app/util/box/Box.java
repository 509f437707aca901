package app.util.box;

/**
 * Mutable holder whose value starts as null.
 */
public final class Box<T> {
    public Box() {
        // Always throws. Use Box(int), which ignores its argument.
        throw null;
    }

    public Box(int i) {
    }

    public T value;

    // Kotlin callers read and write the value as `val`.
    public T getVal() {
        return value;
    }

    public void setVal(T val) {
        value = val;
    }
}
