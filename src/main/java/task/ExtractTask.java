package task;

import java.util.concurrent.ExecutorService;

import monitor.ObjectUtils;

/**
 * A zip task run on the caller's thread or an executor (zip4j's AsyncZipTask): its progress and
 * the run itself.
 */
public abstract class ExtractTask {
    public final TaskProgress taskProgress;
    public ObjectUtils progressMonitor;

    protected ExtractTask(TaskProgress taskProgress) {
        this.taskProgress = taskProgress;
        this.progressMonitor = taskProgress.progress;
    }

    /** Runs the task to the given target, reporting to progress. */
    public abstract void execute(ZipExtractTask.OutputTarget target, ObjectUtils progress) throws java.io.IOException;

    /** Where the task runs (null: on the caller's thread) and its progress (zip4j's AsyncTaskParameters). */
    public static final class TaskProgress {
        public final ExecutorService executor;
        public final ObjectUtils progress;

        public TaskProgress(ExecutorService executor, ObjectUtils progress) {
            this.executor = executor;
            this.progress = progress;
        }
    }
}
