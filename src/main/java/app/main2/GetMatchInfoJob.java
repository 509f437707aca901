/*
 * Coroutine body that asks ChatApi for the connection match info of the Normal call scene and
 * posts the data to this$0.liveData when the response reports success. invokeSuspend is a
 * two-state machine on label. Exceptions from starting the request, from its resumed result or
 * from reading the response are all routed by break failed to a single logging exit. A non-success
 * response is dropped without a post.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
import api.ChatApi;
import app.avatar3.CallScene;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;
import app.util3.AppLogger;

// Loads the match info for the normal call scene into liveData; failures are only logged
public final class GetMatchInfoJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final MatchInfoViewModel this$0;

    public GetMatchInfoJob(MatchInfoViewModel matchInfoViewModel, kotlin.coroutines.Continuation<? super GetMatchInfoJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = matchInfoViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new GetMatchInfoJob(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GetMatchInfoJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception e;
        failed: {
            switch (this.label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(obj);
                    try {
                        ChatApi $this$service$iv = ServiceCache.getService(ChatApi.class, true, true);
                        final String value = CallScene.Normal.getValue();
                        // Set before the call so that a suspended request resumes in case 1 with
                        // the response in obj.
                        this.label = 1;
                        obj = $this$service$iv.getConnectionMatchInfo(value, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        // Rethrows a failed result so that it is caught and logged the same way as
                        // a failure to start the request.
                        kotlin.ResultKt.throwOnFailure(obj);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    break;
                default:
                    // Thrown outside any try, so a wrong label escapes instead of being logged.
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                Response2 it = (Response2) obj;
                // postValue lets the data be handed over from whatever thread the coroutine
                // resumed on.
                if (it.isSuccess()) {
                    ((androidx.lifecycle.MutableLiveData) this.this$0.liveData).postValue(it.getData());
                }
                return kotlin.Unit.INSTANCE;
            } catch (Exception e1) {
                e = e1;
            }
        }
        // Common exit for every caught exception; the job still completes normally with Unit.
        AppLogger.instance.info(AppUtils.stripNoiseChars("get$Mat%chI&nfo"), AppUtils.stripNoiseChars("get$Mat%chI&nfo': ") + e);
        return kotlin.Unit.INSTANCE;
    }
}
