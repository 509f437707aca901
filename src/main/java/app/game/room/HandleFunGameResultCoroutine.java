/*
 * Sends the result of a guess fun game for one WinnerQuestion to the private room API, then posts
 * the outcome on FunGameViewModel.resultEvents. The request carries a HandleFunGameParam built
 * from three things: the fixed value 4, the question's msgId and the view model's invitedUsers as
 * a list. That list is read when the coroutine first runs. Success posts the pair (true, request).
 * A Failure not caused by cancellation is logged and posts (false, request). Either way the same
 * WinnerQuestion comes back, so observers can tell which question the outcome belongs to.
 */
package app.game.room;

import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import app.permission.WinnerQuestion;
import analytics.params.LogHelper;
import app.util3.AppLogger;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.call6.FunGamePlayType;
import app.call6.HandleFunGameParam;
import text.AppUtils;
import common.Pair2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import Lists.ListJoiner;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;

public final class HandleFunGameResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $gameId;
    /**
     * The question whose msgId is sent; it is posted back unchanged as the second element of the
     * result pair.
     */
    public final WinnerQuestion $request;
    /**
     * 0 before the first run, 1 once handleFunGameResult has been called.
     */
    public int label;
    public final FunGameViewModel this$0;

    public HandleFunGameResultCoroutine(FunGameViewModel funGameViewModel, String str, WinnerQuestion winnerQuestion, Continuation<? super HandleFunGameResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = funGameViewModel;
        this.$gameId = str;
        this.$request = winnerQuestion;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured values into a new instance, so each start begins at label 0.
        FunGameViewModel funGameViewModel = this.this$0;
        String str = this.$gameId;
        WinnerQuestion winnerQuestion = this.$request;
        return (Continuation<Unit>) (Continuation) new HandleFunGameResultCoroutine(funGameViewModel, str, winnerQuestion, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a new instance with Unit as the initial value; the scope argument is only cast.
        return ((HandleFunGameResultCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed with the API outcome; rethrows if the continuation carries an exception.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Logs the invitedUsers set as it is just before the request is built.
            AppLogger.instance.d(AppUtils.stripNoiseChars("Roc$kSc%iss&ors'Gam(eVi)ewM*ode+l"), AppUtils.stripNoiseChars("han$dle%Fun&Gam'eRe(sul)t a*lre+ady,IdS-et=") + this.this$0.invitedUsers);
            PrivateRoomApi privateRoomApi = ServiceLocator.getService();
            FunGamePlayType funGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS;
            String str = this.$gameId;
            // invitedUsers is a LinkedHashSet, so its elements come in insertion order with no
            // duplicates.
            HandleFunGameParam handleFunGameParam = new HandleFunGameParam(4, this.$request.msgId, ListJoiner.toList(this.this$0.invitedUsers));
            // Set before the call so that a resume after suspension skips the request and goes
            // straight to the result.
            this.label = 1;
            obj = privateRoomApi.handleFunGameResult(funGamePlayType, str, handleFunGameParam, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            AppLogger.instance.d(AppUtils.stripNoiseChars("Roc$kSc%iss&ors'Gam(eVi)ewM*ode+l"), AppUtils.stripNoiseChars("han$dle%Fun&Gam'eRe(sul)t o*nSu+cce,ss"));
            this.this$0.resultEvents.postValue(new Pair2<>(Boolean.TRUE, this.$request));
        }
        if (result2 instanceof Failure) {
            Throwable cause = ((Failure) result2).cause;
            // A cancelled call is neither logged nor posted, so observers see no false outcome for
            // it.
            if (!(cause instanceof CancellationException)) {
                LogHelper.logError("han$dle%Fun&Gam'eRe(sul)t o*nFa+ilu,re:- ", new StringBuilder(), cause, AppLogger.instance, AppUtils.stripNoiseChars("Roc$kSc%iss&ors'Gam(eVi)ewM*ode+l"));
                this.this$0.resultEvents.postValue(new Pair2<>(Boolean.FALSE, this.$request));
            }
        }
        return Unit.INSTANCE;
    }
}
