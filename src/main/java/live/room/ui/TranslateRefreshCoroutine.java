/*
 * Coroutine that finishes in one call and rebuilds the translate item of the live room tool panel.
 * It calls performItemAction with the translate label and a CallTranslateToggle bound to the
 * panel, then redraws the tool list if the panel has an adapter. TranslateSwitchCoroutine launches
 * it after a successful switch has updated translateOpen.
 */
package live.room.ui;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

import app.util3.ResourceUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TranslateRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomToolPanel liveFragment;

    public TranslateRefreshCoroutine(final LiveRoomToolPanel liveFragment, final Continuation<? super TranslateRefreshCoroutine> a2) {
        super(2, (Continuation) a2);
        this.liveFragment = liveFragment;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TranslateRefreshCoroutine(this.liveFragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((TranslateRefreshCoroutine) (Object) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        this.liveFragment.performItemAction(ResourceUtils.getStringById(R.string.str_translate), new CallTranslateToggle(this.liveFragment));
        final RecyclerView.Adapter toolAdapter = this.liveFragment.getToolAdapter();
        if (toolAdapter != null) {
            // notifyDataSetChanged rebinds every row, not just the translate item, so all visible
            // tool entries are redrawn.
            toolAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
