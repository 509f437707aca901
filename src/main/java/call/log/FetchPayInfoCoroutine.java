/*
 * A suspend lambda written as a state machine. It sends a reward reply for an order and pay type;
 * on a successful response it shows the paid-coins toast on the main thread, waits 1.5 seconds,
 * reloads the current user and, if a user comes back, posts their money figures from the main
 * thread. Each resume re-enters invokeSuspend, and label says which suspension it is returning
 * from. Any exception ends the job quietly with Unit.
 */
package call.log;

import app.network.ServiceCache;

import app.network.form.Response2;

import app.account3.AccountRepository;

import api.ContentApi;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.pay.Specie;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FetchPayInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The resume point, set before each suspending call: 0 at start, 1 after the reward reply, 2
     * after the toast, 3 after the delay, 4 after the user fetch, 5 after the broadcast.
     */
    public int label;
    public final String orderId;
    public final String payType;

    public FetchPayInfoCoroutine(String str, String str2, Continuation<? super FetchPayInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.orderId = str;
        this.payType = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same order and pay type, so each launch starts at label
        // 0.
        return (Continuation) new FetchPayInfoCoroutine(this.orderId, this.payType, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchPayInfoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker a suspending call returns when it has parked; returning it tells the caller
        // to wait for a resume.
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // step of the sequence to run next: 1 reward result, 2 delay, 3 user info fetch, 4 broadcast
        int step;
        switch (label) {
            case 0:
                // On a fresh start, a failed result passed in is rethrown, not caught.
                ResultKt.throwOnFailure(obj);
                try {
                    ContentApi contentApi = ServiceCache.getService(ContentApi.class, true, true);
                    label = 1;
                    // If this call returns directly instead of suspending, its result falls
                    // through to step 1 in the same invocation.
                    obj = contentApi.replyReward(orderId, payType, this);
                    if (obj == obj2) {
                        return obj2;
                    }
                } catch (Exception unused) {
                    // A failure to get the service or start the request ends the job with no toast
                    // and no refresh.
                    return Unit.INSTANCE;
                }
                step = 1;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception unused2) {
                    return Unit.INSTANCE;
                }
                // Continues at the step that matches the saved label; label 5 matches no step and
                // goes straight to the final return.
                step = label;
                break;
            default:
                // Any label outside 0 to 5 means the state machine was resumed without being
                // started.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            if (step == 1) {
                Response2 response = (Response2) obj;
                if (!response.isSuccess()) {
                    // An unsuccessful reply stops here, with no toast, delay or refresh.
                    return Unit.INSTANCE;
                }
                Specie data = (Specie) response.getData();
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                ShowPaidCoinsToast showPaidCoinsToast = new ShowPaidCoinsToast(data, null);
                label = 2;
                if (BuildersKt.withContext(mainDispatcher, showPaidCoinsToast, this) == obj2) {
                    return obj2;
                }
                step = 2;
            }
            if (step == 2) {
                label = 3;
                // Puts 1500 ms between the toast and the user reload.
                if (DelayKt.delay(1500L, this) == obj2) {
                    return obj2;
                }
                step = 3;
            }
            if (step == 3) {
                AccountRepository accountRepository = AccountRepository.INSTANCE;
                label = 4;
                obj = AccountRepository.fetchCurrentUserInfo(accountRepository, this);
                if (obj == obj2) {
                    return obj2;
                }
                step = 4;
            }
            if (step == 4) {
                UserInfo userInfo = (UserInfo) obj;
                // A null user means nothing is posted, and the job simply ends.
                if (userInfo != null) {
                    MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                    SendAnchorMoneyCmd sendAnchorMoneyCmd = new SendAnchorMoneyCmd(userInfo, null);
                    label = 5;
                    if (BuildersKt.withContext(mainDispatcher, sendAnchorMoneyCmd, this) == obj2) {
                        return obj2;
                    }
                }
            }
        } catch (Exception unused3) {
        }
        return Unit.INSTANCE;
    }
}
