/*
 * Stand-in for the trace-canary library's AppMethodBeat (method-beat recorder) under its shrunk
 * name, as the trace plugin (app.feedback2.TraceCanaryPlugin) drives it: n is the status lock and
 * n() the forced stop, b5_5 the status, eG the beat handler, ha the start-expiry check, j1 the
 * release, aM the beat buffer. The app's classes are not instrumented, so nothing writes beats.
 */
package iFE;

import android.os.Handler;
import android.os.HandlerThread;

public final class b5 {
    /** Status values as the library numbers them. */
    public static final int STATUS_STARTED = 2;
    public static final int STATUS_READY = 1;
    public static final int STATUS_STOPPED = -1;
    public static final int STATUS_EXPIRED_START = -2;
    public static final int STATUS_OUT_RELEASE = -3;

    /** The status lock. */
    public static final Object n = new Object();

    /** GUESS: ready from class load (the library turns ready on the first recorded method). */
    public static volatile int b5_5 = STATUS_READY;

    /** GUESS: 1024 beats (the app records none, so the library's large buffer is not kept). */
    public static long[] aM = new long[1024];

    private static final HandlerThread thread = new HandlerThread("matrix_time_update_thread");

    public static final Handler eG;

    /** A start that has not come within the expiry time expires the recorder. */
    public static final Runnable ha = new Runnable() {
        @Override
        public void run() {
            synchronized (n) {
                if (b5_5 == STATUS_READY) {
                    b5_5 = STATUS_EXPIRED_START;
                }
            }
        }
    };

    /** Releases the recorder: the buffer is dropped unless it was started. */
    public static final Runnable j1 = new Runnable() {
        @Override
        public void run() {
            synchronized (n) {
                if (b5_5 != STATUS_STARTED) {
                    b5_5 = STATUS_OUT_RELEASE;
                    aM = null;
                }
            }
        }
    };

    static {
        thread.start();
        eG = new Handler(thread.getLooper());
        // GUESS: 15 s until an unstarted recorder expires, the library's default.
        eG.postDelayed(ha, 15_000L);
    }

    private b5() {
    }

    /** Forced stop: the recorder records nothing more. */
    public static void n() {
        synchronized (n) {
            b5_5 = STATUS_STOPPED;
        }
    }
}
