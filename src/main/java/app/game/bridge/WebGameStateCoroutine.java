/*
 * Suspend lambda that forwards one passthrough notification to the web game through the
 * controller's sendResult. It has no suspension point, so it runs to the end in a single step. A
 * direct notification is always forwarded. Otherwise it is forwarded only when the controller's
 * game type is BaiShun and the notification's events include the BaiShun scene. The static observe
 * method registers a listener on the shared converter.
 */
package app.game.bridge;

import app.avatar3.GameType;
import api.notify2web.PassthroughWeb;
import api.notify2web.PassthroughScene;

import app.text.StringDecoder;

import app.util3.AppLogger;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WebGameStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PassthroughWeb notification;
    public final GemDialogController gameController;

    
    public WebGameStateCoroutine(PassthroughWeb gameEventInfo, GemDialogController gemDialogController, Continuation<? super WebGameStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.notification = gameEventInfo;
        this.gameController = gemDialogController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in at start.
        ResultKt.throwOnFailure(obj);
        AppLogger.instance.d(
                StringDecoder.stripNoiseChars("Web$Gam%eCo&ntr'oll(er"),
                StringDecoder.stripNoiseChars("rec$eiv%e n&oti'fPa(sst)hro*ugh+Web, ")
                        + notification);
        // Direct notifications skip the game-type check entirely.
        if (!notification.isDirect()) {
            GameType type = gameController.callback;
            List<PassthroughScene> events = notification.getEvents();
            // Every listed type except BaiShun drops the notification; a GameType value with no
            // case here ends in NoWhenBranchMatchedException.
            switch (type) {
                case NONE:
                case JoyGame:
                case Crash:
                case Social:
                case LingXian:
                case YOMI:
                    break;
                case BaiShun:
                    // Example: a BaiShun controller whose notification events lack
                    // PASSTHROUGH_SCENE_BS sends nothing.
                    if (events.contains(PassthroughScene.PASSTHROUGH_SCENE_BS)) {
                        gameController.sendResult(notification.getType(),
                                notification.getPayload());
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            gameController.sendResult(notification.getType(), notification.getPayload());
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies the notification and controller into a fresh instance for each launch.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WebGameStateCoroutine(notification, gameController, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WebGameStateCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The passthrough notifies this coroutine forwards (SenderMappers.converter), observed in
     * scope, under the name the room's game fragment subscribes by; WebGameActivity observes the
     * converter itself.
     */
    public static void observe(CoroutineScope scope, Function2<? super PassthroughWeb, ? super Boolean, Unit> onEvent) {
        app.mapping.SenderMappers.INSTANCE.getConverter().observe(scope, onEvent);
    }
}
