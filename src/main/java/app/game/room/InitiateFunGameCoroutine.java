/*
 * Asks the private room API to start a guess fun game by id, then reports the outcome as a Boolean
 * on FunGameViewModel.loadingState. The first pass of invokeSuspend sets label to 1 and calls
 * initiateFunGame, returning the suspended marker if that call suspends. The resumed pass, or an
 * immediate result, receives the Result2. Success posts true. A Failure not caused by cancellation
 * posts false and is logged. A cancelled call leaves loadingState unchanged. Every result also
 * goes to ErrorHelpers.reportNetError.
 */
package app.game.room;

import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import analytics.params.LogHelper;
import app.util3.AppLogger;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.call6.FunGamePlayType;
import app.util.ErrorHelpers;
import text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;

public final class InitiateFunGameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $gameId;
    /**
     * 0 before the first run, 1 once initiateFunGame has been called.
     */
    public int label;
    public final FunGameViewModel this$0;

    public InitiateFunGameCoroutine(String str, FunGameViewModel funGameViewModel, Continuation<? super InitiateFunGameCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$gameId = str;
        this.this$0 = funGameViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance with the same id and view model, starting at label 0.
        return (Continuation<Unit>) (Continuation) new InitiateFunGameCoroutine(this.$gameId, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a new instance with Unit as the initial value; the scope argument is only cast.
        return ((InitiateFunGameCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Only labels 0 and 1 are valid; any other value throws.
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PrivateRoomApi privateRoomApi = ServiceLocator.getService();
            FunGamePlayType funGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS;
            String str = this.$gameId;
            // Set before the call so that a resume after suspension does not start the game a
            // second time.
            this.label = 1;
            obj = privateRoomApi.initiateFunGame(funGamePlayType, str, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            AppLogger.instance.d(AppUtils.stripNoiseChars("Roc$kSc%iss&ors'Gam(eVi)ewM*ode+l"), AppUtils.stripNoiseChars("ini$tia%teF&unG'ame( on)Suc*ces+s"));
            // postValue lets this run off the main thread; observers receive the value later.
            this.this$0.loadingState.postValue(Boolean.TRUE);
        }
        if (result2 instanceof Failure) {
            Throwable cause = ((Failure) result2).cause;
            // false is posted before logging, so the failure reaches observers even if logging
            // throws.
            if (!(cause instanceof CancellationException)) {
                this.this$0.loadingState.postValue(Boolean.FALSE);
                LogHelper.logError("ini$tia%teF&unG'ame( on)Fai*lur+e: ", new StringBuilder(), cause, AppLogger.instance, AppUtils.stripNoiseChars("Roc$kSc%iss&ors'Gam(eVi)ewM*ode+l"));
            }
        }
        // Runs for Success and Failure alike, including cancellation.
        ErrorHelpers.reportNetError(result2);
        return Unit.INSTANCE;
    }
}
