/*
 * Coroutine body that fetches four fixed A/B test keys in one request from the FeatureFlags
 * default store and copies the returned groups into FeatureFlags.groupCache. Label 0 builds and
 * sends the request and may suspend; label 1 resumes with its result. A Failure caches nothing and
 * is logged as an error unless its cause is a CancellationException. create makes a fresh instance
 * for each run, and invoke starts it from label 0 with Unit.
 */
package app.abtest;

import app.util3.AppLogger;

import app.text.AppUtils;

import app.feature.AbTestRequest;

import app.feature.AbTestResponse;

import app.accessors.StateStore;

import app.paging2.Result2;

import app.paging2.Success;

import app.paging2.Failure;

import java.util.List;

import java.util.concurrent.CancellationException;

public final class PreloadAbTestsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 before the fetch; 1 after it has been started, so a resume skips straight to the result
     * handling.
     */
    public int label;

    // Always fails; instances come from the (arity, completion) constructor.
    public PreloadAbTestsJob() {
        super(0);
        throw null;
    }

    public PreloadAbTestsJob(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The scope argument is ignored; each run gets a new instance with label 0.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PreloadAbTestsJob(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreloadAbTestsJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Any label other than 0 or 1 means a resume without a started call.
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);

            final List<String> listOf = kotlin.collections.CollectionsKt.listOf(new String[]{
                AppUtils.stripNoiseChars("ab_$anc%hor&_in'com(ing)_sm*all+er_,rej-ect._bt/n"),
                AppUtils.stripNoiseChars("ab_$use%r_f&ake'_in(com)ing*_ga+lle,ry"),
                AppUtils.stripNoiseChars("ab_$use%r_o&utg'oin(g_g)all*ery"),
                AppUtils.stripNoiseChars("ab_$add%_vi&deo'_st(rea)m")
            });
            AbTestRequest request = new AbTestRequest(listOf, 2);
            StateStore store = FeatureFlags.defaultFlag.getValue();
            // Set before fetch, so if it suspends the resume continues at label 1.
            this.label = 1;
            obj = store.fetch(request, this);
            if (obj == result) {
                return result;
            }
        }

        // obj is now the fetch result, either returned directly or delivered on resume.
        Result2 abResult = (Result2) obj;
        if (abResult instanceof Success) {
            AbTestResponse response = ((AbTestResponse) ((Success) abResult).value);
            AppLogger.instance.debug(AppUtils.stripNoiseChars("AbT$est%Rep&osi'tor(y"), AppUtils.stripNoiseChars("AbT$est% pr&elo'ad (suc)ces*s ") + response.getResult());
            // putAll overwrites entries for the returned keys and leaves other keys in the cache
            // as they are.
            FeatureFlags.groupCache.putAll(response.getResult());
        }
        if (abResult instanceof Failure) {
            Throwable cause = ((Failure) abResult).cause;
            // Cancellation is not reported as a preload failure.
            if (!(cause instanceof CancellationException)) {
                AppLogger.instance.error(AppUtils.stripNoiseChars("AbT$est%Rep&osi'tor(y"), AppUtils.stripNoiseChars("AbT$est% pr&elo'ad (fai)lur*e"));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
