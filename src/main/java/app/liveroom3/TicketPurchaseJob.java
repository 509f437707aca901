/*
 * Coroutine state machine that buys a live ticket. On its first run it reads the room id and calls
 * fetchDetail. On Success it restarts the shared balance refresh job and runs PurchaseSuccessJob
 * on the main dispatcher. On a Failure whose cause is not a CancellationException it runs
 * PurchaseFailureJob there instead. label records which of three suspension points the coroutine
 * is resuming from, and _result keeps what the next step needs across that suspension.
 */
package app.liveroom3;

import app.account3.BalanceRepository;
import app.account3.RefreshUsersJob;

import chat.beltevik.videocall.lib_commons.model.TicketEntity;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.GlobalScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.live4.PurchaseTicketResponse;

import app.liveroom.LiveRoomViewModel;

import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;

import app.rpc.RoomServiceHolder;
import app.rpc.RpcService;

import kotlinx.coroutines.CoroutineDispatcher;

import text.AppUtils;

public final class TicketPurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 after fetchDetail, 2 after the success job and 3 after the failure
     * job; any other value makes invokeSuspend throw.
     */
    public int label;
    /**
     * Holds the room id while label is 1, and the network result while label is 2 or 3.
     */
    public Object _result;
    public final TicketEntity ticket;
    public final TicketController viewModel;

    public TicketPurchaseJob(TicketController ticketController, TicketEntity ticketEntity, Continuation<? super TicketPurchaseJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = ticketController;
        this.ticket = ticketEntity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // New instance for the given continuation with the same controller and ticket, starting at
        // label 0.
        return (Continuation<Unit>) (Continuation) new TicketPurchaseJob(this.viewModel, this.ticket, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TicketPurchaseJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        TicketEntity ticketEntity = this.ticket;
        TicketController ticketController = this.viewModel;
        Result2 netResult;
        successHandled: {
            String roomId;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }
                        // Resuming after the failure job leaves nothing more to do.
                        Result2 failedResult = (Result2) this._result;
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    netResult = (Result2) this._result;
                    ResultKt.throwOnFailure(result);
                    // After the success job, control jumps past the success block to the Failure
                    // check; a Success never matches it, so the method returns Unit.
                    break successHandled;
                }
                // Resuming after fetchDetail: the room id comes back from _result, and result
                // holds the network response.
                roomId = (String) this._result;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                LiveRoomViewModel liveRoomViewModel = ticketController.roomViewModel;
                roomId = liveRoomViewModel.getRoomId();
                RpcService rpcService = RoomServiceHolder.getProvider();
                // The room id and label are saved before the call, so a suspended call resumes at
                // label 1 with the room id intact.
                this._result = roomId;
                this.label = 1;
                result = rpcService.fetchDetail(roomId, this);
                // COROUTINE_SUSPENDED means fetchDetail will resume this continuation later, which
                // re-enters invokeSuspend with label 1.
                if (result == suspended) {
                    return suspended;
                }
            }
            netResult = (Result2) result;
            if (netResult instanceof Success) {
                PurchaseTicketResponse purchaseTicketResponse = (PurchaseTicketResponse) ((Success) netResult).value;
                Job job = BalanceRepository.sharedInstance;
                // A previous refresh job, if there is one, is cancelled before its reference is
                // overwritten by the new GlobalScope launch.
                if (job != null) {
                    job.cancel(null);
                }
                BalanceRepository.sharedInstance = CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new RefreshUsersJob(2, null), 3);
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                PurchaseSuccessJob purchaseSuccessJob = new PurchaseSuccessJob(ticketController, roomId, ticketEntity, null);
                this._result = netResult;
                this.label = 2;
                // If withContext finishes without suspending, execution falls out of the labeled
                // block to the Failure check, which a Success does not match.
                if (CoroutineLauncher.withContext(mainDispatcher, purchaseSuccessJob, this) == suspended) {
                    return suspended;
                }
            }
        }
        if (netResult instanceof Failure) {
            Throwable throwable = ((Failure) netResult).cause;
            // A failure caused by cancellation skips the failure job, and the method returns Unit.
            if (!(throwable instanceof CancellationException)) {
                CoroutineDispatcher ioDispatcher = Dispatchers.IO;
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                PurchaseFailureJob purchaseFailureJob = new PurchaseFailureJob(ticketController, throwable, ticketEntity, null);
                this._result = netResult;
                this.label = 3;
                // Setting label 3 first lets a suspended withContext resume in the branch that
                // simply returns.
                if (CoroutineLauncher.withContext(mainDispatcher, purchaseFailureJob, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
