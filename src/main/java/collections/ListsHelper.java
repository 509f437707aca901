package collections;

import java.util.List;

import lists.ListUtils;

/** The list helpers of lists.ListUtils under the name the pay and party tab screens import. */
public final class ListsHelper {
    private ListsHelper() {
    }

    public static <T> T getOrNull(int index, List<T> list) {
        return ListUtils.getOrNull(index, list);
    }

    public static <T> T firstOrNull(List<T> list) {
        return ListUtils.firstOrNull(list);
    }
}
