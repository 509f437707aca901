package app.panel;

import androidx.fragment.app.Fragment;

/**
 * A content list shown a page at a time: a tap on its footer row loads the next page
 * (app.ui4.MultiCallbackListener's item click for kinds other than 4). No screen in the tree is
 * one yet; this names only what that click reads.
 */
public abstract class PagedContentFragment extends Fragment {
    /** The marker the footer click reads before acting (GUESS 0, as the tree's other DEFAULT_FLAGs). */
    public static final int DEFAULT_FLAG = 0;

    /** Loads the list's next page. */
    public abstract void loadNextPage();
}
