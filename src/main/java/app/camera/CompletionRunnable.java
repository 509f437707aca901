/*
 * Runnable that reports a failed completion by calling the stored two-argument callback with false
 * and a message string. RecordErrorHandler posts it to the main handler so the callback runs on
 * that thread.
 */
package app.camera;

import app.text.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompletionRunnable implements Runnable {
    public final Function2<Boolean, String, Unit> callback;

    public CompletionRunnable(Function2<? super Boolean, ? super String, Unit> function2) {
        this.callback = (Function2<Boolean, String, Unit>) function2;
    }

    @Override
    public final void run() {
        this.callback.invoke(Boolean.FALSE, AppUtils.stripNoiseChars(""));
    }
}
