package app.lifecycle3;

/**
 * A worker thread with a task queue, for callers that stop it with stop(); see
 * {@link CallBizInfo}. The thread is made again after a stop, so the worker can be restarted.
 */
public class TaskWorker {

    public final String name;

    private CallBizInfo thread;

    public TaskWorker(String name) {
        this.name = name;
        this.thread = new CallBizInfo(name);
    }

    public final synchronized void start() {
        if (thread.state == CallBizInfo.State.STOPPING || thread.state == CallBizInfo.State.STOPPED) {
            thread = new CallBizInfo(name);
        }
        thread.start();
    }

    public final synchronized boolean isRunning() {
        return thread.isRunning();
    }

    public final synchronized boolean post(Runnable task) {
        return thread.post(task);
    }

    public final boolean submit(Runnable task) {
        return post(task);
    }

    /** Lets the tasks already due run, then ends the thread. */
    public final synchronized void stop() {
        thread.quit();
    }

    /** Stops and waits for the thread to end. */
    public final void shutdown() {
        CallBizInfo t;
        synchronized (this) {
            t = thread;
        }
        t.shutdown();
    }
}
