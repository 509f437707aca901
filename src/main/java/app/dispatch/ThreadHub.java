/*
 * Supplies the threads that tasks run on: a handler on the main looper, a handler on a
 * HandlerThread, and a cached thread pool. The HandlerThread and the pool are static and shared by
 * every ThreadHub. The HandlerThread is replaced only when none exists or the previous one has
 * died, and the pool is created once. getSharedExecutor throws until some ThreadHub has been
 * constructed.
 */
package app.dispatch;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.text.StringDecoder;

public final class ThreadHub {
    @NonNull
    public final Handler mainHandler;
    @NonNull
    public final Handler primaryHandler;
    /** {@link #mainHandler} (the main looper's) under the name the attribution job posts its result on. */
    @NonNull
    public final Handler handler;

    // Static Data
    @SuppressLint("StaticFieldLeak")
    public static final Object lock = new Object();

    @Nullable
    public static HandlerThread primaryThread;

    @Nullable
    public static ExecutorService sharedExecutor;

    // Object Lifecycle

    public ThreadHub() {
        // The static lock keeps two ThreadHub constructors from each creating a HandlerThread or a
        // pool.
        synchronized (lock) {

            if (primaryThread == null || !primaryThread.isAlive()) {
                primaryThread = new HandlerThread(StringDecoder.AppUtils.stripNoiseChars("Koc$hav%aPr&ima'ryT(hre)ad"));
                primaryThread.start();
            }
            if (sharedExecutor == null) {
                sharedExecutor = Executors.newCachedThreadPool();
            }

            // The HandlerThread's looper, which primaryHandler is built on; getLooper waits for
            // the started thread to prepare it and returns null only if the thread is not alive.
            final @Nullable Looper mainLooper = primaryThread.getLooper();
            if (mainLooper == null) {
                throw new RuntimeException(StringDecoder.AppUtils.stripNoiseChars("Fai$led% to& st'art( Ko)cha*vaP+rim,ary-Thr.ead"));
            }

            // mainHandler uses the process main looper, while primaryHandler uses the
            // HandlerThread.
            mainHandler = new Handler(Looper.getMainLooper());
            primaryHandler = new Handler(mainLooper);
            handler = mainHandler;
        }
    }

    @NonNull
    public static ExecutorService getSharedExecutor() {
        // sharedExecutor is never set back to null here, so after the first ThreadHub this check
        // always passes.
        if (sharedExecutor == null) {
            throw new RuntimeException(StringDecoder.AppUtils.stripNoiseChars("Fai$led% to& st'art( th)rea*dpo+ol"));
        }
        return sharedExecutor;
    }

    /** {@link #getSharedExecutor} under the name the tracker's session manager runs its queue tasks by. */
    @NonNull
    public static ExecutorService getExecutor() {
        return getSharedExecutor();
    }
}
