/*
 * Runs a subclass's loadProfile once, on the IO task type, and lets callers block until it has
 * run. The first load call records the callback and schedules a ScheduledTask whose DataLoader
 * calls back into fetch. fetch runs loadProfile under loadLock and then releases loadedLatch. When
 * the task completes, onComplete hands the callback to AppTracker.startTracking. awaitLoaded waits
 * up to five seconds on the latch.
 */
package app.profile4;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.profile.internal.ProfileLoadException;

import app.dispatch.TaskManager;
import app.dispatch.TaskSystem;
import app.dispatch.ThreadHub;
import app.task.CompletionListener;
import app.task.ScheduledTask;
import app.task.ThreadType;
import app.task.loader.DataLoader;
import app.task.loader.Loadable;
import app.text.StringDecoder;
import app.tracker.AppTracker;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class ProfileLoader implements Loadable, CompletionListener {
    @NonNull
    public final Context context;
    @NonNull
    public final TaskSystem taskSystem;

    @NonNull
    public final Object loadLock = new Object();
    @NonNull
    public final Object stateLock = new Object();

    /**
     * Counted down once by fetch; after that isLoaded stays true, and further countDown calls
     * change nothing.
     */
    @NonNull
    public final CountDownLatch loadedLatch = new CountDownLatch(1);

    /**
     * Set under stateLock and never reset, so only the first load call schedules work and keeps
     * its callback.
     */
    public volatile boolean loadStarted = false;

    @Nullable
    public volatile ProfileCallback callback = null;

    public ProfileLoader(@NonNull final Context context,
                         @NonNull final TaskSystem taskSystem) {
        this.context = context;
        this.taskSystem = taskSystem;
    }

    public void load(@NonNull final ProfileCallback callback) {
        synchronized (stateLock) {
            // A second load or addListener returns here, and the first callback is kept.
            if (loadStarted) {
                return;
            }

            loadStarted = true;
            // Scheduling happens after the lock is released. schedule(0) queues the task, and
            // because IO is neither UI nor Primary, fetch later runs on the shared executor, never
            // inside load.
            this.callback = callback;
        }

        // Enqueue the task
        new ScheduledTask(
                ((TaskManager) taskSystem).threads.primaryHandler,
                ((TaskManager) taskSystem).threads.mainHandler,
                ThreadHub.getSharedExecutor(),
                ThreadType.IO,
                ((TaskManager) taskSystem),
                new DataLoader<>(this),
                this
        ).schedule(0);
    }

    /** {@link #load} under the name the tracker (app.tracker.AppTracker) attaches itself by. */
    public void addListener(@NonNull final ProfileCallback callback) {
        load(callback);
    }

    public boolean isLoaded() {
        synchronized (stateLock) {
            return (loadedLatch.getCount() == 0);
        }
    }



    @Override
    public void onComplete() {
        final ProfileCallback localCallback;
        synchronized (stateLock) {
            localCallback = callback;
        }

        // The callback must be an AppTracker, or the cast throws ClassCastException.
        if (localCallback != null) {
            (( AppTracker) localCallback).startTracking();
        }
    }

    public abstract void loadProfile();

    public void awaitLoaded() throws ProfileLoadException {
        // Fast path once fetch has finished; it needs no timeout.
        if (isLoaded()) {
            return;
        }

        synchronized (stateLock) {
            // Throws if load was never called, since no fetch would ever release the latch.
            if (!loadStarted) {
                throw new ProfileLoadException(StringDecoder.AppUtils.stripNoiseChars("Fai$led% to& lo'ad (per)sis*ted+ pr,ofi-le.. at/tem0pte1d a2cce3ss 4bef5ore6 lo7adi8ng."));
            }
        }

        final long timeoutMs = 5000;
        try {
            // await returns false when 5000 ms pass without a countDown; an interrupt instead
            // becomes the catch below.
            if (!loadedLatch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                throw new ProfileLoadException(StringDecoder.AppUtils.stripNoiseChars("Fai$led% to& lo'ad (per)sis*ted+ pr,ofi-le,. ti/med0 ou1t."));
            }
        }
        catch (final InterruptedException e) {
            throw new ProfileLoadException(e);
        }
    }

    @Override
    public void fetch() {
        synchronized (loadLock) {
            // loadLock keeps two fetch calls from running loadProfile at the same time.
            loadProfile();
        }

        synchronized (stateLock) {
            // Reached only if loadProfile returns normally; if it throws, waiters in awaitLoaded
            // time out after five seconds.
            loadedLatch.countDown();
        }
    }
}
