package app.coroutines;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines.Dispatchers as static fields: main is Main. */
public final class Dispatchers {
    /** Dispatchers.Main, as the one dispatch.MainDispatcher the video list's player setup holds it as. */
    public static final dispatch.MainDispatcher main = dispatch.MainDispatcher.INSTANCE;

    private Dispatchers() {
    }
}
