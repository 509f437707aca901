/*
 * Loads content for a user through ContentApi.listContentWithAvatar and sends the filtered list to
 * the owning ContentViewModel's searchResults. Only the user id and key vary between calls; the
 * other two request arguments are fixed. On success the list goes through
 * ContentViewModel.filterReviewed with the append flag fixed to true. Failed responses and
 * exceptions are only logged, and no other state is changed.
 */
package app.main2;

import api.ContentApi;
import app.text.ErrorLogger;
import app.network.form.Response2;
import app.network.ServiceCache;
import app.text.StringDecoder;
import app.util3.AppLogger;
import chat.beltevik.videocall.lib_commons.model.ContentDataList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserContentLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $userId;
    public final String $userKey;
    public int label;
    public final ContentViewModel this$0;

    public UserContentLoadTask(String str, String str2, ContentViewModel contentViewModel, Continuation<? super UserContentLoadTask> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = str;
        this.$userKey = str2;
        this.this$0 = contentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserContentLoadTask(this.$userId, this.$userKey, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserContentLoadTask) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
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
                ContentApi contentApi = ServiceCache.getService(ContentApi.class, true, true);
                String userId = this.$userId;
                String userKey = this.$userKey;
                this.label = 1;
                // The fixed 1 and -1 are sent unchanged on every call of this task.
                obj = contentApi.listContentWithAvatar(userId, 1, -1, userKey, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            Response2 response2 = (Response2) obj;
            if (response2.isSuccess()) {
                ContentViewModel contentViewModel = this.this$0;
                contentViewModel.searchResults.setValue(ContentViewModel.filterReviewed(contentViewModel, ((ContentDataList) response2.getData()).getList(), true));
            } else {
                // A failed response logs the server message. Unlike the page loader, this task
                // never touches nextCursor on either failure path.
                AppLogger.instance.error(StringDecoder.decode("Use$rCo%nte&ntM'ode(l"),
                        StringDecoder.decode("req$ues%tUs&erC'ont(ent) er*ror+: ") + response2.getMsg());
            }
        } catch (Exception e) {
            // This also catches a failed result rethrown by throwOnFailure on resume, as well as a
            // bad cast of the response.
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.decode("Use$rCo%nte&ntM'ode(l");
            ErrorLogger.logError("req$ues%tUs&erC'ont(ent) er*ror+: ", new StringBuilder(), e, logger, tag);
        }
        return Unit.INSTANCE;
    }
}
