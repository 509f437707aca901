/*
 * Hands an already parsed country list to a loader callback, as a coroutine body with no
 * suspension point. CountryLoadJob builds one instance and runs it with withContext on the main
 * dispatcher, so the callback fires on the main thread. The loader reference is carried along into
 * every copy but is not read here.
 */
package app.login3;

import chat.beltevik.videocall.lib_commons.model.Country;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two-argument function shape lets coroutine builders pass a scope and a completion
 * continuation. Both are only forwarded into a fresh copy of this job.
 */
public final class CountryDeliverJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryLoader loader;
    public final CountryLoader.Callback callback;
    /**
     * The list as CountryLoadJob parsed it, passed to the callback without any filtering or
     * reordering.
     */
    public final List<Country> countries;

    public CountryDeliverJob(CountryLoader loader, CountryLoader.Callback callback, List<Country> countries, Continuation<? super CountryDeliverJob> continuation) {
        super(2, (Continuation) continuation);
        this.loader = loader;
        this.callback = callback;
        this.countries = countries;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CountryLoader.Callback callback = this.callback;
        List<Country> countries = this.countries;
        return (Continuation<Unit>) (Continuation) new CountryDeliverJob(this.loader, callback, countries, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation copies the captured fields into a new job before running it, so the
        // builder never resumes this instance directly.
        return ((CountryDeliverJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CountryLoader.Callback localcallback = this.callback;
        // A null callback makes delivery a no-op, and the job still completes with Unit.
        if (localcallback != null) {
            localcallback.onCountriesLoaded(this.countries);
        }
        return Unit.INSTANCE;
    }
}
