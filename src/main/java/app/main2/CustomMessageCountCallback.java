/*
 * Resumes the waiting coroutine with the number of queried messages that carry a
 * CallBillAttachment and are newer than the stored latest call time. A failed query or an
 * exception resumes it with 0, so the caller's sum treats a failed query as no messages.
 */
package app.main2;

import app.prefs.AppPreferences;
import chat.attachment.CallBillAttachment;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import java.util.Iterator;
import java.util.List;

public final class CustomMessageCountCallback implements RequestCallback {

    // Continuation used to resume coroutine when result ready
    public final Continuation<Integer> continuation;

    public CustomMessageCountCallback(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    // Handle success; count messages with CallBillAttachment and newer than latest
    @Override
    public final void onSuccess(Object data) {
        int count = 0;
        List<IMMessage> messages = (List<IMMessage>) data;
        kotlin.Lazy instance = AppPreferences.INSTANCE;
        // The stored time is read once, before the loop, so every message is compared against the
        // same value.
        long latestCallTime = AppPreferences.getLatestCallTimeMs();
        // A null list gives a count of 0.
        if (messages != null) {
            Iterator it = ((Iterable)messages).iterator();
            while (it.hasNext()) {
                NIMMessage nativeMessage = (IMMessage) it.next();

                // Both tests must pass: a call-bill message at the stored time itself, or any
                // message without that attachment, is not counted.
                if (nativeMessage.getAttachment() instanceof CallBillAttachment) {
                    if (nativeMessage.getTime() > latestCallTime) {
                        count++;
                    }
                }
            }
        }
        Integer result = count;
        // The continuation can be resumed only once, so the callback must fire a single time.
        continuation.resumeWith(result);
    }

    // Handle failure by resuming with 0
    @Override
    public final void onFailed(int errorCode) {
        Integer result = 0;
        continuation.resumeWith(result);
    }

    // Handle exception by resuming with 0
    @Override
    public final void onException(Throwable exception) {
        Integer result = 0;
        continuation.resumeWith(result);
    }
}
