/*
 * Fetches the account's specie info and reports through a separate Boolean continuation when there
 * is nothing to show. On a Success with non-empty pop content, it switches to the main dispatcher
 * and runs SpecieDialogCoroutine, which is handed that same continuation. A null info, null or
 * empty content, or a Failure not caused by cancellation resumes the continuation with false. The
 * coroutine's own result is Unit; the outcome is carried only by the stored continuation.
 */
package app.dialog;

import java.util.concurrent.CancellationException;

import accountlookup.AccountLookup;
import accountlookup.AccountHolder;
import app.game3.CurrencyRateChange;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.AppUtils;
import app.util3.AppLogger;
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import coroutinescore.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import dispatchers.DispatcherProvider;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ShowSpecieDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Result2 pendingResult;
    /**
     * This is the outer continuation that waits for a Boolean. It is separate from the completion
     * passed to super, which drives this lambda.
     */
    public final Continuation<Boolean> continuation;
    public final GuideDialogQueue host;

    /**
     * The first continuation is where the result goes, and the second is this coroutine's own
     * completion.
     */
    public ShowSpecieDialogCoroutine(GuideDialogQueue host, Continuation continuation, Continuation continuation2) {
        super(2, continuation2);
        this.continuation = continuation;
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Continuation<Boolean> continuation2 = this.continuation;
        // The Boolean target is carried over unchanged, while the new instance is bound to the
        // completion it was given.
        return (Continuation<Unit>) (Continuation) new ShowSpecieDialogCoroutine(this.host, continuation2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSpecieDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String popContent;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                final AccountLookup fetcher = AccountHolder.getInstance();
                // The label is set to 1 before the fetch, so a suspended fetch resumes into case 1
                // and then falls through to handle the result.
                this.label = 1;
                obj = fetcher.fetchSpecieInfo(this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                Result2 pending = this.pendingResult;
                ResultKt.throwOnFailure(obj);
                // When resumed after the main-thread dialog step, there is nothing left to do but
                // finish with Unit.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(AppUtils.stripAppId("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        Result2 result = (Result2) obj;
        if (result instanceof Success) {
            // The value of a Success is read as CurrencyRateChange. It can still be null, and the
            // next check handles that.
            CurrencyRateChange popInfo = (CurrencyRateChange) ((Success) result).value;
            AppLogger.instance.debug(AppUtils.stripAppId("Gui$deD%ial&ogQ'ueu(e"), AppUtils.stripAppId("get$Gam%eSp&eci'eGu(ide) on*Suc+ces,s"));
            // A null info, null content and an empty string all count as nothing to show.
            if (popInfo == null || (popContent = popInfo.getPopContent()) == null || popContent.length() == 0) {
                Continuation<Boolean> continuation2 = this.continuation;
                continuation2.resumeWith(false);
            } else {
                AppLogger.instance.debug(AppUtils.stripAppId("Gui$deD%ial&ogQ'ueu(e"), AppUtils.stripAppId("sho$wAn%cho&rSp'eci(eDi)alo*g o+nSu,cce-ss"));
                CoroutineDispatcher ioDispatcher = Dispatchers.IO;
                MainCoroutineDispatcher mainDispatcher = DispatcherProvider.dispatcher;
                SpecieDialogCoroutine dialogCoroutine = new SpecieDialogCoroutine(this.host, popInfo, this.continuation, null);
                // The fetched result is saved before suspending, alongside label 2.
                this.pendingResult = result;
                this.label = 2;
                // When withContext finishes without suspending, control falls through. Because
                // result is a Success, the Failure branch is skipped and Unit is returned.
                if (BuildersKt.withContext(mainDispatcher, (Function2) dialogCoroutine, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        if (result instanceof Failure) {
            Throwable th = ((Failure) result).cause;
            // A Failure caused by CancellationException is neither logged nor reported through the
            // continuation.
            if (!(th instanceof CancellationException)) {
                AppLogger.instance.debug(AppUtils.stripAppId("Gui$deD%ial&ogQ'ueu(e"), AppUtils.stripAppId("sho$wAn%cho&rSp'eci(eDi)alo*g o+nFa,ilu-re:. ") + th.getMessage());
                Continuation<Boolean> continuation3 = this.continuation;
                continuation3.resumeWith(false);
            }
        }
        return Unit.INSTANCE;
    }
}
