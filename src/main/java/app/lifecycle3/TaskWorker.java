package app.lifecycle3;

/**
 * The worker thread with a task queue, under the name the mixer and the delay processors use, for
 * callers that post with submit(); see {@link CallBizInfo}.
 */
public class TaskWorker extends CallBizInfo {

    public TaskWorker(String name) {
        super(name);
    }

    /** {@link #post} under the name some callers use. */
    public final boolean submit(Runnable task) {
        return post(task);
    }
}
