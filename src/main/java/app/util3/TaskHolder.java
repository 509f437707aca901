package app.util3;

/** Posted steps under the holder name the voice recorder's stop step (StopRecordingTask) builds them by. */
public final class TaskHolder {
    private TaskHolder() {
    }

    /**
     * app.ui4.MultiTaskRunnable under this name: runs that step of the same target and kind (kind 6
     * tells the recorder's onError that there is no output file).
     */
    public static final class MultiTaskRunnable implements Runnable {
        private final app.ui4.MultiTaskRunnable task;

        public MultiTaskRunnable(Object target, int kind) {
            this.task = new app.ui4.MultiTaskRunnable(target, kind);
        }

        @Override
        public void run() {
            task.run();
        }
    }
}
