/*
 * Loads one page of a user's content through ContentApi.listContent and publishes it into the
 * owning ContentViewModel. The task is a Kotlin suspend lambda. create copies the captured
 * arguments into a fresh instance, and invoke starts that instance. invokeSuspend runs once to
 * start the request and again when the request resumes. On success, a type of 0 fills
 * recommendList and a type of -1 fills followList, both through ContentViewModel.filterReviewed
 * with the append flag. A failed response or any exception writes -1 to nextCursor.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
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

public final class ContentPageLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $append;
    public final int $page;
    public final int $size;
    public final int $type;
    public final String $userId;
    /**
     * label is the resume point. It is 0 before the request starts and 1 while waiting for
     * listContent; invokeSuspend rejects any other value with an IllegalStateException.
     */
    public int label;
    public final ContentViewModel this$0;

    public ContentPageLoadTask(String str, int i, int i2, int i3, ContentViewModel contentViewModel, boolean z, Continuation<? super ContentPageLoadTask> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = str;
        this.$type = i;
        this.$page = i2;
        this.$size = i3;
        this.this$0 = contentViewModel;
        this.$append = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContentPageLoadTask(this.$userId, this.$type, this.$page, this.$size, this.this$0, this.$append, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a new task bound to the given continuation and starts it at label 0, with Unit as
        // the incoming result.
        return ((ContentPageLoadTask) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ContentViewModel contentViewModel = this.this$0;
        // Resuming at label 1 falls through to the try block, where the request result is checked
        // before it is used.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            // On a fresh start, a failure passed in as obj is rethrown before any request is made.
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                ContentApi contentApi = ServiceCache.getService(ContentApi.class, true, true);
                String userId = this.$userId;
                int type = this.$type;
                int page = this.$page;
                int size = this.$size;
                // label is set before the call so that, if the request suspends, re-entry resumes
                // at state 1 instead of sending the request again.
                this.label = 1;
                obj = contentApi.listContent(userId, type, page, size, this);
                // If listContent suspends, the marker is returned up the chain and the response
                // later arrives as obj on re-entry.
                if (obj == suspended) {
                    return suspended;
                }
            }
            Response2 response2 = (Response2) obj;
            if (!response2.isSuccess()) {
                AppLogger.instance.error(StringDecoder.decode("Use$rCo%nte&ntM'ode(l"),
                        StringDecoder.decode("req$ues%tUs&erC'ont(ent) fa*ile+d: ") + response2);
                // -1 in nextCursor marks that no further page should follow a failed response.
                contentViewModel.nextCursor.setValue(Integer.valueOf(-1));
            } else {
                // nextCursor is written only when the server reports 0 as the next value; any
                // other value leaves it unchanged.
                if (response2.getNext() == 0) {
                    MutableLiveData<Integer> nextCursor = contentViewModel.nextCursor;
                    int next = response2.getNext();
                    nextCursor.setValue(Integer.valueOf(next));
                }
                int type = this.$type;
                boolean append = this.$append;
                // A type other than 0 or -1 finishes successfully without updating either list.
                if (type != 0) {
                    if (type == -1) {
                        contentViewModel.followList.setValue(ContentViewModel.filterReviewed(contentViewModel, ((ContentDataList) response2.getData()).getList(), append));
                    }
                } else {
                    contentViewModel.recommendList.setValue(ContentViewModel.filterReviewed(contentViewModel, ((ContentDataList) response2.getData()).getList(), append));
                }
            }
        } catch (Exception e) {
            // Exceptions also end paging with -1 before logging, including a failed result
            // rethrown by throwOnFailure on resume and a bad cast of the response.
            contentViewModel.nextCursor.setValue(Integer.valueOf(-1));
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.decode("Use$rCo%nte&ntM'ode(l");
            ErrorLogger.logError("req$ues%tUs&erC'ont(ent) er*ror+: ", new StringBuilder(), e, logger, tag);
        }
        return Unit.INSTANCE;
    }
}
