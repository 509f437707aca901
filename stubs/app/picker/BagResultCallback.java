/*
 * Stand-in for the picture selector's page-query listener (PictureSelector's
 * OnQueryDataResultListener) under the app's name; no served jar holds it. The page loader
 * (gv9.cx) tells it one page of media and whether more pages follow. The app's two implementers
 * name the one callback differently (the album page's BagTabCallbacks onResult, the media list's
 * CallbackAdapter updateMediaList): each name hands on to the other, and each implementer
 * overrides one.
 */
package app.picker;

import java.util.List;

public interface BagResultCallback {
    default void onResult(List result, boolean hasMore) {
        updateMediaList(result, hasMore);
    }

    default void updateMediaList(List result, boolean hasMore) {
        onResult(result, hasMore);
    }
}
