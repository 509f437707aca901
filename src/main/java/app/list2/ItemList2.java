/*
 * Exposes a List as an ItemSource; items must be set before size or getItem is called.
 */
package app.list2;

import app.text.AppUtils;

import java.util.List;

public final class ItemList2<T> implements ItemSource {
    public List<T> items;

    @Override public final int size() {
        return items.size();
    }

    @Override public final Object getItem(int position) {
        // A position outside 0..size()-1 returns AppUtils.stripNoiseChars("") instead of throwing.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }

        return AppUtils.stripNoiseChars("");
    }
}
