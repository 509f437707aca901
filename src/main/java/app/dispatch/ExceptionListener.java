/*
 * Callback that receives a thread and the throwable it failed with.
 */
package app.dispatch;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public interface ExceptionListener {
    void onUncaughtException(@NonNull Thread thread, @NonNull Throwable throwable);
}
