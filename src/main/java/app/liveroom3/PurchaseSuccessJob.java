/*
 * Coroutine body that TicketPurchaseJob runs on the main dispatcher after the purchase call
 * succeeds. It reports watch time and sets RoomTracker.debugMode, then hides the ticket with a
 * purchase reason and calls muteAnchorStreams for the room with false. Finally it cancels the
 * dialog and passes a paid-page event (live id, live mode, owner id and show reason) to
 * invokeWithDefaults. It has no suspension point, so a single invokeSuspend call finishes it.
 */
package app.liveroom3;

import app.analytics.EventLogger;

import chat.beltevik.videocall.lib_commons.model.TicketEntity;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.liveroom.LiveRoomViewModel;

import analytics.params.SizeUtils;

import analytics.sender.ShowOptions;

import text.AppUtils;

import app.analytics4.RoomTracker;

public final class PurchaseSuccessJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Room id that TicketPurchaseJob read before the purchase call; it is handed to
     * muteAnchorStreams.
     */
    public final String roomId;
    public final TicketEntity ticket;
    public final TicketController viewModel;

    public PurchaseSuccessJob(TicketController ticketController, String roomId, TicketEntity ticketEntity, Continuation<? super PurchaseSuccessJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = ticketController;
        this.roomId = roomId;
        this.ticket = ticketEntity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        String roomId = this.roomId;
        TicketEntity ticketEntity = this.ticket;
        return (Continuation<Unit>) (Continuation) new PurchaseSuccessJob(this.viewModel, roomId, ticketEntity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PurchaseSuccessJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RoomTracker.reportWatchTime(RoomTracker.INSTANCE, false, false, 3);
        // Set to true after the watch-time report, on every successful purchase that reaches this
        // body.
        RoomTracker.debugMode = true;
        String hideReason = AppUtils.stripNoiseChars("pur$cha%se &tic'ket");
        String currentLiveId = TicketController.currentLiveId;
        TicketController ticketController = this.viewModel;
        // The ticket is hidden and the streams are handled before the dialog is cancelled.
        ticketController.hideTicket(hideReason);
        ticketController.muteAnchorStreams(this.roomId, false);
        ticketController.getDialog().cancel();
        String actionValue = AppUtils.stripNoiseChars("fee$_su%cce&ss");
        String liveId = TicketController.currentLiveId;
        String liveMode = ticketController.getLiveMode();
        LiveRoomViewModel liveRoomViewModel = ticketController.roomViewModel;
        String ownerId = liveRoomViewModel.ownerSessionId.getValue();
        // A null owner id is replaced with a fallback, so the anchor parameter is never null.
        if (ownerId == null) {
            ownerId = AppUtils.stripNoiseChars("");
        }
        // isAuto chooses between the same two show-reason values that the failure job uses.
        String autoValue = AppUtils.stripNoiseChars(this.ticket.isAuto() ? "aut$o" : "anc$hor");
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("pai$d_l%ive&_pa'ge"));
        SizeUtils.putTwoTranslated("eve$nt_%act&ion", eventLogger, actionValue, "liv$e_i%d", liveId);
        SizeUtils.putTwoTranslated("mod$e_t%ype", eventLogger, liveMode, "anc$hor%_id", ownerId);
        eventLogger.putParam(AppUtils.stripNoiseChars("sho$w_r%eas&on"), autoValue);
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        return Unit.INSTANCE;
    }
}
