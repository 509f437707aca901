/*
 * Asks the private room API to accept a guess-type fun game by id, then reports the outcome to a
 * FunGameViewModel. invokeSuspend runs in up to two passes. The first pass sets label to 1 and
 * calls acceptFunGame; if that call suspends, it returns the suspended marker. When the coroutine
 * resumes, or when the call returns at once, the code reads the Result2. A Success posts the
 * target's index and user on gameResultEvent. A Failure caused by NetException posts the index
 * with a null user.
 */
package app.game.room;

import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import roomchat.MicUserInfo;
import com.beltevik.lib.wire.publish.NetException;
import common.Pair2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util3.AppLogger;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.call6.FunGamePlayType;
import app.util.ErrorHelpers;
import kotlinx.coroutines.CoroutineScope;
import text.AppUtils;
import kotlin.jvm.functions.Function2;

public final class AcceptFunGameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MicUserInfo $target;
    /**
     * Index of the target; it becomes the first element of the pair posted on gameResultEvent, for
     * both success and failure.
     */
    public final int $targetIndex;
    public final String $gameId;
    /**
     * Records the suspension point: 0 before the first run, 1 once acceptFunGame has been called.
     */
    public int label;
    public final FunGameViewModel this$0;

    public AcceptFunGameCoroutine(String str, FunGameViewModel funGameViewModel, int i, MicUserInfo micUserInfo, Continuation<? super AcceptFunGameCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$gameId = str;
        this.this$0 = funGameViewModel;
        this.$targetIndex = i;
        this.$target = micUserInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same captured values, so each start runs its own state
        // machine from label 0.
        return (Continuation<Unit>) (Continuation) new AcceptFunGameCoroutine(this.$gameId, this.this$0, this.$targetIndex, this.$target, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a new instance with Unit as the initial value; the scope argument is only cast,
        // never read.
        return ((AcceptFunGameCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed with the outcome of acceptFunGame; rethrows if the continuation was resumed
            // with an exception.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PrivateRoomApi privateRoomApi = ServiceLocator.getService();
            FunGamePlayType funGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS;
            String str = this.$gameId;
            // Set before the call so that a resume after suspension takes the branch above instead
            // of calling the API again.
            this.label = 1;
            obj = privateRoomApi.acceptFunGame(funGamePlayType, str, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            // Example: targetIndex 2 posts the pair (2, target).
            this.this$0.gameResultEvent.postValue(new Pair2<>(new Integer(this.$targetIndex), this.$target));
            AppLogger.instance.d(AppUtils.stripNoiseChars("Roc$kSc%iss&ors'Gam(eVi)ewM*ode+l"), AppUtils.stripNoiseChars("acc$ept%Fun&Gam'e o(nSu)cce*ss"));
        }
        // A Failure with any cause other than NetException posts nothing and logs nothing here.
        if (result2 instanceof Failure) {
            Throwable cause = ((Failure) result2).cause;
            if (cause instanceof NetException) {
                NetException ex = (NetException) cause;
                // A null user in the pair marks the failed accept for that index.
                this.this$0.gameResultEvent.postValue(new Pair2<>(new Integer(this.$targetIndex), null));
                AppLogger.instance.e(AppUtils.stripNoiseChars("Roc$kSc%iss&ors'Gam(eVi)ewM*ode+l"), AppUtils.stripNoiseChars("acc$ept%Fun&Gam'e o(nNe)tEr*ror+: c,ode-=") + ex.getCode() + AppUtils.stripNoiseChars(" me$ssa%ge=") + ex.getMessage());
            }
        }
        // Runs for Success and Failure alike.
        ErrorHelpers.reportNetError(result2);
        return Unit.INSTANCE;
    }
}
