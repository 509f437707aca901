/*
 * Deletes content items by id through ContentApi.deleteResource for the signed-in user and reports
 * the removal to the owning ContentViewModel. The ids are joined into one string and sent with the
 * user id from AccountRepository. On success a short toast is shown and the same id list is posted
 * to tagList. Exceptions are logged and nothing is posted.
 */
package app.main2;

import api.ContentApi;
import app.text.ErrorLogger;
import app.network.form.Response2;
import app.util3.ResourceUtils;
import app.network.ServiceCache;
import app.text.StringDecoder;
import app.util3.AppLogger;
import app.util3.ToastUtils;
import chat.beltevik.videocall.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.account3.AccountRepository;

import java.util.List;

public final class DeleteContentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> $ids;
    public int label;
    public final ContentViewModel this$0;

    public DeleteContentTask(List<String> list, ContentViewModel contentViewModel, Continuation<? super DeleteContentTask> continuation) {
        super(2, (Continuation) continuation);
        this.$ids = list;
        this.this$0 = contentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteContentTask(this.$ids, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteContentTask) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        List<String> ids = this.$ids;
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
                // Ids are sent as one comma-separated value
                StringBuilder sb2 = new StringBuilder();
                for (String str : ids) {
                    // For ids ["a", "b"] this builds "a,b,", and the next step removes the
                    // trailing comma to give "a,b".
                    sb2.append(str + ',');
                }
                // With an empty id list the builder is empty, so deleteCharAt(-1) throws. The
                // catch below logs that, and the server is never called.
                sb2.deleteCharAt(sb2.length() - 1);
                ContentApi contentApi = ServiceCache.getService(ContentApi.class, true, true);
                String joinedIds = sb2.toString();
                String userId = AccountRepository.preferences.getUserId();
                // label is set before the call so that a suspended request resumes at state 1
                // instead of being sent again.
                this.label = 1;
                obj = contentApi.deleteResource(joinedIds, userId, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            // An unsuccessful response gives no toast and leaves tagList unchanged.
            if (((Response2) obj).isSuccess()) {
                ToastUtils.showShortText(ResourceUtils.getString(R.string.del_suc));
                // tagList receives the original list, not the joined string.
                this.this$0.tagList.setValue(ids);
            }
        } catch (Exception e) {
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.decode("Use$rCo%nte&ntM'ode(l");
            ErrorLogger.logError("del$Con%ten&t e'rro(r: ", new StringBuilder(), e, logger, tag);
        }
        return Unit.INSTANCE;
    }
}
