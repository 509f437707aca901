package kii;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines.Dispatchers under short member names: aM is IO, b5 is Default. */
public final class Dispatchers {
    public static final CoroutineDispatcher aM = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher b5 = kotlinx.coroutines.Dispatchers.getDefault();

    /** The main dispatcher, under its own name (the upload task switches to it). */
    public static kotlinx.coroutines.MainCoroutineDispatcher getMain() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }

    private Dispatchers() {
    }
}
