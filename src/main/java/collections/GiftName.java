package collections;

/** Collection sizes under the name the video stats reporter sizes its sample lists by. */
public final class GiftName {
    private GiftName() {
    }

    /** The size of a collection, else 10 (IterableUtils.sizeOrDefault). */
    public static int count(Iterable<?> iterable) {
        return IterableUtils.sizeOrDefault(iterable);
    }
}
