package app.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.account3.AccountRepository;
import app.context2.MainApplication;
import app.diagnostics.MmkvStore;
import app.live.api.LiveApiService;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that ends the live session for serverId on the server, then clears a stored flag.
 * Errors are logged and never rethrown.
 */
public final class StopLiveJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Keeps the uid across the suspension at endLive, so the resumed call can still log it.
     */
    public String L$0;
    /**
     * Resume state: 0 is a fresh start, 1 is a resume after endLive, and any other value throws.
     */
    public int label;

    public final String serverId;

    public StopLiveJob(String serverId, Continuation<? super StopLiveJob> continuation) {
        super(2, (Continuation) continuation);
        this.serverId = serverId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance, so label and L$0 begin unset.
        return (Continuation<Unit>) (Continuation) new StopLiveJob(serverId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopLiveJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String uid;
        Exception error;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        failed:
        {
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                uid = this.L$0;
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                try {
                    AccountRepository accountRepository = AccountRepository.INSTANCE;
                    accountRepository.getClass();
                    uid = AccountRepository.getUid();
                    // Without a signed-in uid there is nothing to stop, so the job finishes
                    // without calling the server.
                    if (TextUtils.isEmpty(uid)) {
                        return Unit.INSTANCE;
                    }
                    Context context = MainApplication.instance;
                    if (context == null) {
                        context = null;
                    }
                    String packageName = context.getPackageName();
                    LiveApiService liveApiService = ServiceCache.getService(LiveApiService.class, true, true);
                    String empty = AppUtils.stripNoiseChars("");
                    String str2 = this.serverId;
                    // The uid is saved and the label advanced before the call, because a suspended
                    // call resumes into state 1, not back here.
                    this.L$0 = uid;
                    this.label = 1;
                    obj = liveApiService.endLive(empty, uid, packageName, str2, this);
                    // Suspended: the Response2 arrives later through a second invokeSuspend with
                    // label 1.
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e2) {
                    error = e2;
                    break failed;
                }
            }
            // Reached both on a direct return and on resume, with obj holding the Response2.
            try {
                Response2 response2 = (Response2) obj;
                Log.i(AppUtils.stripNoiseChars("dq-$liv%e"), AppUtils.stripNoiseChars("mai$n s%top& li've ") + uid + AppUtils.stripNoiseChars(",re$sul%t=") + response2);
                MmkvStore mmkvStore = MmkvStore.INSTANCE;
                String str = AppUtils.stripNoiseChars("key$_st%art&_li've");
                Boolean bool = Boolean.FALSE;
                mmkvStore.getClass();
                // Cleared only after the server call returns. If anything fails, the flag keeps
                // its previous value.
                MmkvStore.put(bool, str);
                return Unit.INSTANCE;
            } catch (Exception e3) {
                error = e3;
            }
        }
        // Every exception from either path ends here, so the job completes normally even when
        // stopping fails.
        Log.e(AppUtils.stripNoiseChars("dq-$liv%e"), AppUtils.stripNoiseChars("dq-$liv%e m&ain' st(op )liv*e e+rro,r ") + error);
        return Unit.INSTANCE;
    }
}
