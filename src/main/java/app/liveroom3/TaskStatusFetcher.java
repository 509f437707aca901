/*
 * Fetches the user's daily task through UserApi.UserApiDefaults.getDailyTask. When the task may be
 * displayed, it stores it in DailyTaskHolder.task and calls bindViews. DailyTaskHolder.bindView
 * launches it. At label 0 it issues the request and may suspend; at label 1 it continues with the
 * delivered result. Exceptions from the call, the resumed result or the binding are printed, and
 * the coroutine then ends with Unit.
 */
package app.liveroom3;

import app.network.ServiceCache;
import app.network.form.Response2;
import api.UserApi;
import text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import chat.beltevik.videocall.lib_commons.model.UserDailyTaskModel;

public final class TaskStatusFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point. It is 0 before the request and 1 after getDailyTask has suspended. Any other
     * value throws.
     */
    public int label;
    public final DailyTaskHolder this$0;

    public TaskStatusFetcher(DailyTaskHolder dailyTaskHolder, Continuation<? super TaskStatusFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = dailyTaskHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TaskStatusFetcher(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TaskStatusFetcher) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DailyTaskHolder dailyTaskHolder = this.this$0;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
                // Set before the call so that a later resume enters the label 1 branch instead of
                // requesting again.
                this.label = 1;
                obj = UserApi.UserApiDefaults.getDailyTask(userApi, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return Unit.INSTANCE;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                // Rethrows a failure carried by the resumed result, so it is printed and the
                // coroutine ends without binding.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e2) {
                e2.printStackTrace();
                return Unit.INSTANCE;
            }
        }
        try {
            Response2 response2 = (Response2) obj;
            // On an unsuccessful response the holder never binds, so the stub stays uninflated and
            // no task is shown.
            if (response2.isSuccess()) {
                int status = ((UserDailyTaskModel) response2.getData()).getStatus();
                // Only status 1 or 2 with getCanShow true goes on. For example, status 0, or
                // status 1 with canShow false, returns without touching the holder.
                if ((status != 1 && status != 2) || !((UserDailyTaskModel) response2.getData()).getCanShow()) {
                    return Unit.INSTANCE;
                }
                // task must be set before bindViews, because bindViews reads it to choose between
                // the progress and the completed display.
                dailyTaskHolder.task = (UserDailyTaskModel) response2.getData();
                DailyTaskHolder.bindViews(dailyTaskHolder);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
