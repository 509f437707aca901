/*
 * Fetches the current user's quality figures, caches them in MediaUtils.anchorQualityInfo and
 * hands them to a QualityViewUpdater, which is launched on the main dispatcher to fill the given
 * view. The body is a two-state machine keyed on label. State 0 issues the suspending request and
 * passes the suspended marker up. State 1 resumes with the request's result. Any exception from
 * the request or from reading the response ends the coroutine with Unit, and the view stays as it
 * was.
 */
package app.dialog;

import android.view.View;

import api.UserApi;
import app.account3.AccountRepository;
import app.animation.MediaUtils;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;
import chat.beltevik.videocall.lib_commons.model.AnchorQualityInfo;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import mainthread.Dispatchers;
import concurrency.AppDispatchers;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import dispatchers.DispatcherProvider;

public final class AnchorQualityLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before the request, 1 after it has been issued; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;

    public final View view;

    /**
     * The arity 2 given to super matches invoke, which takes a scope and a continuation.
     */
    public AnchorQualityLoader(View view, kotlin.coroutines.Continuation<? super AnchorQualityLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke builds a fresh instance through create and runs it from label 0, so one
        // launch never shares state with another.
        return ((AnchorQualityLoader) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AnchorQualityLoader(this.view, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        if (i2 == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            try {
                UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
                String uid = AccountRepository.getUid();
                // label is set before the call so that, if the call suspends, the later resumption
                // takes the state-1 branch instead of issuing the request again.
                this.label = 1;
                obj = userApi.getAnchorQuality(uid, this);
                // The suspended marker means the result arrives later by resumption; returning it
                // hands the suspension to the caller.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e2) {
                // a failed request leaves the views unchanged
                return Unit.INSTANCE;
            }
        } else {
            if (i2 != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                // Rethrows a failure carried in the resumed result, so the catch below can end the
                // coroutine quietly.
                kotlin.ResultKt.throwOnFailure(obj);
            } catch (Exception e2) {
                return Unit.INSTANCE;
            }
        }
        try {
            Response2 response = (Response2) obj;
            // Only a successful response touches the cache and the views; any other response ends
            // with Unit.
            if (response.isSuccess()) {
                // The cache is written here, before the UI coroutine has run, so readers of
                // MediaUtils.anchorQualityInfo see the new data first.
                AnchorQualityInfo info = MediaUtils.anchorQualityInfo = (AnchorQualityInfo) response.getData();
                AppDispatchers scope = AppDispatchers.INSTANCE;
                CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                // the views are filled in on the main thread
                CoroutineLauncher.launch(scope, Dispatchers.Main, null, new QualityViewUpdater(this.view, info, null), 2);
            }
        } catch (Exception e2) {
            // a bad response leaves the views unchanged
        }
        return Unit.INSTANCE;
    }
}
