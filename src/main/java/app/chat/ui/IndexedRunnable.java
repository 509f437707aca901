/*
 * Wraps a no-argument function together with an index and invokes that function when run.
 */
package app.chat.ui;

public final class IndexedRunnable implements Runnable {
    public final int index;
    public final kotlin.jvm.functions.Function0 target;

    public IndexedRunnable(int index, kotlin.jvm.functions.Function0 function0) {
        this.index = index;
        this.target = function0;
    }

    @Override
    public final void run() {
        // The index picks a case, but every case makes the same call, so any index has the same
        // effect.
        switch (this.index) {
            case 0:
                this.target.invoke();
                return;
            default:
                this.target.invoke();
                return;
        }
    }
}
