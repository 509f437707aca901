/*
 * Applies one emitted LastCallTimeRsp to AnchorIncomingCallComponent: it shows or hides the
 * last-call layout and fills the last-time text. StateCollector passes it to collectLatest, which
 * calls invoke for each value. create stores the value in the value field, and invokeSuspend reads
 * it back with no suspension point in between.
 */
package lorrirel;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.call.pay.CallPresenter;
import app.call6.LastCallTimeRsp;
import app.diagnostics.AppUtilsKt;
import app.text.AppUtils;

import upload.ChatViewUtils;

public final class StateLabelUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The value being handled; null is allowed and treated as having no last-call time.
     */
    public Object value;
    public final AnchorIncomingCallComponent host;

    public StateLabelUpdater(AnchorIncomingCallComponent anchorIncomingCallComponent, kotlin.coroutines.Continuation<? super StateLabelUpdater> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.host = anchorIncomingCallComponent;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> parent) {
        StateLabelUpdater updater = new StateLabelUpdater(this.host, (kotlin.coroutines.Continuation) parent);
        updater.value = object;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) updater;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A value that is not a LastCallTimeRsp throws ClassCastException here.
        return ((StateLabelUpdater) (Object) create((LastCallTimeRsp) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LastCallTimeRsp response = (LastCallTimeRsp) this.value;
        AnchorIncomingCallComponent aicc = this.host;

        CallPresenter impl = aicc.presenter;
        // A missing presenter counts as not an interview call.
        boolean interviewCall = impl != null && impl.isInterviewCall();

        ConstraintLayout constraintLayout = aicc.lastCallLayout;
        if (constraintLayout != null) {
            // The layout is shown only for a non-null response with a non-empty time outside an
            // interview call. An empty time, or any time during an interview call, hides it.
            boolean visible = response != null && response.getLastCallTime().length() > 0 && !interviewCall;
            AppUtilsKt.setVisible(constraintLayout, visible);
        }

        TextView tv = aicc.lastTimeView;
        if (tv != null) {
            Object[] args = new Object[1];
            String s = response != null ? response.getLastCallTime() : null;
            if (s == null) {
                s = AppUtils.stripNoiseChars("");
            }
            args[0] = s;
            // The text is set even while the layout is hidden, using the time or the
            // stripNoiseChars fallback as the format argument.
            tv.setText(ChatViewUtils.getStringFormatted(chat.beltevik.videocall.R.string.tips_last_called_time, args));
        }

        return kotlin.Unit.INSTANCE;
    }
}
