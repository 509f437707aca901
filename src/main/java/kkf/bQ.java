package kkf;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** kotlinx.coroutines.sync.MutexKt under its short name: b5 is Mutex(), unlocked. */
public final class bQ {
    private bQ() {
    }

    public static Mutex b5() {
        return MutexKt.Mutex(false);
    }
}
