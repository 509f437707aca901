package app.collections;

import java.util.List;

/** {@link Lists.ListJoiner#getOrNull} under the name the pay dialog's product pick (app.view.DispatchingListener) calls. */
public final class ListLookup {
    private ListLookup() {
    }

    /** The element at index, or null when the index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return Lists.ListJoiner.getOrNull(index, list);
    }
}
