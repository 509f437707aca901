/*
 * Suspend block run once per IntimacyDetail, keeping the component's intimacy view in sync with
 * the latest state. A null detail hides the view. A non-null detail shows it and updates the level
 * icon, current and next score and a bonus badge. create stores the emitted value in detail, and
 * invokeSuspend reads it back; the block finishes without ever suspending.
 */
package app.lorrirel;

import android.view.View;

import chat.beltevik.videocall.internal.widget.intimacy.IntimacyRelationCallView;

import intimacy.IntimacyDetail;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IntimacyStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; it may be null, which is the hide case.
     */
    public Object detail;
    public final LorriRelComponent component;

    public IntimacyStateRenderer(LorriRelComponent component,
            Continuation<? super IntimacyStateRenderer> continuation) {
        super(2, (Continuation) continuation);
        this.component = component;
    }

    @Override
    public final Continuation<Unit> create(Object detail, Continuation<?> continuation) {
        IntimacyStateRenderer renderer = new IntimacyStateRenderer(component, (Continuation) continuation);
        // The value is stored on the new instance, not on this one, so concurrent emissions do not
        // overwrite each other's detail.
        renderer.detail = detail;
        return (Continuation<Unit>) (Continuation) renderer;
    }

    @Override
    public final Object invoke(Object detail, Object continuation) {
        return ((IntimacyStateRenderer) (Object) create((IntimacyDetail) detail, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        IntimacyDetail detail = (IntimacyDetail) this.detail;
        LorriRelComponent component = this.component;
        View view = component.intimacyView;
        if (view != null) {
            // A null detail hides the view, any non-null detail shows it.
            view.setVisibility((detail != null ? 1 : 0) == 0 ? View.GONE : View.VISIBLE);
        }
        if (detail != null) {
            IntimacyRelationCallView callView = component.intimacyView;
            if (callView != null) {
                // Both scores are cast to int before being handed to the view.
                int currentScore = (int) detail.currentScore;
                int nextScore = (int) detail.nextScore;
                // The bonus type's ordinal picks the badge: 0 gives None, 1 gives Beans and 2
                // gives Percent. Only the last two carry bonusValue.
                int bonusOrdinal = detail.bonusType.ordinal();
                IntimacyRelationCallView.Bonus display;
                switch (bonusOrdinal) {
                    case 0:
                        display = IntimacyRelationCallView.Bonus.None.INSTANCE;
                        break;
                    default:
                        {
                            // bonusValue is a long narrowed to int below, so out-of-range values
                            // wrap; for example 4294967297 becomes 1.
                            long bonusValue = detail.bonusValue;
                            switch (bonusOrdinal) {
                                case 1:
                                    display = new IntimacyRelationCallView.Bonus.Beans((int) bonusValue);
                                    break;
                                case 2:
                                    display = new IntimacyRelationCallView.Bonus.Percent((int) bonusValue);
                                    break;
                                default:
                                    // An ordinal above 2 throws NoWhenBranchMatchedException,
                                    // which is not caught here and ends this render with that
                                    // exception.
                                    throw new NoWhenBranchMatchedException();
                            }
                            break;
                        }
                }
                // The update runs only inside the non-null branch, so a hidden view keeps whatever
                // level and scores it showed last.
                callView.update(detail.levelWhiteIcon, currentScore, nextScore, display);
            }
        }
        return Unit.INSTANCE;
    }
}
