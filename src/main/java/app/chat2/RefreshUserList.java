/*
 * Refreshes the whole user list for the view-model as a resumable state machine. State 0 requests
 * the following live rooms with a new request id, 1 resumes with that response, 2 resumes after
 * ApplyRefreshResult ran on the main thread, and 3 resumes after each user save. Values needed
 * after a suspension are kept in L$0, L$1 and J$0. Each caught failure, whether from the request,
 * the response handling, the main-thread block or a save, becomes a Result.Failure whose message
 * is posted to loadError. An unsuccessful response posts its own message instead.
 */
package app.chat2;

import androidx.lifecycle.MutableLiveData;

import api.RecoApi;

import app.account3.UserRepository;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;
import util.time.UniqueTimestamp;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;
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

// Fetches a fresh user list, publishes it on the main thread, then stores every user tagged with the request id.
public final class RefreshUserList extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its type changes with label: the view-model in state 1, the RefreshInfo in state 2 and the
     * iterator in state 3.
     */
    private Object L$0;
    public int label;
    public long J$0;
    /**
     * Keeps the callback across the first suspension and is cleared before the second.
     */
    public Function1 L$1;
    public final CallHangupCallback this$0;
    public final Function1<RefreshInfo<UserInfo>, Unit> $onResult;

    public RefreshUserList(CallHangupCallback callHangupCallback, Function1<? super RefreshInfo<UserInfo>, Unit> onResult,
            Continuation<? super RefreshUserList> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = callHangupCallback;
        this.$onResult = (Function1<RefreshInfo<UserInfo>, Unit>) (Function1) onResult;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        RefreshUserList refreshUserList = new RefreshUserList(this.this$0, this.$onResult, (Continuation) completion);
        // Stores the scope argument, which state 0 overwrites before anything reads it.
        refreshUserList.L$0 = obj;
        return (Continuation<Unit>) (Continuation) refreshUserList;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshUserList) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Object outcome = null;
        done: {
            Throwable failure;
            failed: {
                long reqId;
                Iterator iterator;
                saving: {
                    RefreshInfo info;
                    applied: {
                        Function1 onResult;
                        CallHangupCallback viewModel;
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    // Labels above 3 are never set by this class; reaching one
                                    // throws IllegalStateException.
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
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                }
                                // State 2, resumed after the main-thread block: the code goes on
                                // to saving the stored info's list.
                                reqId = this.J$0;
                                info = (RefreshInfo) this.L$0;
                                try {
                                    ResultKt.throwOnFailure($result);
                                    break applied;
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            }
                            // State 1: restores the view-model and the callback that were stored
                            // before the request.
                            reqId = this.J$0;
                            onResult = this.L$1;
                            viewModel = (CallHangupCallback) this.L$0;
                            try {
                                ResultKt.throwOnFailure($result);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure($result);
                            viewModel = this.this$0;
                            onResult = this.$onResult;
                            try {
                                // The request id is created first, so it is sent with the call and
                                // later used to tag the saved users.
                                reqId = UniqueTimestamp.INSTANCE.nextUniqueTime();
                                RecoApi api = ServiceCache.getService(RecoApi.class, true, true);
                                // Everything state 1 needs is stored before the call that may
                                // suspend.
                                this.L$0 = viewModel;
                                this.L$1 = onResult;
                                this.J$0 = reqId;
                                this.label = 1;
                                Object pending = api.getFollowingLiveRooms(reqId, this);
                                if (pending == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                                $result = pending;
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        try {
                            Response2 response = (Response2) $result;
                            // Posts the response message, or a fixed default when it has none, and
                            // sets outcome to Unit, so the final check posts nothing more.
                            if (!response.isSuccess()) {
                                MutableLiveData<String> loadError = viewModel.loadError;
                                String msg = response.getMsg();
                                loadError.postValue(msg == null ? AppUtils.stripNoiseChars("") : msg);
                                outcome = Unit.INSTANCE;
                                break done;
                            }
                            info = (RefreshInfo) response.getData();
                            // A successful response with no data ends quietly; outcome stays null,
                            // so nothing is published, saved or posted.
                            if (info == null) {
                                break done;
                            }
                            ApplyRefreshResult apply = new ApplyRefreshResult(viewModel, info, onResult, null);
                            this.L$0 = info;
                            // The callback is already held by the main-thread block, so L$1 is
                            // cleared.
                            this.L$1 = null;
                            this.J$0 = reqId;
                            this.label = 2;
                            // Users are saved only after the main-thread block has replaced the
                            // cached users.
                            if (BuildersKt.withContext(Dispatchers.getMain(), apply, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    try {
                        // A null list ends the refresh after publishing, with no saves.
                        List list = info.getList();
                        if (list == null) {
                            break done;
                        }
                        iterator = list.iterator();
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                try {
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
                    outcome = Unit.INSTANCE;
                    break done;
                } catch (Throwable t) {
                    // Throwable is caught here, not only Exception, so errors of any kind from the
                    // saves also end up in loadError.
                    failure = t;
                }
            }
            // Every failure path meets here and wraps its throwable in a Result.Failure.
            outcome = new Result.Failure(failure);
        }
        // Only a failure outcome yields an error; Unit and null outcomes go straight to the
        // return. Example: a save that throws with message m posts m, and a throwable with no
        // message posts a fixed default.
        Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        if (error != null) {
            MutableLiveData<String> loadError = this.this$0.loadError;
            String message = error.getMessage();
            loadError.postValue(message == null ? AppUtils.stripNoiseChars("") : message);
        }
        return Unit.INSTANCE;
    }
}
