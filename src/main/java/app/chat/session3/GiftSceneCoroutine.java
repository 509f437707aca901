/*
 * A Kotlin suspend lambda that starts a payment flow for the fragment's event scene, tagged with
 * an id resolved from the fragment's target user. create builds a fresh copy bound to a new
 * continuation, and invoke runs create and then invokeSuspend. invokeSuspend is a two-state
 * machine keyed by label, so it can be left while the payment call is suspended and entered again
 * on resume.
 */
package app.chat.session3;

import android.content.Context;

import app.call.report.CallStateManager;
import app.galvivia.PayLauncher;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.live.data.MicGiftUserInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GiftSceneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not started; 1 means the payment call has been issued and the coroutine is waiting
     * to resume.
     */
    public int label;
    public final GiftPanelFragment fragment;
    public final EventScene scene;

    public GiftSceneCoroutine(GiftPanelFragment giftPanelFragment, EventScene eventScene, Continuation<? super GiftSceneCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = giftPanelFragment;
        this.scene = eventScene;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GiftSceneCoroutine(this.fragment, this.scene, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GiftSceneCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Context requireContext = this.fragment.requireContext();
                CallStateManager instance = CallStateManager.instance;
                CallStateManager manager = CallStateManager.Companion.getInstance();
                MicGiftUserInfo userInfo = this.fragment.targetUserInfo;
                // With no target user, uid is null, and that null is what resolveTagId receives.
                String uid = userInfo != null ? userInfo.getUid() : null;
                manager.getClass();
                String str = CallStateManager.resolveTagId(uid);
                // label is set before the suspending call so that, on resume, invokeSuspend enters
                // case 1 instead of launching a second payment.
                this.label = 1;
                // If payWithDefaultInfo suspends, the marker is handed back to the caller;
                // otherwise execution falls through and Unit is returned at once.
                if (PayLauncher.payWithDefaultInfo(requireContext, this.scene, str, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // On resume, obj carries the outcome of payWithDefaultInfo, and throwOnFailure
                // rethrows any exception it holds.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label value is an invalid state and raises IllegalStateException.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
