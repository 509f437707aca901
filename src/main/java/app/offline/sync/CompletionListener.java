/*
 * Callback that runs ResourceSyncTask.clearIfExpired whenever it is told of success or of an
 * error, so the same expiry cleanup runs on both outcomes.
 */
package app.offline.sync;

import download.SimpleCallback;

public final class CompletionListener implements SimpleCallback {

    public final ResourceSyncTask parent;

    public CompletionListener(ResourceSyncTask parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess() {
        ResourceSyncTask.clearIfExpired();
    }

    @Override
    public final void onError() {
        ResourceSyncTask.clearIfExpired();
    }
}
