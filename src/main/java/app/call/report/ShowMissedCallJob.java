/*
 * Coroutine body that shows a missed-call view for a channel on the current screen. It does this
 * only when the model's getShowModel is true and the top activity in ActivityStack is a
 * FragmentActivity. It then looks up the CallController service through AppJoint and calls
 * showMissedCall with the activity, channelId and model. It has no suspension point, so it runs
 * once from top to bottom and needs no label.
 */
package app.call.report;

import app.call2.CallController;
import app.util3.ActivityStack;
import app.text.MessageBuilder;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.data.model.call.ShowMissedOutboundCallModel;

import com.beltevik.lib.appjoint.AppJoint;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowMissedCallJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String channelId;

    public final ShowMissedOutboundCallModel mcall;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowMissedCallJob) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowMissedCallJob(ShowMissedOutboundCallModel showMissedCallModel, String str, Continuation<? super ShowMissedCallJob> continuation) {
        super(2, (Continuation) continuation);
        this.mcall = showMissedCallModel;
        this.channelId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowMissedCallJob(this.mcall, this.channelId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ShowMissedOutboundCallModel model = this.mcall;
        // When getShowModel is false, or the top activity is missing or not a FragmentActivity,
        // the job returns Unit with nothing shown.
        if (model.getShowModel()) {
            Activity activity = ActivityStack.currentActivity;
            FragmentActivity currentActivity;
            if (activity instanceof FragmentActivity) {
                currentActivity = (FragmentActivity) activity;
            } else {
                currentActivity = null;
            }
            if (currentActivity != null) {
                Object eventListener = AppJoint.instance.service(CallController.class);
                // Unlike the silent cases above, a missing CallController implementation is an
                // error, and the job throws IllegalStateException with the built message.
                if (eventListener == null) {
                    String message = MessageBuilder.build("Nee$d i%mpl& ", new StringBuilder(), CallController.class, " in$ter%fac&e");
                    throw new IllegalStateException(message.toString());
                }
                ((CallController) eventListener).showMissedCall(currentActivity, this.channelId, model);
            }
        }
        return Unit.INSTANCE;
    }
}
