package app.layout2;

import kotlin.jvm.functions.Function0;

/**
 * A check task as a Runnable (the pusher's reenter step removes its push check from the main
 * handler by one): running it runs the task. The kind is the place that built it (the reenter
 * step gives 1); nothing reads it.
 */
public final class CheckRunnable implements Runnable {
    public final int kind;
    public final Function0<?> task;

    public CheckRunnable(int kind, Function0<?> task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
