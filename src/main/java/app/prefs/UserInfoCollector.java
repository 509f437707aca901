/*
 * FlowCollector that turns each upstream value, a JSON string, into a UserInfo and emits it to the
 * wrapped collector. An empty string is forwarded as null, and a non-String value fails its cast.
 * emit works as a suspend state machine over EmitContinuation. Label 0 parses and emits, then
 * label 1 resumes after the downstream emit suspended, rethrowing any failure and finishing with
 * Unit.
 */
package app.prefs;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import app.json.JsonUtil;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class UserInfoCollector<T> implements FlowCollector {
    public final FlowCollector collector;

    public UserInfoCollector(FlowCollector collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Suspension frame of this method
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The high bit marks the frame as resuming, so the re-entered emit reuses this
                // frame instead of wrapping it again.
                label |= 0x80000000;
                return UserInfoCollector.this.emit(null, this);
            }
        }
        EmitContinuation frame;
        if (EmitContinuation.class.isInstance(continuation)
                && (((EmitContinuation) continuation).label & 0x80000000) != 0) {
            frame = (EmitContinuation) continuation;
            // Subtracting MIN_VALUE clears the resume bit and restores the plain label.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            String json = (String) value;
            // Only a non-empty string is parsed with JsonUtil.
            UserInfo userInfo = json.length() > 0 ? (UserInfo) JsonUtil.INSTANCE.fromJsonClass(UserInfo.class, json) : null;
            frame.label = 1;
            // The label is set before emitting, so resumption continues at label 1. A suspension
            // is passed up unchanged.
            if (collector.emit(userInfo, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
