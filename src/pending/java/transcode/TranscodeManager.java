package transcode;

import app.callback2.Sink;
import app.callback2.Task2;
import app.info.MediaSourceInfo;
import app.media.api.Payload;
import app.settings4.AppSettings;
import app.text.AppUtils;
import app.video.TranscodeSource;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Holds completion sinks guarded by listenerLock, a deque of pending jobs, and the two callbacks
 * that StartTask gives a time window.
 */
public final class TranscodeManager extends TranscodeSession<MediaSourceInfo> {
    public final Object listenerLock;
    public final ArrayList<Sink> listeners2;
    public final LinkedBlockingDeque<Task2> pendingJobs;
    public AppSettings activeJob;
    public final TaskCallbacks callbacks;
    public String inputPath;
    public String outputPath;

    public TranscodeManager(String path) {
        super(AppUtils.stripNoiseChars("Tra$nsc%ode&Man'age(r"), path);
        this.listenerLock = new Object();
        this.listeners2 = new ArrayList();
        this.pendingJobs = new LinkedBlockingDeque();
        TaskCallbacks manager = new TaskCallbacks();
        new ArrayList<>();
        this.callbacks = manager;
    }

    /**
     * Returns whether the sink was registered. Only its first occurrence is removed.
     */
    public final boolean removeListener(Sink listener) {
        TranscodeSession.requireNonNull(listener);
        synchronized (this.listenerLock) {
            boolean successful = this.listeners2.remove(listener);
            return successful;
        }
    }

    public static final class TaskCallbacks {
        public Payload onSuccess;
        public Payload onFailure;
    }

    public static final class CompletionTask extends TranscodeSession.PrepareTask {
        public final TranscodeManager manager;
        public final MediaSourceInfo job;

        public CompletionTask(TranscodeManager manager, TranscodeSource job) {
            super(manager);
            this.manager = manager;
            this.job = job;
        }
    }
}
