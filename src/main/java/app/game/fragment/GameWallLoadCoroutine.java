/*
 * Loads the game lobby data through the current account's lookup. A successful result goes to
 * LoadGameWallCoroutine on the main dispatcher, and withContext waits for it. A failed load shows
 * a short network-error toast unless cancellation caused the failure. There are three states:
 * label 0 starts the load, label 1 resumes with the load's result, and label 2 resumes after the
 * main-thread update.
 */
package app.game.fragment;

import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import accountlookup.AccountHolder;
import accountlookup.AccountLookup;

import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;

import app.game3.GameLobbyHome;

import java.util.concurrent.CancellationException;

public final class GameWallLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GameFragment controller;
    public int label;
    /**
     * Keeps the loaded result across the main-thread switch. Local variables do not survive a
     * suspension, so the label-2 resume reads the result from here.
     */
    public Result2 result;

    public GameWallLoadCoroutine(GameFragment gameFragment, Continuation<? super GameWallLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.controller = gameFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GameWallLoadCoroutine(this.controller, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GameWallLoadCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Result2 result2;
        Object loadResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            AccountLookup initializer = AccountHolder.INSTANCE.getAccount();
            // Set before load, so that if load suspends, the resume delivers its result into the
            // label-1 branch.
            this.label = 1;
            loadResult = initializer.load(this);
            if (loadResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                if (i == 2) {
                    result2 = this.result;
                    ResultKt.throwOnFailure(obj);
                    if ((result2 instanceof Failure) && !(((Failure) result2).cause instanceof CancellationException)) {
                        kotlin.Lazy toastDelegate = ToastUtils.delegate;
                        ToastUtils.showShortText(ResourceUtils.getStringById(chat.beltevik.videocall.R.string.network_err));
                    }
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
            // On resume, the continuation's value is the load's result, which is cast to Result2
            // below.
            loadResult = obj;
        }
        Result2 loadedResult = (Result2) loadResult;
        if (loadedResult instanceof Success) {
            // A Success is expected to carry a GameLobbyHome as its value; any other value type
            // fails this cast with a ClassCastException.
            GameLobbyHome gameLobbyHome = (GameLobbyHome) ((Success) loadedResult).value;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getMain();
            GameFragment gameFragment = this.controller;
            LoadGameWallCoroutine loadGameWallCoroutine = new LoadGameWallCoroutine(gameFragment, gameLobbyHome, null);
            this.result = loadedResult;
            this.label = 2;
            // withContext runs the lobby update on the main dispatcher and waits for it. If it
            // suspends, the label-2 branch finishes this coroutine when it resumes.
            if (kotlinx.coroutines.BuildersKt.withContext(coroutineContext, loadGameWallCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
        result2 = loadedResult;
        // Cancellation stays silent. A Failure caused by, for example, a timeout shows the
        // network-error toast, while one caused by CancellationException returns with no message.
        if ((result2 instanceof Failure) && !(((Failure) result2).cause instanceof CancellationException)) {
            kotlin.Lazy toastDelegate = ToastUtils.delegate;
            ToastUtils.showShortText(ResourceUtils.getStringById(chat.beltevik.videocall.R.string.network_err));
        }
        return Unit.INSTANCE;
    }
}
