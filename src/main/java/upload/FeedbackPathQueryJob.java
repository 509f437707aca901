/*
 * Asks the user API once for the feedback path. On a successful response it spreads the result
 * into process-wide state: the reviewer flag goes to both MmkvStore and ReviewFlags.reviewer, a
 * non-null token goes through the account storage editor, and a non-null path goes to
 * FeedbackActivity.feedbackPath. invokeSuspend sends the request at label 0. It processes the
 * result either at once or when resumed at label 1. Any exception from the request or the
 * processing ends in a single error log; an unsuccessful response is only logged.
 */
package upload;

import analytics.params.ComposeMeasureHelper;

import api.UserApi;

import app.account3.AccountRepository;
import app.diagnostics.MmkvStore;
import app.account.FeedbackActivity;
import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.text.AppUtils;
import app.util2.ReviewFlags;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.MidFeedBackPath;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * 查询反馈路径, 保存 reviewer 标记、token 和路径
 */
public final class FeedbackPathQueryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 starts the request, 1 means the request finished while suspended; any other
     * value throws.
     */
    public int label;

    /**
     * Ignores the scope argument; each run gets a new instance with arity 2 and the given
     * continuation.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FeedbackPathQueryJob(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FeedbackPathQueryJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        done: {
            Exception error;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        // A failed request result is rethrown here and sent to the error log
                        // instead of escaping the job.
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        UserApi userApi = ServiceCache.get(UserApi.class, true, true);
                        // Set before the call, so a suspended request resumes into the processing
                        // step instead of starting again.
                        this.label = 1;
                        result = userApi.getMidFeedbackPath(EmptyFormBody.getEmptyBody(), this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response2 response = (Response2) result;
                    // Data is read before the success check but used only on success; a successful
                    // response without data throws on isReviewer and lands in the error log.
                    MidFeedBackPath data = (MidFeedBackPath) response.getData();
                    if (response.isSuccess()) {
                        AppLogger.print(AppUtils.stripNoiseChars("Fee$dBa%ckH&elp"), AppUtils.stripNoiseChars("que$ryM%idF&eed'bac(kPa)th *suc+ces,s") + response);
                        boolean isReviewer = data.isReviewer();
                        String key = AppUtils.stripNoiseChars("rev$iew%er");
                        Boolean valueOf = isReviewer;
                        MmkvStore.put(valueOf, key);
                        ReviewFlags.reviewer = isReviewer;
                        String cProxyToken = data.getCProxyToken();
                        // A null token or path leaves the previously stored value as it was.
                        if (cProxyToken != null) {
                            AccountRepository.storage.edit().putString(AppUtils.stripNoiseChars("key$_h5%_to&ken"), cProxyToken);
                        }
                        String path = data.getPath();
                        if (path != null) {
                            FeedbackActivity.feedbackPath = path;
                        }
                        break done;
                    }
                    AppLogger.print(AppUtils.stripNoiseChars("Fee$dBa%ckH&elp"), AppUtils.stripNoiseChars("que$ryM%idF&eed'bac(kPa)th *suc+ces,s n-ot:") + response);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            AppLogger logger = AppLogger.INSTANCE;
            String tag = AppUtils.stripNoiseChars("Fee$dBa%ckH&elp");
            // Single sink for failures from the request, its result and the processing; the job
            // still returns Unit afterwards.
            ComposeMeasureHelper.logError("que$ryM%idF&eed'bac(kPa)th *err+or ", new StringBuilder(), error, logger, tag);
        }
        return Unit.INSTANCE;
    }

    // 不应被调用, 总是抛出异常
    public FeedbackPathQueryJob() {
        super(0);
        throw null;
    }

    /**
     * The constructor that create uses; arity is 2, for the scope and continuation arguments of
     * invoke.
     */
    public FeedbackPathQueryJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
