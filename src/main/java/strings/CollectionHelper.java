package strings;

import java.util.Collection;

/** Lists joined into one line, as the tracker's module registry reports its modules' capabilities. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /**
     * The items' texts in order, separated by ", " (GUESS: Kotlin's joinToString default, which the
     * decompiled call stands for; nothing in the tree shows another separator).
     */
    public static String join(Collection<?> items) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(", ");
            }
            builder.append(item);
            first = false;
        }
        return builder.toString();
    }
}
