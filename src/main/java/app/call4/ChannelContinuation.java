/*
 * Suspended state of CallHelper.buildCallUser, with retryCount and channelId kept as fields. On
 * resume, it saves the value in result, sets the sign bit of label and re-enters buildCallUser
 * with 0, null and itself.
 */
package app.call4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public int retryCount;
    public int label;
    public Object result;
    public String channelId;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallHelper.buildCallUser(0, null, this);
    }

    public ChannelContinuation(Continuation continuation) {
        super(continuation);
    }
}
