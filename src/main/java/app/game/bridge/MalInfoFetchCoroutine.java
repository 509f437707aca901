/*
 * Suspend lambda that fetches mall information for a scene and passes it to the web game as JSON
 * through the controller. At state 0 it gets the MallInfoService from the provider and calls
 * fetchMallInfo. If that call suspends, the coroutine returns and is later resumed at state 1 with
 * the fetched Result2 as obj. After the switch, a Success is turned into a DeepLinkStatus and sent
 * with code 2015, while a Failure is only logged.
 */
package app.game.bridge;

import app.json.JsonUtil;
import app.lookup.BzServiceHolder;
import app.lookup.MallInfoService;
import app.mall.MallInfo;
import app.mall.SceneType;
import app.notify.DeepLinkStatus;
import app.paging2.Result2;
import app.paging2.Failure;
import app.paging2.Success;
import app.text.StringDecoder;
import app.util3.AppLogger;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MalInfoFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SceneType request;
    public final GemDialogController controller;
    /**
     * Step counter: 0 before the fetch, 1 once it has resumed.
     */
    public int state;

    
    public MalInfoFetchCoroutine(SceneType sceneType, GemDialogController gemDialogController, Continuation<? super MalInfoFetchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.request = sceneType;
        this.controller = gemDialogController;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                MallInfoService mallInfoService = BzServiceHolder.provider.getValue();
                // Set before the call, so a suspended fetch resumes into case 1.
                this.state = 1;
                obj2 = mallInfoService.fetchMallInfo(this.request, this);
                if (obj2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                obj2 = obj;
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Only Success and Failure are handled. Any other Result2 is ignored silently.
        Result2 result = (Result2) obj2;
        if (result instanceof Success) {
            MallInfo mallInfo = (MallInfo) ((Success) result).value;
            // Each flag becomes 1 or 0. For example, isOpen true and hasReward false give
            // DeepLinkStatus(1, 0, jumpUrl).
            String json = JsonUtil.INSTANCE.toJson2(new DeepLinkStatus(mallInfo.isOpen ? 1 : 0, mallInfo.hasReward ? 1 : 0, mallInfo.jumpUrl));
            AppLogger.instance.d(StringDecoder.stripNoiseChars("Web$Gam%eCo&ntr'oll(er"), StringDecoder.stripNoiseChars("get$Mal%lIn&fo 'rsp( ") + mallInfo + StringDecoder.stripNoiseChars(" js$on ") + json);
            // The controller receives the serialised status with code 2015; nothing is sent for a
            // Failure.
            controller.sendResult(2015, json);
        }
        if (result instanceof Failure) {
            Throwable cause = ((Failure) result).cause;
            // kotlinx coroutines use this exception type for cancellation, so a cancelled fetch
            // ends without a log line.
            if (!(cause instanceof CancellationException)) {
                AppLogger.instance.d(StringDecoder.stripNoiseChars("Web$Gam%eCo&ntr'oll(er"), StringDecoder.stripNoiseChars("get$Mal%lIn&fo 'fai(lur)e ") + cause);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies the scene and controller into a fresh instance that starts at step 0.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MalInfoFetchCoroutine(request, controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MalInfoFetchCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
