package query;

import java.util.List;

/**
 * Stand-in for the picture selector's paged media query listener under the name the app's preview
 * callback implements it by: a page of media (LocalMedia) and whether more pages follow.
 */
public interface OnQueryResultListener {
    void onQueryResult(List list, boolean hasMore);
}
