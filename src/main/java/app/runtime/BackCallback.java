/*
 * Abstract base for a back-press handler. Subclasses implement handleBack and may override the
 * empty onStart, onBackStarted and onStop hooks. The handler keeps an enabled flag, an optional
 * change callback and a list of Cancellable entries that cancelAll cancels.
 */
package app.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallback {
    /**
     * A copy-on-write list, so cancelAll walks a snapshot and entries added or removed during the
     * loop cause no ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<Cancellable> callbacks = new CopyOnWriteArrayList<>();
    public boolean enabled;
    public Function0<Unit> onEnabledChanged;

    public BackCallback(boolean z) {
        this.enabled = z;
    }

    public abstract void handleBack();

    public void onStart() {
    }

    public void onBackStarted(BackEventCompat systemBackEvent) {
    }

    public void onStop() {
    }

    public final void cancelAll() {
        Iterator<Cancellable> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
    }
}
