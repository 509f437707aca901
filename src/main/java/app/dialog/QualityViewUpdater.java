/*
 * Writes an AnchorQualityInfo into three text views under the given root view. AnchorQualityLoader
 * launches it on the main dispatcher because it touches views. It never suspends, so it completes
 * in a single invokeSuspend call.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.AnchorQualityInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class QualityViewUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The root view is searched by id; if any of the three TextViews is missing, findViewById
     * returns null and the setText call throws.
     */
    public final View view;

    public final AnchorQualityInfo info;

    public QualityViewUpdater(View view, AnchorQualityInfo anchorQualityInfo, kotlin.coroutines.Continuation<? super QualityViewUpdater> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.view = view;
        this.info = anchorQualityInfo;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation runs a fresh instance built by create, passing Unit as the start result.
        return ((QualityViewUpdater) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new QualityViewUpdater(this.view, this.info, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in at start, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // The first value is string-concatenated with a percent sign; for example, a rate of 85
        // shows as "85%".
        View view = this.view;
        ((TextView) view.findViewById(R.id.tvCallAvg)).setText(this.info.getShortCallRate() + "%");
        ((TextView) view.findViewById(R.id.tvCallLess)).setText(this.info.getTodayCallCnt());
        ((TextView) view.findViewById(R.id.tvLatestQualityReview)).setText(this.info.getLatestAverageCallDuration());
        return Unit.INSTANCE;
    }
}
