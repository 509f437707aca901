/*
 * Fetches the user's real-name status through UserApi.getRealNameStatus and merges it into the
 * UserInfo the task holds. On success, the response's inReal value is copied onto that UserInfo
 * and saved through AccountRepository.updateUserInfo. The same value is then posted to the view
 * model's isEmpty. On failure the server message goes to title, and exceptions are only printed as
 * a stack trace.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
import api.UserApi;
import app.network.form.Response2;
import app.network.ServiceCache;
import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.account3.AccountRepository;

public final class RealNameUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfo $info;
    public int label;
    public final ContentViewModel this$0;

    public RealNameUpdateTask(UserInfo userInfo, ContentViewModel contentViewModel, Continuation<? super RealNameUpdateTask> continuation) {
        super(2, (Continuation) continuation);
        this.$info = userInfo;
        this.this$0 = contentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RealNameUpdateTask(this.$info, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RealNameUpdateTask) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserInfo info = this.$info;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
                // The request's only argument is this fixed query key, passed as it stands on
                // every call.
                String queryKey = StringDecoder.decode("in_$rea%l");
                this.label = 1;
                obj = userApi.getRealNameStatus(queryKey, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            Response2 response2 = (Response2) obj;
            // The data is read before the success check, but it is used only on the success path.
            UserInfo userInfo = (UserInfo) response2.getData();
            boolean success = response2.isSuccess();
            ContentViewModel contentViewModel = this.this$0;
            if (success) {
                // The passed-in info object is changed in place, so any other holder of the same
                // instance sees the new inReal value.
                info.setInReal(userInfo.getInReal());
                // The value is copied before saving so that the stored user carries it.
                AccountRepository.updateUserInfo(info);
                contentViewModel.isEmpty.setValue(userInfo.getInReal());
            } else {
                MutableLiveData<String> title = contentViewModel.title;
                String msg = response2.getMsg();
                title.setValue(msg == null ? StringDecoder.decode("") : msg);
            }
        } catch (Exception e) {
            // When this path is taken, isEmpty, title and the stored user are left unchanged.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
