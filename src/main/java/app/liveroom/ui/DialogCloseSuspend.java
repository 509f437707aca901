/*
 * A coroutine body that waits one second and then logs a close click for the
 * GameWinShareController share dialog. It then dismisses that dialog and reports a close share
 * action. The game id sent with the click depends on the room type in the host's view model. Type
 * 1 reads it from the room info's game info, type 2 reads defaultGameId, and every other value,
 * including null, uses a fixed decoded value.
 */
package app.liveroom.ui;

import android.app.Dialog;

import app.analytics2.AnalyticsReporter;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.live.GameInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogCloseSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point of the body: 0 before the delay, 1 after it has resumed.
     */
    public int label;

    @NotNull
    public final GameWinShareController host;

    public DialogCloseSuspend(@NotNull GameWinShareController host, @NotNull Continuation<? super DialogCloseSuspend> completion) {
        super(2, (Continuation) completion);
        this.host = host;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        return new DialogCloseSuspend(host, completion);
    }

    @Nullable
    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for this launch and runs it from label 0, with Unit as the first
        // result.
        return ((DialogCloseSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);

                label = 1;
                // label is set before delay is called, so that when delay suspends, the resumed
                // call enters case 1 and then continues after the switch.
                if (DelayKt.delay(1000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;

            case 1:
                ResultKt.throwOnFailure(result);
                break;

            default:
                // Any other label means the body was resumed outside its normal launch path.
                throw new IllegalStateException(StringDecoder.stripNoiseChars(
                        "cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        // After the delay: report the close click, dismiss the dialog and report the action

        String gameId = null;
        // A null room type falls through to the else branch, as does any value other than 1 or 2.
        Integer roomType = this.host.viewModel.roomType.getValue();
        if (roomType != null && roomType == 1) {
            LiveRoomInfo value = this.host.viewModel.roomInfo.getValue();
            GameInfo gameInfo = value != null ? value.getGameInfo() : null;
            gameId = gameInfo != null ? gameInfo.getGameId() : null;
        } else if (roomType != null && roomType == 2) {
            gameId = this.host.viewModel.defaultGameId.getValue();
        } else {
            gameId = StringDecoder.stripNoiseChars("");
        }

        String clickAction = StringDecoder.stripNoiseChars("cli$ck");
        String action = StringDecoder.stripNoiseChars("clo$se");

        // Room types 1 and 2 can still yield null, for example when roomInfo holds no value or its
        // game info is null. The id is therefore replaced by a fixed value before reporting.
        if (gameId == null) {
            gameId = StringDecoder.stripNoiseChars("");
        }

        AnalyticsReporter.reportSendAllGift(
                clickAction,
                action,
                null, null, null,
                gameId,
                this.host.viewModel.getRoomId(),
                String.valueOf(this.host.viewModel.roomType.getValue()),
                String.valueOf(this.host.viewModel.getModeCode()),
                284);

        Dialog dialog = this.host.shareDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        GameWinShareController.reportShareAction(this.host, StringDecoder.stripNoiseChars("clo$se"), 0, 0, 6);
        return Unit.INSTANCE;
    }
}
