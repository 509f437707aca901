/*
 * Stand-in for the picture selector's thread helper (PictureSelector's PictureThreadUtils) under
 * the short name the app calls (gvs.cx.aM); no served jar holds it. aM runs a task on the
 * selector's one background thread; the tasks post their results to the main thread themselves.
 */
package gvs;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class cx {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private cx() {
    }

    /** Runs task off the main thread (executeByIo). */
    public static void aM(Runnable task) {
        IO.execute(task);
    }
}
