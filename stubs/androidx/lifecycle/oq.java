package androidx.lifecycle;

/**
 * Stand-in for the lifecycle library's Observer under the app's shrunk short name oq: a7 receives
 * each value; the library calls onChanged, which hands on to it.
 */
public interface oq<T> extends Observer<T> {
    void a7(T value);

    @Override
    default void onChanged(T value) {
        a7(value);
    }
}
