/*
 * Fetches the live feed from RecoApi for a scene, session, source and extra value, saves each
 * returned user through UserRepository, and reports to the callback on the main dispatcher. It is
 * a coroutine state machine: state records where it last suspended (1 API call, 2 success
 * callback, 3 user save, 4 failure callback, 5 finished callback). L$0 and pending keep what is
 * needed to resume from that point. A successful response with data reports success before the
 * users are saved, and an unsuccessful one reports failure. A throwable caught along the way is
 * wrapped as a Result.Failure and passed to the closing check.
 */
package app.chat2;

import app.account3.UserRepository;

import app.network.ServiceCache;

import app.network.form.Response2;

import api.RecoApi;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import text.StringDecoder;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class UserRefreshJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope at first, then the callback across the API call, then the
     * RefreshInfo while its users are saved.
     */
    private Object L$0;
    public int state;
    /**
     * Holds the RefreshInfo across the success callback and the user iterator across each save.
     */
    public Object pending;
    public final int sceneId;
    public final String sessionId;
    public final String extra;
    public final kotlin.jvm.functions.Function2<Boolean, RefreshInfo<UserInfo>, kotlin.Unit> callback;
    public final String source;

    public UserRefreshJob(int sceneId, String sessionId, String source, String extra, kotlin.jvm.functions.Function2<? super Boolean, ? super RefreshInfo<UserInfo>, kotlin.Unit> callback, kotlin.coroutines.Continuation<? super UserRefreshJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);

        this.sceneId = sceneId;
        this.sessionId = sessionId;
        this.source = source;
        this.extra = extra;
        this.callback = (kotlin.jvm.functions.Function2<Boolean, RefreshInfo<UserInfo>, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        UserRefreshJob job = new UserRefreshJob(sceneId, sessionId, source, extra, callback, (kotlin.coroutines.Continuation)continuation);
        // The scope given to create is kept in L$0, so the first step can read it.
        job.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation)job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserRefreshJob) (Object) this.create((CoroutineScope)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Picks up the saved step, so each resume continues right after the call that suspended.
        int state = this.state;
        Object outcome;
        block1: {
            Throwable failure;
            block2: {
                Iterator iterator;
                block3: {
                    RefreshInfo refreshInfo;
                    block4: {
                        block5: {
                            kotlin.jvm.functions.Function2 function;
                            Object apiResult;
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state != 4) {
                                                if (state != 5) {
                                                    throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                                                }
                                                // State 5: the finished callback has returned, so
                                                // the job ends with Unit.
                                                kotlin.ResultKt.throwOnFailure(obj);
                                                return kotlin.Unit.INSTANCE;
                                            }
                                            // State 4: the failure callback's return value becomes
                                            // the outcome, and control moves on to the closing
                                            // check.
                                            try {
                                                kotlin.ResultKt.throwOnFailure(obj);
                                                outcome = obj;
                                                break block5;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break block2;
                                            }
                                        }
                                        // State 3: a user save has finished; the iterator and
                                        // RefreshInfo are restored and the loop continues with the
                                        // next user.
                                        iterator = (Iterator)this.pending;
                                        outcome = (RefreshInfo)this.L$0;
                                        try {
                                            kotlin.ResultKt.throwOnFailure(obj);
                                            break block3;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break block2;
                                        }
                                    }
                                    // State 2: the success callback has finished; the RefreshInfo
                                    // is restored and its user list is walked next.
                                    refreshInfo = (RefreshInfo)this.pending;
                                    outcome = (RefreshInfo)this.L$0;
                                    try {
                                        kotlin.ResultKt.throwOnFailure(obj);
                                        break block4;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break block2;
                                    }
                                }
                                // State 1: the API response arrives as obj, and the callback is
                                // restored from L$0.
                                function = (kotlin.jvm.functions.Function2)this.L$0;
                                try {
                                    kotlin.ResultKt.throwOnFailure(obj);
                                    apiResult = obj;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break block2;
                                }
                            } else {
                                // State 0: the first run, which reads the request parameters and
                                // starts the API call.
                                kotlin.ResultKt.throwOnFailure(obj);
                                CoroutineScope scope = (CoroutineScope)this.L$0;
                                int sceneId = this.sceneId;
                                String sessionId = this.sessionId;
                                String source = this.source;
                                String extra = this.extra;
                                function = callback;
                                try {
                                    RecoApi api = ServiceCache.getService(RecoApi.class, true, true);
                                    // The callback is parked in L$0 and state is set to 1 before
                                    // the call, because a suspended return leaves this method and
                                    // the resume reads both.
                                    this.L$0 = function;
                                    this.state = 1;
                                    apiResult = api.getLiveFeed(sceneId, sessionId, source, extra, this);
                                    if (apiResult == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break block2;
                                }
                            }
                            try {
                                Response2 response = (Response2)apiResult;
                                // For a successful response with data, RefreshInfo is saved in
                                // both L$0 and pending before the success callback runs on the
                                // main dispatcher, so state 2 can restore it.
                                if (response.isSuccess()) {
                                    refreshInfo = (RefreshInfo)response.getData();
                                    outcome = refreshInfo;
                                    if (outcome != null) {
                                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                        MainCoroutineDispatcher mainContext = kotlinx.coroutines.Dispatchers.getMain();
                                        RefreshSuccessCallback successCallback = new RefreshSuccessCallback(function, refreshInfo, null);
                                        this.L$0 = outcome;
                                        this.pending = outcome;
                                        this.state = 2;
                                        if (kotlinx.coroutines.BuildersKt.withContext(mainContext, successCallback, this) == suspended) {
                                            return suspended;
                                        }
                                        break block4;
                                    }
                                    // A successful response with null data skips the callbacks and
                                    // the saving; a null outcome goes to the closing check.
                                    outcome = null;
                                    break block1;
                                }
                                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                MainCoroutineDispatcher mainContext = kotlinx.coroutines.Dispatchers.getMain();
                                // For an unsuccessful response the failure callback runs on main.
                                // L$0 is cleared because only that call's result is needed after
                                // state 4.
                                RefreshFailureCallback failureCallback = new RefreshFailureCallback(function, null);
                                this.L$0 = null;
                                this.state = 4;
                                outcome = kotlinx.coroutines.BuildersKt.withContext(mainContext, failureCallback, this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break block2;
                            }
                        }
                        try {
                            // The failure callback's result stays as the outcome for the closing
                            // check.
                            break block1;
                        } catch (Throwable caught) {
                            failure = caught;
                            break block2;
                        }
                    }
                    try {
                        // When the user list is null, the job goes straight to the closing check
                        // without saving anything.
                        List list = refreshInfo.getList();
                        if (list == null) {
                            break block1;
                        }
                        iterator = ((Iterable)list).iterator();
                    } catch (Throwable caught) {
                        failure = caught;
                        break block2;
                    }
                }
                try {
                    // Users are saved one at a time, in list order. L$0, pending and state 3 are
                    // set before each save, so a suspension resumes with the same iterator. For
                    // example, with three users, a suspend on the second resumes with the iterator
                    // past it and then saves the third.
                    while (iterator.hasNext()) {
                        UserInfo info = (UserInfo)iterator.next();
                        UserRepository repository = UserRepository.instance;
                        this.L$0 = outcome;
                        this.pending = iterator;
                        this.state = 3;
                        if (repository.saveUserInfo(info, this) == suspended) {
                            return suspended;
                        }
                    }
                    // Once the loop has finished, the outcome passed to the closing check is the
                    // RefreshInfo.
                    break block1;
                } catch (Throwable caught) {
                    failure = caught;
                }
            }
            // Any throwable caught in the steps above becomes a Result.Failure, so the closing
            // check receives it instead of the exception escaping.
            outcome = new kotlin.Result.Failure(failure);
        }
        // j21.e8_2.b5 is applied to the outcome. When it returns non-null, RefreshFinishedCallback
        // runs on the main dispatcher and the job resumes in state 5. Otherwise the job ends here
        // with Unit.
        if (j21.e8_2.b5(outcome) != null) {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainContext = kotlinx.coroutines.Dispatchers.getMain();
            RefreshFinishedCallback finishedCallback = new RefreshFinishedCallback(callback, null);
            this.L$0 = outcome;
            this.pending = null;
            this.state = 5;
            if (kotlinx.coroutines.BuildersKt.withContext(mainContext, finishedCallback, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
