package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The collection helpers the Java widgets call. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The elements as a fixed-size list; an empty list when there are none. */
    @SafeVarargs
    public static <T> List<T> listOfOrEmpty(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    /** Thrown by an indexed loop whose index passed Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
