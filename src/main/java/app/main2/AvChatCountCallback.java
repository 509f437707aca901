/*
 * Counts the queried messages whose time is later than the stored latest call time and resumes the
 * waiting coroutine with that count. A failed query or an exception resumes it with 0 instead, so
 * each of the three outcomes hands the caller an Integer.
 */
package app.main2;

import app.prefs.AppPreferences;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import java.util.List;

// Callback for AV Chat message count query
public final class AvChatCountCallback implements RequestCallback {

    // Continuation to resume when result is ready
    public final Continuation<Integer> continuation;

    public AvChatCountCallback(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    // Handles query success
    @Override
    public final void onSuccess(Object data) {
        int count = 0;
        List<IMMessage> messages = (List<IMMessage>) data;
        kotlin.Lazy instance = AppPreferences.INSTANCE;
        long latestCallTime = AppPreferences.getLatestCallTimeMs();

        // A null list resumes with a count of 0.
        if (messages != null) {
            for (IMMessage message : messages) {
                // The comparison is strict: with a stored time of 1000, messages at 900, 1000 and
                // 1500 give a count of 1.
                if (message.getTime() > latestCallTime) {
                    count++;
                }
            }
        }
        Integer result = count;
        // The callback must be invoked only once, since this continuation can be resumed a single
        // time.
        continuation.resumeWith(result);
    }

    // Handles query failure status
    @Override
    public final void onFailed(int i) {
        Integer result = 0;
        continuation.resumeWith(result);
    }

    // Handles exception in query
    @Override
    public final void onException(Throwable th) {
        Integer result = 0;
        continuation.resumeWith(result);
    }
}
