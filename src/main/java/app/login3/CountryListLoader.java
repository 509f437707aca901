/*
 * Coroutine body that fetches the app configuration and passes its country list to a callback. It
 * falls back to CountryLoader.loadCountries when the response fails, lacks lazy-load or
 * national-code data, or throws inside the handling. State 0 sends the suspending request. If that
 * request suspends, the coroutine resumes in state 1 with the response and runs the same handling
 * again. On success the list is also turned into JSON and, when that is non-empty, posted to the
 * shared handler as a TaskRunnable.
 */
package app.login3;

import android.text.TextUtils;

import api.AppConfigApi;

import app.device2.JsonUtils;
import app.dispatch2.TaskRunnable;
import app.login3.CountryLoader.Callback;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.StringDecoder;
import app.thread.HandlerHolder;

import chat.beltevik.videocall.lib_commons.model.AppConfigModel;
import chat.beltevik.videocall.lib_commons.model.Country;
import chat.beltevik.videocall.lib_commons.model.LazyLoad;
import chat.beltevik.videocall.lib_commons.model.NationalCode;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CountryListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callback callback;
    public final CountryLoader presenter;
    /**
     * Resume label: 0 before the config request and 1 once that request has suspended. Any other
     * value throws.
     */
    public int state;

    public CountryListLoader(CountryLoader CountryLoader, Callback callback, Continuation<? super CountryListLoader> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = CountryLoader;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the captured presenter and callback into a new instance, so each launch starts at
        // label 0.
        return (Continuation<Unit>) (Continuation) new CountryListLoader(this.presenter, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance and runs it from label 0, with Unit as the first result.
        return ((CountryListLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        Callback callback = this.callback;
        CountryLoader CountryLoader = this.presenter;
        Response2 response2;
        LazyLoad lazyLoad;
        NationalCode nationalCode;
        List<Country> countries;
        String json;
        if (currentState != 0) {
            if (currentState != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            } else {
                try {
                    // On resume the result may carry the request's failure. Rethrowing it here,
                    // inside the try, sends a failed fetch to the fallback loader instead of out
                    // of the coroutine.
                    ResultKt.throwOnFailure(result);
                    response2 = (Response2) result;
                    if (response2.isSuccess()) {
                        // A null data object on a successful response would throw
                        // NullPointerException here, which the catch below routes to
                        // loadCountries.
                        lazyLoad = ((AppConfigModel) response2.getData()).getLazyLoad();
                        if (lazyLoad == null) {
                            // Missing lazy-load data is handled like a failed response: the
                            // fallback loader runs and the callback is not called from this
                            // method.
                            CountryLoader.loadCountries(CountryLoader, callback);
                            return Unit.INSTANCE;
                        }
                        nationalCode = lazyLoad.getNationalCode();
                        if (nationalCode == null) {
                            CountryLoader.loadCountries(CountryLoader, callback);
                            return Unit.INSTANCE;
                        }
                        countries = nationalCode.getCountries();
                        // A null callback only skips the notification; the list is still
                        // serialized and posted.
                        if (callback != null) {
                            callback.onCountriesLoaded(countries);
                        }
                        json = JsonUtils.toJson(countries);
                        // TextUtils.isEmpty is true for both null and empty text, so neither
                        // result is posted.
                        if (!TextUtils.isEmpty(json)) {
                            HandlerHolder.INSTANCE.post(new TaskRunnable(json, 4), 1);
                        }
                    } else {
                        CountryLoader.loadCountries(CountryLoader, callback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CountryLoader.loadCountries(CountryLoader, callback);
                    return Unit.INSTANCE;
                }
            }
        } else {
            // On a fresh start a failed result is rethrown before the try, so it reaches the
            // caller instead of triggering the fallback.
            ResultKt.throwOnFailure(result);
            try {
                // The label is set before the call so that, if the call suspends, the later resume
                // enters the state-1 branch with the response as its result.
                this.state = 1;
                result = ServiceCache.getService(AppConfigApi.class, true, true).getAppConfig(StringDecoder.stripNoiseChars("log$in"), this);
                // COROUTINE_SUSPENDED means the response will come through a later resume. Any
                // other value is the response itself, handled inline below.
                if (result == suspended) {
                    return suspended;
                }
                response2 = (Response2) result;
                if (response2.isSuccess()) {
                    lazyLoad = ((AppConfigModel) response2.getData()).getLazyLoad();
                    if (lazyLoad == null) {
                        CountryLoader.loadCountries(CountryLoader, callback);
                        return Unit.INSTANCE;
                    }
                    nationalCode = lazyLoad.getNationalCode();
                    if (nationalCode == null) {
                        CountryLoader.loadCountries(CountryLoader, callback);
                        return Unit.INSTANCE;
                    }
                    countries = nationalCode.getCountries();
                    if (callback != null) {
                        callback.onCountriesLoaded(countries);
                    }
                    json = JsonUtils.toJson(countries);
                    if (!TextUtils.isEmpty(json)) {
                        HandlerHolder.INSTANCE.post(new TaskRunnable(json, 4), 1);
                    }
                } else {
                    CountryLoader.loadCountries(CountryLoader, callback);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                CountryLoader.loadCountries(CountryLoader, callback);
            }
        }
        return Unit.INSTANCE;
    }
}
