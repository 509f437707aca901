package inject;

/**
 * A provider of one binding: get() yields the bound object.
 */
public interface Observable2<T> {
    T get();
}
