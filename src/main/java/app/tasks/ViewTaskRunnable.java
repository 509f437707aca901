package app.tasks;

/**
 * The posted step under the name the click helper (app.util3.ClickUtils) builds it by: it runs the
 * {@link ActionRunnable} of the same payload and kind (kind 3 makes the view clickable again).
 */
public final class ViewTaskRunnable implements Runnable {
    private final ActionRunnable task;

    public ViewTaskRunnable(Object obj, int k) {
        this.task = new ActionRunnable(obj, k);
    }

    @Override
    public void run() {
        task.run();
    }
}
