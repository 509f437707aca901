package kii;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under its short name: aM and n are IO, b5 is Default. */
public final class z6_2 {
    public static final CoroutineDispatcher aM = Dispatchers.getIO();
    public static final CoroutineDispatcher b5 = Dispatchers.getDefault();
    public static final CoroutineDispatcher n = Dispatchers.getIO();

    private z6_2() {
    }
}
