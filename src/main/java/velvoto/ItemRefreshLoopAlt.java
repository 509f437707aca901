/*
 * Coroutine body with the same waiting and labelling scheme as ItemRefreshLoop, differing only in
 * running an ItemRefreshAltStep on each pass in which the adapter's urls list is non-empty. Label
 * 1 marks a park in delay and label 2 a park in withContext. It never returns Unit and ends only
 * through an exception, such as cancellation, raised from throwOnFailure, delay or withContext.
 */
package velvoto;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

import text.StringDecoder;
import app.ui.VelvoToPhotoAdapter;

public final class ItemRefreshLoopAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 on first entry, 1 while parked in delay, 2 while parked in withContext; anything else
     * throws IllegalStateException.
     */
    public int label;
    public final VelvoToPhotoAdapter adapter;

    public ItemRefreshLoopAlt(VelvoToPhotoAdapter velvoToPhotoAdapter, kotlin.coroutines.Continuation<? super ItemRefreshLoopAlt> field) {
        super(2, (kotlin.coroutines.Continuation) field);
        this.adapter = velvoToPhotoAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ItemRefreshLoopAlt(this.adapter, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemRefreshLoopAlt) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Waits 2-3 s, then refreshes a random item on the main dispatcher, forever
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 jumps past the opening wait into the loop body; label 2, reached after
        // withContext, falls through and takes the opening wait again before the loop.
        resumed: {
            if (label != 0) {
                if (label == 1) {
                    kotlin.ResultKt.throwOnFailure(obj);
                    break resumed;
                }
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
            }
            kotlin.ResultKt.throwOnFailure(obj);
            // Both ends of LongRange are included, so the first wait is between 2000 and 3000 ms
            // inclusive.
            long nextLong = kotlin.ranges.RangesKt.random(new kotlin.ranges.LongRange(2000L, 3000L), kotlin.random.Random.Default);
            this.label = 1;
            if (DelayKt.delay(nextLong, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        long nextLong;
        do {
            VelvoToPhotoAdapter velvoToPhotoAdapter = this.adapter;
            // The size check means ItemRefreshAltStep runs only when there is at least one url;
            // otherwise this pass just waits.
            if (velvoToPhotoAdapter.urls.size() > 0) {
                kotlinx.coroutines.CoroutineDispatcher dispatchersInit = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                ItemRefreshAltStep step = new ItemRefreshAltStep(velvoToPhotoAdapter, null);
                this.label = 2;
                // A suspending withContext returns the marker from here and the job later resumes
                // with label 2.
                if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, step, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Each pass draws a fresh random wait, so refreshes come at uneven intervals inside
            // the 2000 to 3000 ms window.
            nextLong = kotlin.ranges.RangesKt.random(new kotlin.ranges.LongRange(2000L, 3000L), kotlin.random.Random.Default);
            this.label = 1;
        } while (DelayKt.delay(nextLong, this) != coroutineSingletons);
        return coroutineSingletons;
    }
}
