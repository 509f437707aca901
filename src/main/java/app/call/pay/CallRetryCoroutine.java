/*
 * Starts a call through CallHelper and reacts to the CallData it returns. Codes 4130 and 4132
 * update the presenter's enable flag from the online status. When they also carry a positive
 * retrySec, the coroutine waits that long and then starts a fresh CallRetryCoroutine, unless the
 * presenter's finished flag is set. In that case the flag is cleared instead. Every other non-null
 * result is posted as a CallSuccessEvent. The saved fields carry the needed values across the
 * delay.
 */
package app.call.pay;

import androidx.lifecycle.ViewModelKt;

import app.call4.CallHelper;
import chat.beltevik.videocall.lib_commons.model.CallData;
import app.avatar3.CallScene;
import app.avatar3.CallType;
import app.request2.TextValue;
import app.event2.CallSuccessEvent;
import app.eventbus.EventBus;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import text.StringDecoder;

public final class CallRetryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * savedPeerUid, savedCallType, savedExtra, savedText and savedOwner keep the loop values
     * across the delay suspension. They are read only on a resume with label 2.
     */
    public String savedPeerUid;
    public CallType savedCallType;
    public String savedExtra;
    public String savedText;
    /**
     * 0 means the call is not yet started, 1 means waiting for startCallWithDefaults, 2 means
     * waiting for the retry delay.
     */
    public int label;
    public CallPresenter savedOwner;
    public final boolean isQuick;
    public final CallType requestCallType;
    public final CallPresenter requestOwner;
    public final String requestText;
    public final CallScene requestCallScene;
    public final String requestPeerUid;
    public final String requestExtra;

    public CallRetryCoroutine(String avatar, CallType callType, String targetUserId, boolean isQuick, String remoteExtra, CallScene callScene, CallPresenter callPresenter, kotlin.coroutines.Continuation<? super CallRetryCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.requestText = avatar;
        this.requestCallType = callType;
        this.requestPeerUid = targetUserId;
        this.isQuick = isQuick;
        this.requestExtra = remoteExtra;
        this.requestCallScene = callScene;
        this.requestOwner = callPresenter;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CallRetryCoroutine(this.requestText, this.requestCallType, this.requestPeerUid, this.isQuick, this.requestExtra, this.requestCallScene, this.requestOwner, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CallRetryCoroutine) (Object) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        String nickName = this.requestText;
        String remoteExtra;
        String callId;
        CallType callType;
        CallPresenter callPresenter;
        String text;
        // Both the fresh-delay path and the resumed-delay path leave this block by break and reach
        // the relaunch code after it. Every other path returns inside it.
        retry: {
            Object callResult;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    text = this.savedText;
                    remoteExtra = this.savedExtra;
                    callId = this.savedPeerUid;
                    callType = this.savedCallType;
                    callPresenter = this.savedOwner;
                    kotlin.ResultKt.throwOnFailure(result);
                    break retry;
                }
                kotlin.ResultKt.throwOnFailure(result);
                callResult = result;
            } else {
                kotlin.ResultKt.throwOnFailure(result);
                TextValue userName = new TextValue(nickName == null ? StringDecoder.stripNoiseChars("") : nickName);
                // label is set to 1 first, so a suspended call resumes in the state-1 branch with
                // the CallData as its result.
                this.label = 1;
                callResult = CallHelper.startCallWithDefaults(this.requestCallType, this.requestPeerUid, this.isQuick, this.requestExtra, userName, this.requestCallScene,
                        null, null, false, null, null, false, null, null, null, this, 32704);
                if (callResult == suspended) {
                    return suspended;
                }
            }

            CallData it = (CallData) callResult;
            // A null CallData ends the coroutine with no event posted and no retry.
            if (it == null) {
                return kotlin.Unit.INSTANCE;
            }
            // codes 4130 and 4132 may ask for a delayed retry
            if (it.getCode() == 4130 || it.getCode() == 4132) {
                Integer onlineStatus = it.getOnlineStatus();
                callPresenter = this.requestOwner;
                if (onlineStatus != null) {
                    Integer status = it.getOnlineStatus();
                    // enable becomes false only for an online status of exactly 0, and true for
                    // any other value. A missing status leaves enable untouched.
                    callPresenter.enable = status == null || status.intValue() != 0;
                }
                // A retryable code whose retrySec is zero or less falls through to posting
                // CallSuccessEvent, like any other result.
                if (it.getRetrySec() > 0) {
                    // retrySec is in seconds, so 3 gives 3000 ms. The 1000L factor makes the
                    // product a long.
                    long delayMillis = it.getRetrySec() * 1000L;
                    // The request values are copied into the saved fields so that the state-2
                    // resume can restore them into the locals.
                    this.savedOwner = callPresenter;
                    callType = this.savedCallType = this.requestCallType;
                    callId = this.savedPeerUid = this.requestPeerUid;
                    remoteExtra = this.savedExtra = this.requestExtra;
                    text = this.savedText = nickName;
                    this.label = 2;
                    if (DelayKt.delay(delayMillis, this) == suspended) {
                        return suspended;
                    }
                    break retry;
                }
            }
            EventBus.post(new CallSuccessEvent(it));
            return kotlin.Unit.INSTANCE;
        }

        // The scene is read from the presenter's current extraInfo, not from the requestCallScene
        // this run started with. A scene change during the wait therefore carries into the retry.
        CallScene callScene = callPresenter.extraInfo.getCallScene();
        // A set finished flag suppresses exactly one relaunch and is then cleared.
        if (callPresenter.finished) {
            callPresenter.finished = false;
        } else {
            // The new coroutine gets isQuick false whatever this request's value was. When it
            // runs, it repeats the same code checks, so retries can chain.
            kii.dq_2.aM(ViewModelKt.getViewModelScope(callPresenter), null, null, new CallRetryCoroutine(text, callType, callId, false, remoteExtra, callScene, callPresenter, null), 3);
        }

        return kotlin.Unit.INSTANCE;
    }

}
