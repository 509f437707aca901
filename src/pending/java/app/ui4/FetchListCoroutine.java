package app.ui4;

import app.account.GoodCaseVideoActivity;
import app.network.form.Response2;
import app.network.ServiceCache;
import app.text.AppUtils;
import app.util3.AppLogger;

import api.ChatApi;

import java.util.Collection;
import java.util.List;

/**
 * Suspending task that fetches one page of good cases for the activity. Label 0 starts the request
 * and label 1 resumes with its result.
 */
public final class FetchListCoroutine extends j6L.gh implements keN.j1_2 {
    public int label;
    public final GoodCaseVideoActivity viewModel;
    public FetchListCoroutine(GoodCaseVideoActivity viewModel, j86.a7_2<? super FetchListCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> completion) {
        return ((j86.a7_2<j21.kV>) (j86.a7_2) new FetchListCoroutine(this.viewModel, (j86.a7_2) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchListCoroutine) (Object) this.create(((kii.oz_2) scope), ((j86.a7_2) completion))).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        int label = this.label;
        GoodCaseVideoActivity viewModel = this.viewModel;
        done: {
            Throwable error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 means the task was resumed in an invalid
                        // state.
                        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        j21.fA.b5(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    j21.fA.b5(result);
                    try {
                        ChatApi api = ServiceCache.getService(ChatApi.class, true, true);
                        String caseType = viewModel.caseType;
                        int pageIndex = viewModel.pageIndex;
                        // label is set before the call, so a suspended call resumes at the
                        // result-handling step instead of sending the request again.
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
                        // An empty page sets loadingMore. Appending an empty list adds nothing.
                        if (((List) response.getData()).isEmpty()) {
                            viewModel.loadingMore = true;
                        }
                        viewModel.caseList.addAll((Collection) response.getData());
                        // Only the first page starts playback; later pages just extend caseList.
                        if (viewModel.pageIndex == 1) {
                            GoodCaseVideoActivity.loadNextCase(viewModel);
                        }
                    }
                    // An unsuccessful response is dropped without logging.
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Exceptions from the request or from reading the response are only logged, and the
            // task still completes normally.
            AppLogger.instance.d(viewModel.logTag, error.getMessage());
        }
        return j21.kV.b5;
    }
}
