package app.dispatch2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's camera2 capture session internals (its session lock and release completer
 * are private in the served library), under the name the app's merged release callback
 * (app.bag3.BagTabCallbacks, request 1) casts to: the lock, and the completer of the session's
 * release that the callback attaches.
 */
public class HandleFunGameParam {
    /** The session lock. */
    public final Object lock = new Object();

    /** The completer of the session's release, or null until one is attached. */
    public CallbackToFutureAdapter.Completer<Void> releaseCompleter;
}
