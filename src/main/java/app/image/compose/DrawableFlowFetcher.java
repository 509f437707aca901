/*
 * A suspend lambda with a FlowCollector receiver, written as a hand-rolled coroutine state
 * machine, that logs the requested resource id, loads that drawable through AppCompatResources and
 * emits it once, wrapped in LoadState.Loaded. invoke builds a fresh instance through create, which
 * stores the collector in receiver, then starts it with invokeSuspend. stateIndex records whether
 * the single emit has started, so that a resumed call only checks the result for failure and
 * finishes.
 */
package app.image.compose;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.text.AppUtils;

import kotlinx.coroutines.flow.FlowCollector;

public final class DrawableFlowFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object receiver;
    public final int resourceId;
    /**
     * 0 before the emit starts and 1 from then on; any other value makes invokeSuspend throw.
     */
    public int stateIndex;
    public final Context context;

    public DrawableFlowFetcher(int resourceId, Context context, Continuation<? super DrawableFlowFetcher> completion) {
        super(2, (Continuation) completion);
        this.resourceId = resourceId;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each collection runs on its own copy, so concurrent collections do not share receiver or
        // stateIndex.
        DrawableFlowFetcher fetcher = new DrawableFlowFetcher(this.resourceId, this.context, (Continuation) completion);
        fetcher.receiver = value;
        return (Continuation<Unit>) (Continuation) fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.stateIndex) {
            case 0:
                ResultKt.throwOnFailure(obj);
                FlowCollector collector = (FlowCollector) this.receiver;
                GlideLogger logger = GlideLog.logger;
                String tag = AppUtils.stripNoiseChars("Flo$wTa%rge&t");
                int resourceId = this.resourceId;
                logger.logMessage(tag, "flowOfId " + resourceId);
                // getDrawable can return null for a resource it cannot resolve; the result is
                // wrapped as it is.
                Drawable drawable = AppCompatResources.getDrawable(this.context, resourceId);
                LoadState.Loaded loaded = new LoadState.Loaded<>(drawable);
                // The state is set before emit so that, if emit suspends, the later resume enters
                // case 1 instead of loading and emitting a second time.
                this.stateIndex = 1;
                // Returning COROUTINE_SUSPENDED tells the caller the emit is still pending; when
                // it finishes, invokeSuspend is called again with the emit's outcome.
                if (collector.emit(loaded, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed emit arrives here as a failure result and is rethrown.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawableFlowFetcher) (Object) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
