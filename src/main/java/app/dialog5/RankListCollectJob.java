/*
 * Coroutine body that receives each PagingData emitted for GameHistoryDialog. It submits that data
 * to the dialog's RecyclerView adapter when the adapter is a GameHistoryAdapter. As a two-argument
 * suspend lambda, create puts the page into value on a fresh instance, and invoke runs
 * invokeSuspend on it. label records whether the submitData suspension has already happened.
 */
package app.dialog5;

import androidx.recyclerview.widget.RecyclerView;

import app.achieve.GameHistoryAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import text.StringDecoder;

public final class RankListCollectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The PagingData for this run, stored by create before invokeSuspend reads it.
     */
    public Object value;
    /**
     * Suspend state: 0 before submitting, 1 after resuming from submitData.
     */
    public int label;
    public final GameHistoryDialog viewModel;

    public RankListCollectJob(GameHistoryDialog gameHistoryDialog, Continuation<? super RankListCollectJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = gameHistoryDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per emission keeps value and label separate for each page being
        // collected.
        RankListCollectJob rankListCollectJob = new RankListCollectJob(this.viewModel, (Continuation) continuation);
        rankListCollectJob.value = obj;
        return (Continuation<Unit>) (Continuation) rankListCollectJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RankListCollectJob) (Object) create((PagingData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            PagingData pageData = (PagingData) this.value;
            GameHistoryDialog gameHistoryDialog = this.viewModel;
            RecyclerView recyclerView = gameHistoryDialog.recyclerView;
            PagingDataAdapter historyAdapter = null;
            if (recyclerView == null) {
                recyclerView = null;
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // If the adapter is of any other type, or absent, historyAdapter stays null. The page
            // is then skipped and the run ends with Unit.
            if (adapter instanceof GameHistoryAdapter) {
                historyAdapter = (GameHistoryAdapter) adapter;
            }
            if (historyAdapter != null) {
                // label is set before the call so that a resume takes the else branch.
                this.label = 1;
                // When submitData suspends, COROUTINE_SUSPENDED is returned, and invokeSuspend is
                // called again with the result at label 1.
                if (historyAdapter.submitData(pageData, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else {
            // A label other than 0 or 1 cannot come from this machine, so the call fails instead
            // of running a step twice.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
