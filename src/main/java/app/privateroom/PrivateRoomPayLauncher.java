/*
 * Opens the recharge event dialog for the private room's bottom bar. On first entry it looks up a
 * RechargeEventLauncher through AppJoint and throws IllegalStateException when the lookup returns
 * null. It then calls showEventDialog with the fragment's context, the PrivateRoomBottom scene and
 * a PayExtraInfo built from default values, and suspends if that call does. When resumed with
 * label 1 it only rethrows a delivered failure and finishes.
 */
package app.privateroom;

import android.content.Context;

import chat.beltevik.videocall.lib_commons.model.PayExtraInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import com.beltevik.lib.appjoint.AppJoint;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.live.api.RechargeEventLauncher;
import app.text.MessageFormatter;
import text.StringDecoder;

public final class PrivateRoomPayLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PrivateRoomBottomBtnsFragment fragment;

    public PrivateRoomPayLauncher(PrivateRoomBottomBtnsFragment fragment, Continuation<? super PrivateRoomPayLauncher> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a new instance at label 0 with the same fragment.
        return (Continuation<Unit>) (Continuation) new PrivateRoomPayLauncher(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrivateRoomPayLauncher) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons b = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;

        // Label 0 does the lookup and the dialog call, label 1 is the resume after the dialog
        // call, and any other label throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }

        ResultKt.throwOnFailure(result);

        AppJoint.Companion.getClass();

        Object rechargeEventLauncher = AppJoint.b5.b5(RechargeEventLauncher.class);
        if (rechargeEventLauncher == null) {
            StringBuilder sb = new StringBuilder();
            String s2 = MessageFormatter.format("Nee$d i%mpl& ", sb, RechargeEventLauncher.class, " in$ter%fac&e");
            throw new IllegalStateException(s2.toString());
        }

        PrivateRoomBottomBtnsFragment fragment = this.fragment;
        RechargeEventLauncher launcher = (RechargeEventLauncher) rechargeEventLauncher;

        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context, so the dialog call is never reached in that case.
        Context context = fragment.requireContext();

        EventScene eventScene = EventScene.PrivateRoomBottom;
        // The mask 262143 selects the default value for all 18 parameters.
        PayExtraInfo extraInfo = new PayExtraInfo(false, null, 0, 0, false, false, null,
                false, false, false, false, null, null, false, null, null,
                false, null, 262143, null);

        // Set before the call so that a later resume of this object takes the label 1 branch.
        this.label = 1;

        if (launcher.showEventDialog(context, eventScene, extraInfo, this) == b) {
            return b;
        }

        return Unit.INSTANCE;
    }
}
