/*
 * Background coroutine that requests user info from UserApi with a field selection string and, if
 * the response is successful, applies it through VideoPriceApplier on the main dispatcher. It uses
 * a three-step label machine: 0 sends fetchUserInfo, 1 resumes with its result, and 2 resumes
 * after the main-thread step. Errors at any stage are printed with printStackTrace and end the
 * coroutine with Unit. An unsuccessful response ends it without touching the page.
 */
package app.profile3;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import api.UserApi;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class VideoPriceFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the request, 1 while waiting for fetchUserInfo, 2 while waiting for
     * VideoPriceApplier.
     */
    public int label;
    public final MeFragment this$0;

    public VideoPriceFetcher(MeFragment meFragment, kotlin.coroutines.Continuation<? super VideoPriceFetcher> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = meFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new VideoPriceFetcher(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VideoPriceFetcher) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            try {
                UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
                String fields = AppUtils.stripNoiseChars("dis$pla%y_v&ide'o_c(all)_pr*ice");
                // Set before the call so that a suspended request resumes in the label 1 branch.
                this.label = 1;
                obj = userApi.fetchUserInfo(fields, this);
                // Without suspension the response is already in obj and goes straight to the
                // parsing block below.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            catch (Exception e2) {
                e2.printStackTrace();
                return kotlin.Unit.INSTANCE;
            }
        } else {
            if (i != 1) {
                // Label 2: the applier has finished; a failure from it is rethrown here and
                // printed.
                if (i == 2) {
                    try {
                        kotlin.ResultKt.throwOnFailure(obj);
                    }
                    catch (Exception e3) {
                        e3.printStackTrace();
                        return kotlin.Unit.INSTANCE;
                    }
                    return kotlin.Unit.INSTANCE;
                }
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                // Label 1: a failed request result is rethrown so the catch below prints it.
                kotlin.ResultKt.throwOnFailure(obj);
            }
            catch (Exception e4) {
                e4.printStackTrace();
                return kotlin.Unit.INSTANCE;
            }
        }
        try {
            Response2 response2 = (Response2) obj;
            // The data is read before the success check, but it is passed on only when isSuccess
            // is true.
            final UserInfo data = (UserInfo) response2.getData();
            if (response2.isSuccess()) {
                MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                VideoPriceApplier applier = new VideoPriceApplier(this.this$0, data, null);
                // Set before withContext so that a suspended switch resumes in the label 2 branch
                // and returns.
                this.label = 2;
                if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, applier, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        catch (Exception e5) {
            e5.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
