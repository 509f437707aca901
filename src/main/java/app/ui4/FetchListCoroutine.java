/*
 * Loads one page of good-case items for a GoodCaseVideoActivity as a coroutine state machine. At
 * label 0 it calls getGoodCases with the activity's caseType and pageIndex. If that call suspends,
 * the method returns and is later resumed at label 1, and both paths then share the response
 * handling. A successful page is appended to caseList, and any exception from the request or the
 * handling is logged with the activity's logTag instead of being thrown.
 */
package app.ui4;

import app.account.GoodCaseVideoActivity;
import app.network.form.Response2;
import app.network.ServiceCache;
import app.text.AppUtils;
import app.util3.AppLogger;

import api.ChatApi;

import java.util.Collection;
import java.util.List;

public final class FetchListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final GoodCaseVideoActivity viewModel;
    public FetchListCoroutine(GoodCaseVideoActivity viewModel, kotlin.coroutines.Continuation<? super FetchListCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // create builds a fresh instance bound to the same activity, so each launch starts again
        // at label 0.
        return ((kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchListCoroutine(this.viewModel, (kotlin.coroutines.Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchListCoroutine) (Object) this.create(((kotlinx.coroutines.CoroutineScope) scope), ((kotlin.coroutines.Continuation) completion))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        GoodCaseVideoActivity viewModel = this.viewModel;
        done: {
            Throwable error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        // A label other than 0 or 1 means a resume in a state this machine never
                        // sets.
                        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        kotlin.ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    try {
                        ChatApi api = ServiceCache.getService(ChatApi.class, true, true);
                        String caseType = viewModel.caseType;
                        int pageIndex = viewModel.pageIndex;
                        // label is set to 1 before the call, so a resume after suspension skips
                        // the request and goes straight to the response handling.
                        this.label = 1;
                        result = api.getGoodCases(caseType, pageIndex, this);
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
                    if (response.isSuccess()) {
                        // An empty page sets the loading-more flag first; addAll then adds
                        // nothing, so the list is unchanged.
                        if (((List) response.getData()).isEmpty()) {
                            viewModel.setLoadingMore(true);
                        }
                        viewModel.caseList.addAll((Collection) response.getData());
                        // Only page 1 triggers loadNextCase; later pages only extend caseList.
                        if (viewModel.pageIndex == 1) {
                            GoodCaseVideoActivity.loadNextCase(viewModel);
                        }
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only through break failed; the success path leaves through break done and
            // skips this log.
            AppLogger.instance.d(viewModel.logTag, error.getMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}
