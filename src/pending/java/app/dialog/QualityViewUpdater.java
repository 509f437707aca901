package app.dialog;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.AnchorQualityInfo;
import common.Unit;
import functions.Function2;
import scopes.CoroutineScope;

/**
 * Writes three quality values into TextViews under view. It touches views, so it must run on the
 * main thread, which is where AnchorQualityLoader launches it.
 */
public final class QualityViewUpdater extends coroutines.SuspendLambda implements Function2 {

    public final View view;

    public final AnchorQualityInfo info;

    public QualityViewUpdater(View view, AnchorQualityInfo anchorQualityInfo, continuations.Continuation2<? super QualityViewUpdater> continuation) {
        super(2, (continuations.Continuation2) continuation);
        this.view = view;
        this.info = anchorQualityInfo;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((QualityViewUpdater) (Object) create((CoroutineScope) obj, (continuations.Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation2<Unit> create(Object obj, continuations.Continuation2<?> continuation) {
        return (continuations.Continuation2<Unit>) (continuations.Continuation2) new QualityViewUpdater(this.view, this.info, (continuations.Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no suspension point, so this body runs once and straight through.
        common.ResultKt.throwIfFailed(obj);
        // view must contain tvCallAvg, tvCallLess and tvLatestQualityReview. The call rate gets a
        // percent sign, so a rate of 12 shows as "12%".
        View view = this.view;
        ((TextView) view.findViewById(R.id.tvCallAvg)).setText(this.info.getShortCallRate() + "%");
        ((TextView) view.findViewById(R.id.tvCallLess)).setText(this.info.getTodayCallCnt());
        ((TextView) view.findViewById(R.id.tvLatestQualityReview)).setText(this.info.getLatestAverageCallDuration());
        return Unit.INSTANCE;
    }
}
