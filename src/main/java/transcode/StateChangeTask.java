/*
 * A queued action that forwards one event to the owner's listeners and then empties the owner's
 * task queue. Each listener's onEvent gets the timestamp wrapped by
 * BaseDialogFragment.ofTimestamp, the message and the extra object. It then locks the queue's
 * pending list, cancels its runnables through Poster.cancel and clears the list while still
 * holding that lock, so other threads using the same lock never see the list half cleared.
 */
package transcode;

import app.connect.BaseDialogFragment;
import app.listener3.SessionObserver;

import java.util.Iterator;

public final class StateChangeTask extends com.sydatro.Infrastructure.media.sdk.utils.TaskQueue.AfterCallAction {
    public final TranscodeSession owner;
    public final long timestamp;
    public final String message;
    public final Object extra;

    public StateChangeTask(TranscodeSession owner, long timestamp,
                           String message, Object extra) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.message = message;
        this.extra = extra;
    }

    @Override
    public final void run() {
        for (Iterator iterator = owner.listeners.iterator(); iterator.hasNext();) {
            SessionObserver l = (SessionObserver) iterator.next();
            l.onEvent(BaseDialogFragment.ofTimestamp(timestamp), message, extra);
        }
        com.sydatro.Infrastructure.media.sdk.utils.TaskQueue thread = owner.manager;

        synchronized (thread.pending) {
            Runnable runnable;
            for(int i = 0; i < thread.pending.size(); ++i) {
                runnable = thread.pending.get(i);
                com.sydatro.Infrastructure.media.sdk.utils.TaskQueue.Poster.cancel(runnable);
                if (runnable instanceof com.sydatro.Infrastructure.media.sdk.utils.TaskQueue.QueuedTask) {
                    com.sydatro.Infrastructure.media.sdk.utils.TaskQueue.QueuedTask queued = (com.sydatro.Infrastructure.media.sdk.utils.TaskQueue.QueuedTask)runnable;
                    throw null;
                }
            }

            thread.pending.clear();
        }
    }
}
