package kkf;

import kotlinx.coroutines.sync.MutexImpl;

/** kotlinx.coroutines.sync.MutexKt with Mutex() under a short name: b5 is an unlocked mutex. */
public final class MutexKt {
    private MutexKt() {
    }

    public static MutexImpl b5() {
        return (MutexImpl) kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }
}
