/*
 * Loads one page of users for the view-model as a resumable state machine whose state is held in
 * label. State 0 computes the page and sends the request, 1 resumes with the response, 2 resumes
 * after ApplyPageResult ran on the main thread, and 3 resumes after each user is saved. Across
 * suspensions the request id lives in J$0, and the response or the list iterator lives in L$0. The
 * page counter is shared view-model state: a refresh resets it, and a load-more raises it and
 * lowers it again when the request or the response fails.
 */
package app.chat2;

import api.RecoApi;

import app.account3.AccountRepository;
import app.account3.UserRepository;
import app.config.AppConfig;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;
import app.util3.AppLogger;
import util.time.UniqueTimestamp;

import analytics.params.LogBuilderUtils;
import analytics.params.LogErrorUtils;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

// Loads the first or the next page of users, publishes it on the main thread and stores every user.
public final class LoadPageOfUsers extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses between resetting the page counter and advancing it, and whether a failure reverts
     * the counter.
     */
    public final boolean $isRefresh;
    public final Function1<RefreshInfo<UserInfo>, Unit> $onResult;
    /**
     * Its type depends on label: the response in state 2 and the user iterator in state 3.
     */
    public Object L$0;
    /**
     * Carries the request id across every suspension, so each saved user gets the id of the
     * request that returned it.
     */
    public long J$0;
    /**
     * 0 at the start, then 1, 2 or 3 for the suspension point to resume at.
     */
    public int label;
    public final CallHangupCallback this$0;
    /**
     * Both filters are passed unchanged to getUserPage.
     */
    public final String $filter;
    public final String $subFilter;

    public LoadPageOfUsers(boolean z, CallHangupCallback callHangupViewModel, String filter, String subFilter,
            Function1<? super RefreshInfo<UserInfo>, Unit> function1, Continuation<? super LoadPageOfUsers> continuation) {
        super(2, (Continuation) continuation);
        this.$isRefresh = z;
        this.this$0 = callHangupViewModel;
        this.$filter = filter;
        this.$subFilter = subFilter;
        this.$onResult = (Function1<RefreshInfo<UserInfo>, Unit>) (Function1) function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadPageOfUsers(this.$isRefresh, this.this$0, this.$filter, this.$subFilter,
                this.$onResult, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadPageOfUsers) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        CallHangupCallback viewModel = this.this$0;
        done: {
            Exception error;
            failed: {
                long reqId;
                Iterator iterator;
                saving: {
                    Response2 response;
                    applied: {
                        Object pending;
                        // Labels above 3 are never set by this class; reaching one throws
                        // IllegalStateException.
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                                    }
                                    // State 3, resumed after a save: the loop goes on with the
                                    // stored iterator.
                                    reqId = this.J$0;
                                    iterator = (Iterator) this.L$0;
                                    try {
                                        ResultKt.throwOnFailure($result);
                                        break saving;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                // State 2, resumed after the main-thread block: the code goes on
                                // to saving the list.
                                reqId = this.J$0;
                                response = (Response2) this.L$0;
                                try {
                                    ResultKt.throwOnFailure($result);
                                    break applied;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // State 1, resumed with the getUserPage result.
                            reqId = this.J$0;
                            try {
                                ResultKt.throwOnFailure($result);
                                pending = $result;
                            } catch (Exception e) {
                                error = e;
                                // A failure delivered on resume is treated like a failed call: a
                                // load-more undoes its page increment.
                                if (!this.$isRefresh) {
                                    viewModel.page--;
                                }
                                break failed;
                            }
                        } else {
                            // State 0, the first run.
                            ResultKt.throwOnFailure($result);
                            // A refresh starts again at the first page.
                            if (this.$isRefresh) {
                                // The page changes before the request; a failed load-more steps
                                // it back. Example: page 3 followed by a load-more requests
                                // page 4.
                                viewModel.page = 1;
                            } else {
                                viewModel.page++;
                            }
                            AppLogger logger = AppLogger.INSTANCE;
                            String tag = viewModel.tag;
                            // Logs the page number about to be requested.
                            LogBuilderUtils.logWithInt(new StringBuilder().append(AppUtils.stripNoiseChars("pag$eSi%ze=")), viewModel.page, logger, tag);
                            AccountRepository.INSTANCE.getClass();
                            // Values from the current user's profile go into the request; a
                            // missing user or field falls back to a fixed default.
                            UserInfo info = AccountRepository.getCurrentUser();
                            String purpose;
                            if (info == null || (purpose = info.getPurpose()) == null) {
                                purpose = AppUtils.stripNoiseChars("");
                            }
                            String interests;
                            if (info == null || (interests = info.getInterests()) == null) {
                                interests = AppUtils.stripNoiseChars("");
                            }
                            // The mode argument depends on AppConfig.isEnabled.
                            String mode = AppConfig.isEnabled() ? AppUtils.stripNoiseChars("use$r") : AppUtils.stripNoiseChars("");
                            // A new unique id per request; it is sent with the request and later
                            // stamped on each returned user.
                            reqId = UniqueTimestamp.INSTANCE.nextUniqueTime();
                            try {
                                RecoApi api = ServiceCache.getService(RecoApi.class, true, true);
                                int page = viewModel.page;
                                int pageSize = viewModel.pageSize;
                                String empty = AppUtils.stripNoiseChars("");
                                String filter = this.$filter;
                                String subFilter = this.$subFilter;
                                // The id and the label are stored before the call, so a resume at
                                // label 1 can find the id if getUserPage suspends.
                                this.J$0 = reqId;
                                this.label = 1;
                                pending = api.getUserPage(page, pageSize, empty, purpose, interests, mode, filter, subFilter, reqId, this);
                                // Suspending hands control back; a direct result falls through to
                                // the response handling below.
                                if (pending == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                if (!this.$isRefresh) {
                                    viewModel.page--;
                                }
                                break failed;
                            }
                        }
                        try {
                            response = (Response2) pending;
                            // An unsuccessful response reverts a load-more and posts its message
                            // through pageError; nothing is published or saved.
                            if (!response.isSuccess()) {
                                if (!this.$isRefresh) {
                                    viewModel.page--;
                                }
                                viewModel.pageError.postValue(response.getMsg());
                                break done;
                            }
                            // Publishing runs on the main thread because the block calls
                            // LiveData.setValue and changes pagedUsers.
                            ApplyPageResult apply = new ApplyPageResult(this.$isRefresh, this.this$0, response, this.$onResult, null);
                            // The response and the id are stored before withContext, so state 2
                            // can continue with them.
                            this.L$0 = response;
                            this.J$0 = reqId;
                            this.label = 2;
                            if (BuildersKt.withContext(Dispatchers.getMain(), apply, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // A null list ends the load after publishing, with no users saved.
                        List list = ((RefreshInfo) response.getData()).getList();
                        if (list == null) {
                            break done;
                        }
                        iterator = list.iterator();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Users are saved one at a time, and each save may suspend; after a resume at
                    // label 3, the loop continues with the next element of the same iterator.
                    while (iterator.hasNext()) {
                        UserInfo user = (UserInfo) iterator.next();
                        // Each user is tagged with this request's id before it is saved.
                        user.setReqId(reqId);
                        UserRepository userRepository = UserRepository.INSTANCE;
                        this.L$0 = iterator;
                        this.J$0 = reqId;
                        this.label = 3;
                        if (userRepository.saveUserInfo(user, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Shared failure path: logs the exception with the view-model tag and posts a fixed
            // failure message to pageError.
            AppLogger logger = AppLogger.INSTANCE;
            CallHangupCallback owner = this.this$0;
            String tag = owner.tag;
            LogErrorUtils.logError("loa$dLi%veD&ata' er(ror): ", new StringBuilder(), error, logger, tag);
            owner.pageError.postValue(AppUtils.stripNoiseChars("loa$d l%ive& da'ta (fai)led"));
        }
        // Returns Unit on success and on every handled failure; these errors are not rethrown to
        // the caller.
        return Unit.INSTANCE;
    }
}
