/*
 * Coroutine body that loads GameHistoryDialog's list. It scrolls the list to the top and points
 * the LiveViewModel's PagedLoader at the dialog's live id and user id. It then builds a paged flow
 * over a ValueGetter for the view model and collects it with collectLatest, handing each page to a
 * RankListCollectJob. The collect call suspends at label 1, so this job stays active until the
 * flow completes or is cancelled.
 */
package app.dialog5;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import app.liveroom.LiveViewModel;
import app.liveroom.PagedLoader;
import app.liveroom.ValueGetter;
import paging.FactoryAdapter;
import paging.PageConfig;
import paging.PagedFlowBuilder;
import paging.SuspendingFactory;
import paging.SuspendingFactoryAdapter;
import text.StringDecoder;

public final class RankListLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final GameHistoryDialog viewModel;

    public RankListLoadJob(GameHistoryDialog gameHistoryDialog, Continuation<? super RankListLoadJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = gameHistoryDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RankListLoadJob(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RankListLoadJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            GameHistoryDialog gameHistoryDialog = this.viewModel;
            RecyclerView recyclerView = gameHistoryDialog.recyclerView;
            if (recyclerView == null) {
                recyclerView = null;
            }
            // Resetting the scroll first makes the freshly loaded pages start at the top instead
            // of at the previous offset.
            recyclerView.scrollToPosition(0);
            LiveViewModel liveViewModel = gameHistoryDialog.getViewModel();
            String str = gameHistoryDialog.getLiveId();
            String str2 = gameHistoryDialog.getUserId();
            // The loader lives on the view model and is created only once. Later runs overwrite
            // its keyword with the live id and its region with the user id, so queries always use
            // the latest values.
            PagedLoader pagedLoader = liveViewModel.roomRepository;
            if (pagedLoader == null) {
                liveViewModel.roomRepository = new PagedLoader(str, str2);
            } else {
                pagedLoader.keyword = str;
                pagedLoader.region = str2;
            }
            PageConfig pageConfig = new PageConfig(100, 1, 100, 52);
            ValueGetter valueGetter = new ValueGetter(liveViewModel);
            // A SuspendingFactory is wrapped in SuspendingFactoryAdapter; anything else is wrapped
            // in FactoryAdapter with a null second argument. Either adapter feeds PagedFlowBuilder
            // together with pageConfig.
            PagedFlowBuilder pagedFlowBuilder = new PagedFlowBuilder<>((Object) valueGetter instanceof SuspendingFactory ? new SuspendingFactoryAdapter(valueGetter) : new FactoryAdapter(valueGetter, null), null, pageConfig);
            this.label = 1;
            // collectLatest cancels the RankListCollectJob still running for an older page when a
            // newer one arrives. This keeps a slow submitData from applying stale data after fresh
            // data.
            if (FlowKt.collectLatest(pagedFlowBuilder.flow, new RankListCollectJob(gameHistoryDialog, null), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
