/*
 * A TranscodeSession for MediaSourceInfo that keeps two listener lists of its own, Sink listeners
 * and progress listeners, both guarded by listenerLock, along with a deque of pending jobs, the
 * active job and the input and output paths. Its TaskCallbacks holds the two render payloads that
 * StartTask gives a time window. It also shares the session's own listeners deque, so observers
 * added through callbacks are the same ones the start, stop and release tasks notify.
 */
package transcode;

import app.callback2.Sink;
import app.callback2.Task2;
import app.info.MediaSourceInfo;
import app.media.api.Payload;
import app.settings4.AppSettings;
import app.listener3.SessionObserver;
import app.text.AppUtils;
import app.transcode.TranscodeProgressListener;
import app.video.TranscodeSource;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class TranscodeManager extends TranscodeSession<MediaSourceInfo> {
    public final Object listenerLock;
    public final ArrayList<app.callback2.Sink> listeners2;
    /** Progress listeners (FrameHandler reports each frame and the end of the stream), guarded by listenerLock. */
    public final ArrayList<TranscodeProgressListener> progressListeners = new ArrayList<>();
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
        manager.observers = this.listeners;
        new ArrayList<>();
        this.callbacks = manager;
    }

    public final boolean removeListener(app.callback2.Sink listener) {
        // requireNonNull runs before the lock is taken, so a null listener fails without touching
        // the list; remove drops the first equal entry and returns false when there is none.
        TranscodeSession.requireNonNull(listener);
        synchronized (this.listenerLock) {
            boolean successful = this.listeners2.remove(listener);
            return successful;
        }
    }

    /** removeListener's form for progress listeners: only the first occurrence is removed. */
    public final boolean removeProgressListener(TranscodeProgressListener listener) {
        TranscodeSession.requireNonNull(listener);
        synchronized (this.listenerLock) {
            return this.progressListeners.remove(listener);
        }
    }

    public static final class TaskCallbacks {
        public Payload onSuccess;
        public Payload onFailure;
        /** The session's observers (TranscodeSession.listeners), which the video upload adds and removes through callbacks. */
        LinkedBlockingDeque<SessionObserver> observers;

        public final boolean offer(SessionObserver observer) {
            // LinkedBlockingDeque.offer returns false only when the deque has reached its
            // capacity.
            return observers.offer(observer);
        }

        public final boolean remove(SessionObserver observer) {
            return observers.remove(observer);
        }
    }

    /**
     * The job is stored as a MediaSourceInfo though the constructor takes a TranscodeSource, so
     * TranscodeSource must be assignable to MediaSourceInfo.
     */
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
