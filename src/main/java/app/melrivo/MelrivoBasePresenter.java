package app.melrivo;

import app.ui9.BasePresenter;

/**
 * Base of the pay-list presenters. Some of them (the net-bank list's CachedListPresenter) override
 * the task hooks under their short names: aM for onResult, cY for onProgress (the background step)
 * and fP for onComplete (on the main thread), and start tasks by e8; the others override the
 * long names, which hand on to the short ones here.
 */
public abstract class MelrivoBasePresenter extends BasePresenter {

    @Override
    public void onResult() {
        aM();
    }

    /** The base onResult (cancels the running tasks), under the short name its overrides call up to. */
    public void aM() {
        super.onResult();
    }

    @Override
    public void onProgress(int taskId) {
        cY(taskId);
    }

    /** The background step of task taskId; a presenter that runs tasks overrides it. */
    public void cY(int taskId) {
    }

    @Override
    public void onComplete(int taskId) {
        fP(taskId);
    }

    /** The main-thread step after task taskId; a presenter that runs tasks overrides it. */
    public void fP(int taskId) {
    }

    /** onResult (cancels the running tasks and drops the host), under the name the wallet select screen calls when it is destroyed. */
    public void onDestroy() {
        onResult();
    }

    /** startRequest under the short name the net-bank list's callback starts tasks by. */
    public final void e8(int taskId, boolean isSelf) {
        startRequest(taskId, isSelf);
    }
}
