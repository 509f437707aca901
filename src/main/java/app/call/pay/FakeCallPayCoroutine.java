/*
 * Runs the payment step of a fake-call scene as a coroutine: it raises ConfigFlags.enabled,
 * records the call's source scene, then suspends in PayLauncher.payForResult for the callback's
 * target user with the given payType. When the payment result comes back as a Boolean, it lowers
 * the flag if the shared call state reports avChatting, and ends the call through
 * CallSession.finishCall, with HangUp on success and NoMoneyFinish on failure. The label field
 * carries the step across the one suspension point.
 */
package app.call.pay;

import android.content.Context;

import app.avatar3.CallEndReason;
import app.call.report.CallStateManager;
import app.call.report.SceneFromHelper;
import app.galvivia.ConfigFlags;
import app.galvivia.PayLauncher;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.PayExtraInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings("unchecked")
public final class FakeCallPayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the payment call and 1 after it; any other value reaches the default branch and
     * throws IllegalStateException.
     */
    public int label;
    public final Context context;
    public final CallSession callback;
    public final int payType;

    /** The form Kotlin launches it by: no completion yet (the launcher's create supplies one). */
    public FakeCallPayCoroutine(Context context, CallSession callback, int payType) {
        this(context, callback, payType, null);
    }

    public FakeCallPayCoroutine(Context context, CallSession callback, int payType, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.callback = callback;
        this.payType = payType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FakeCallPayCoroutine(this.context, this.callback, this.payType, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy made by create, so a launch never advances this instance's
        // own label.
        return ((FakeCallPayCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean payResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ConfigFlags.enabled = true;
                SceneFromHelper.updateFrom(null, AppUtils.stripNoiseChars("fak$eca%ll"), 1);
                EventScene eventScene = EventScene.FakeCall;
                String targetUid = this.callback.targetUid;
                PayExtraInfo extraInfo = new PayExtraInfo(false, null, this.payType, 0, false, false, null, false, false, false, false, null, null, false, null, null, false, null, 262139, null);
                // Set before the call so that, if payForResult suspends, resumption enters case 1
                // and reads the Boolean result instead of starting the payment again.
                this.label = 1;
                obj = PayLauncher.payForResult(this.context, eventScene, targetUid, extraInfo, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Both paths meet here with obj holding the value from payForResult; a null or non-Boolean
        // value throws at this cast.
        payResult = ((Boolean) obj).booleanValue();
        this.callback.getClass();
        // The flag raised in case 0 is lowered only while the shared CallStateManager instance
        // reports avChatting; otherwise it stays set after this coroutine ends.
        if (CallStateManager.Companion.getInstance().avChatting.get() && ConfigFlags.enabled) {
            ConfigFlags.enabled = false;
        }
        if (payResult) {
            AppLogger.info("j1", AppUtils.stripNoiseChars("pay$ su%c f&ini'sh"));
            callback.finishCall(CallEndReason.HangUp, null);
        } else {
            AppLogger.info("j1", AppUtils.stripNoiseChars("pay$ fa%il &fin'ish"));
            callback.finishCall(CallEndReason.NoMoneyFinish, null);
        }
        return Unit.INSTANCE;
    }
}
