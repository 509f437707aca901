package ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Pairs an item ID with the fragment built for that slot.
 */
public interface FragmentProvider {
    /** Returns the ID of this item. */
    long getItemId();
    /** Returns the Fragment for this slot. */
    Fragment invoke();
}
