/*
 * Coroutine body that handles a failed ticket purchase. It cancels the controller's dialog and
 * builds an analytics event with the live id, the room owner's id and the ticket's coin price,
 * then branches on the error. A NetException with code 20002 posts a coded status on the EventBus,
 * shows the error message as a toast, and passes both that event and a second paid-page event to
 * ShowOptions.Defaults.invokeWithDefaults. Any other error adds its message to the event and
 * passes only that one on. TicketPurchaseJob creates it with the failure's cause and runs it
 * through withContext on the main dispatcher; the body never suspends, so one invokeSuspend call
 * runs it to the end.
 */
package app.liveroom3;

import app.analytics.EventLogger;

import chat.beltevik.videocall.lib_commons.model.TicketEntity;
import chat.beltevik.videocall.lib_commons.model.TicketInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import com.beltevik.lib.wire.publish.NetException;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.eventbus.EventBus;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.liveroom.LiveRoomViewModel;

import analytics.params.SizeUtils;

import app.live.model2.SceneLabel;

import analytics.sender.ShowOptions;

import app.evromex.CodedStatus;

import text.AppUtils;

import app.util3.ToastUtils;

public final class PurchaseFailureJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The purchase error; its type and code choose the branch in invokeSuspend, and its message
     * becomes either the toast text or an event parameter.
     */
    public final Throwable cause;
    /**
     * Its isAuto flag picks the show-reason value recorded in the paid-page event.
     */
    public final TicketEntity ticket;
    /**
     * Controller whose dialog, room view model and live mode the body reads; create passes it
     * unchanged to each new copy.
     */
    public final TicketController viewModel;

    public PurchaseFailureJob(TicketController ticketController, Throwable cause, TicketEntity ticketEntity, Continuation<? super PurchaseFailureJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = ticketController;
        this.cause = cause;
        this.ticket = ticketEntity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Throwable cause = this.cause;
        TicketEntity ticketEntity = this.ticket;
        return (Continuation<Unit>) (Continuation) new PurchaseFailureJob(this.viewModel, cause, ticketEntity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PurchaseFailureJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any UI or analytics work is
        // done.
        ResultKt.throwOnFailure(result);
        String currentLiveId = TicketController.currentLiveId;
        TicketController ticketController = this.viewModel;
        ticketController.getDialog().cancel();
        LiveRoomViewModel liveRoomViewModel = ticketController.roomViewModel;
        LiveRoomInfo liveRoomInfo = liveRoomViewModel.roomInfo.getValue();
        // Null when roomInfo holds no value; the coin parameter then falls back a few lines below.
        TicketInfo ticketInfo = liveRoomInfo != null ? liveRoomInfo.getTicketInfo() : null;
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("act$ion%_li&ve_'tic(ket"));
        eventLogger.putParam(AppUtils.stripNoiseChars("liv$e_i%d"), TicketController.currentLiveId);
        String ownerKey = AppUtils.stripNoiseChars("tar$get%_ui&d");
        LiveRoomViewModel liveRoomViewModel2 = ticketController.roomViewModel;
        String ownerId = liveRoomViewModel2.ownerSessionId.getValue();
        // A missing owner id is replaced with a fallback from stripNoiseChars, so the parameter is
        // never null.
        if (ownerId == null) {
            ownerId = AppUtils.stripNoiseChars("");
        }
        eventLogger.putParam(ownerKey, ownerId);
        String ticketKey = AppUtils.stripNoiseChars("tic$ket%_co&in");
        // The coin count is boxed and turned into text, so 30 becomes "30"; without ticket info
        // the value stays null and is replaced on the next lines.
        String coins = ticketInfo != null ? new Integer(ticketInfo.getTicketCoins()).toString() : null;
        if (coins == null) {
            coins = AppUtils.stripNoiseChars("");
        }
        eventLogger.putParam(ticketKey, coins);
        Throwable cause = this.cause;
        // Only a NetException whose code is exactly 20002 takes the first branch; every other
        // error, including a NetException with a different code, goes to the else branch.
        if ((cause instanceof NetException) && ((NetException) cause).getCode() == 20002L) {
            EventBus eventBus = EventBus.instance;
            // The status carries code 4116 and a LIVE_TICKET_BUY scene label with the owner's id,
            // and this read of the owner id is not defaulted, so it may be null.
            EventBus.post(new CodedStatus(4116, new SceneLabel(EventScene.LIVE_TICKET_BUY, ticketController.roomViewModel.ownerSessionId.getValue())));
            Lazy lazyValue = ToastUtils.mainLooperLazy;
            String message = cause.getMessage();
            if (message == null) {
                message = AppUtils.stripNoiseChars("");
            }
            ToastUtils.showShortText(message);
            // The base event is passed on before the page event is built, so both are reported in
            // this branch.
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
            String actionValue = AppUtils.stripNoiseChars("not$_en%oug&h");
            String liveId = TicketController.currentLiveId;
            String liveMode = ticketController.getLiveMode();
            LiveRoomViewModel liveRoomViewModel3 = ticketController.roomViewModel;
            String ownerId2 = liveRoomViewModel3.ownerSessionId.getValue();
            if (ownerId2 == null) {
                ownerId2 = AppUtils.stripNoiseChars("");
            }
            String autoValue = AppUtils.stripNoiseChars(this.ticket.isAuto() ? "aut$o" : "anc$hor");
            EventLogger pageLogger = new EventLogger(AppUtils.stripNoiseChars("pai$d_l%ive&_pa'ge"));
            SizeUtils.putTwoTranslated("eve$nt_%act&ion", pageLogger, actionValue, "liv$e_i%d", liveId);
            SizeUtils.putTwoTranslated("mod$e_t%ype", pageLogger, liveMode, "anc$hor%_id", ownerId2);
            pageLogger.putParam(AppUtils.stripNoiseChars("sho$w_r%eas&on"), autoValue);
            ShowOptions.Defaults.invokeWithDefaults(pageLogger, false, 3);
        } else {
            // String.valueOf turns a null message into the text "null" rather than failing.
            eventLogger.putParam(AppUtils.stripNoiseChars("mes$sag%e"), String.valueOf(cause.getMessage()));
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        }
        return Unit.INSTANCE;
    }
}
