/*
 * Coroutine body written as a label-based state machine around a repeating two-second delay,
 * reading and rewriting the number in the overlay's status text and checking the host fragment's
 * tabState before each wait. Label 0 is the first entry and label 1 a resume after a delay; both
 * paths lead into the same do-while loop. Any exception, including a cancelled delay or
 * unparseable text, is printed and ends the job with Unit.
 */
package velvoto;

import android.widget.TextView;

import app.ui.binding.MatchSearchBindingBase;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import text.StringDecoder;

public final class CounterJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 while parked in or resuming from delay; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final VelvoToScrollFragment host;
    public final MatchSearchBindingBase overlay;

    public CounterJob(MatchSearchBindingBase matchSearchBindingBase, VelvoToScrollFragment velvoToScrollFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.overlay = matchSearchBindingBase;
        this.host = velvoToScrollFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CounterJob(this.overlay, this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CounterJob) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Every 2 s shifts the shown number by a random amount while the tab state stays 0
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A resume with label 1 comes back from delay; throwOnFailure rethrows a failed or
        // cancelled delay, which the catch turns into a quiet end.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                kotlin.ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
                return kotlin.Unit.INSTANCE;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            try {
                // The state is checked before the first wait, so if tabState is already non-zero
                // the text is never changed.
                if (this.host.tabState.get() != 0) {
                    return kotlin.Unit.INSTANCE;
                }
                this.label = 1;
                // When delay suspends, this call returns the marker and the later resume enters
                // with label 1 and skips straight to the loop.
                if (DelayKt.delay(2000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return kotlin.Unit.INSTANCE;
            }
        }
        // Both the first pass and every resume reach this loop, so each text update comes right
        // after a finished wait.
        try {
            do {
                TextView textView = this.overlay.statusText;
                // parseInt throws NumberFormatException for text that is not a plain integer, such
                // as an empty string, and the catch below then ends the job.
                int i2 = Integer.parseInt(textView.getText().toString());
                // IntRange(-21, 21) includes both ends; for example, text 350 with a drawn offset
                // of -7 becomes 343.
                textView.setText(String.valueOf(i2 + kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(-21, 21), kotlin.random.Random.Default)));
                if (this.host.tabState.get() != 0) {
                    return kotlin.Unit.INSTANCE;
                }
                this.label = 1;
            } while (DelayKt.delay(2000L, this) != coroutineSingletons);
            return coroutineSingletons;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
