package Lists;

/** {@link CollectionSizes#sizeOf} under the class name the gradient bitmap helper (app.util3.GradientBitmaps) calls. */
public final class ListSizes {
    private ListSizes() {
    }

    /** The size of a collection, or 10 for any other iterable (a capacity to presize a list with). */
    public static int sizeOf(Iterable<?> items) {
        return CollectionSizes.sizeOf(items);
    }
}
