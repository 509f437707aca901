/*
 * Photo wall view model that keeps LiveData for four user lists, an error message and anchor
 * punish tips, and fills them from coroutines launched in its view model scope. loadPhotos and
 * loadPhotosForTab are written as explicit suspend state machines. Each fetches one page from
 * RecoApi and posts it as a RefreshInfo to the list whose branch matches the category. It then
 * saves every returned user through UserRepository one at a time, tagged with a request id, and
 * carries on from where it stopped after each suspension. loadAnchorPunishTips asks UserApi for
 * tips and posts them on success. The getters return these same LiveData objects under other
 * names, so several screens observe one shared state.
 */
package app.main2;

import analytics.AnalyticsReporter;
import api.RecoApi;
import api.UserApi;
import app.account3.AccountRepository;
import app.account3.UserRepository;
import app.main.MainVPComponent;
import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.text.StringDecoder;
import app.ui2.MainThreadViewModel;
import app.util3.AnchorConfig;
import app.util3.AppLogger;
import app.util3.UmLog;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import logging.LogHelper;
import res.ResourceHelper;
import util.time.UniqueTimestamp;
import utils.AppUtils;
import app.helper.AudioMixingHelper;
import chat.beltevik.videocall.lib_commons.model.AnchorPunishTip;
import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UserContentBinding extends MainThreadViewModel<Boolean> {
    /**
     * Each of the four lists receives a page only when the requested category matches its branch
     * in the loaders; observers tell a refresh from a further page by the refreshing flag inside
     * RefreshInfo.
     */
    public final androidx.lifecycle.MutableLiveData<RefreshInfo<UserInfo>> allUsers = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<RefreshInfo<UserInfo>> nearbyUsers = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<RefreshInfo<UserInfo>> topUpUsers = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<RefreshInfo<UserInfo>> newUsers = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Receives the server message of an unsuccessful photo wall response or, in loadPhotos only,
     * the localized network error after an exception.
     */
    public final androidx.lifecycle.MutableLiveData<String> errorMessage = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<ArrayList<AnchorPunishTip>> anchorPunishTips;
    /** A follow change the recommend wall redraws its cards on; nothing in the tree posts it yet. */
    public final androidx.lifecycle.MutableLiveData<Object> followEvent = new androidx.lifecycle.MutableLiveData<>();

    public UserContentBinding() {
        StringDecoder.decode("");
        anchorPunishTips = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Suspending body of the photo wall request: fetches a page, publishes it to the list
     * matching the category and stores every returned user.
     */
    public static final Object loadPhotos(UserContentBinding viewModel, int page, int pageSize, String category, boolean refreshing, int geoOption, String countryCode, String langCode, String anchorTag, kotlin.coroutines.Continuation $completion) {
        // Either this call's own continuation being resumed, or a new one that wraps the caller's
        // completion on first entry.
        PhotoLoadContinuation continuation;
        resolve:
        {
            if ($completion instanceof PhotoLoadContinuation) {
                continuation = (PhotoLoadContinuation) $completion;
                int pending = continuation.label;
                // A set sign bit marks a resumption of this same call
                if ((pending & 0x80000000) != 0) {
                    // Clearing the bit leaves the bare state number; for example, a resume after
                    // the request arrives with label 1 | Integer.MIN_VALUE and continues with 1.
                    continuation.label = pending - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            // Any other completion, including a PhotoLoadContinuation without the bit, starts the
            // call from state 0 with a new continuation.
            continuation = new PhotoLoadContinuation(viewModel, $completion);
        }
        Object result = continuation.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is the first entry, 1 means the network request has returned and 2 means a
        // saveUserInfo call has returned; any other value throws.
        int label = continuation.label;
        finish:
        {
            UserContentBinding owner;
            Exception exception;
            failure:
            {
                long reqId;
                Iterator iterator;
                saving:
                {
                    String type;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            // Resumed after storing a user
                            reqId = continuation.reqId;
                            // In state 2 the payload holds the iterator over the returned users,
                            // while before the request it held the category, so the payload's type
                            // depends on the label.
                            iterator = (Iterator) continuation.payload;
                            owner = continuation.viewModel;
                            try {
                                kotlin.ResultKt.throwOnFailure(result);
                                break saving;
                            } catch (Exception e) {
                                exception = e;
                                break failure;
                            }
                        }
                        // Resumed after the network request
                        reqId = continuation.reqId;
                        // The method arguments are not read here; category and refreshing come
                        // back from the fields saved just before the request suspended.
                        refreshing = continuation.refresh;
                        type = (String) continuation.payload;
                        owner = continuation.viewModel;
                        try {
                            kotlin.ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            exception = e;
                            break failure;
                        }
                    } else {
                        kotlin.ResultKt.throwOnFailure(result);
                        AccountRepository.INSTANCE.getClass();
                        UserInfo currentUser = AccountRepository.getCurrentUserInfo();
                        String purpose;
                        // A missing user, or a null purpose or interests value, falls back to the
                        // decoded default, which is sent in its place.
                        if (currentUser == null || (purpose = currentUser.getPurpose()) == null) {
                            purpose = StringDecoder.decode("");
                        }
                        String interestsStr;
                        if (currentUser == null || (interestsStr = currentUser.getInterests()) == null) {
                            interestsStr = StringDecoder.decode("");
                        }
                        // The group type sent depends only on whether the app is in interview
                        // mode.
                        String groupType = AppUtils.isInterviewMode() ? StringDecoder.decode("use$r") : StringDecoder.decode("");
                        // A fresh id from nextUniqueTime goes to the API and is stamped onto every
                        // returned user before saving, so stored users can be traced to the
                        // request that brought them.
                        reqId = UniqueTimestamp.INSTANCE.nextUniqueTime();
                        try {
                            RecoApi recoApi = ServiceCache.getService(RecoApi.class, true, true);
                            // The state is written before the call because the request may
                            // suspend, and the resumed call reads it back in the state 1 branch.
                            continuation.viewModel = viewModel;
                            continuation.payload = category;
                            continuation.refresh = refreshing;
                            continuation.reqId = reqId;
                            continuation.label = 1;
                            result = recoApi.getPhotoWallWw(
                                page, pageSize, category, purpose, interestsStr, groupType,
                                geoOption, countryCode, langCode, anchorTag, reqId,
                                continuation
                            );
                        } catch (Exception e) {
                            exception = e;
                            owner = viewModel;
                            break failure;
                        }
                        // On suspension the marker is passed up the chain; the response later
                        // arrives through invokeSuspend, which calls this method again.
                        if (result == suspended) {
                            return suspended;
                        }
                        // When the request completed without suspending, the owner and category
                        // come straight from the arguments, and the same handling as state 1
                        // follows.
                        owner = viewModel;
                        type = category;
                    }
                    try {
                        Response2 response2 = (Response2) result;
                        // An unsuccessful response posts the server message and ends with Unit;
                        // the lists, the saving loop and the failure handling are all skipped.
                        if (!response2.isSuccess()) {
                            owner.errorMessage.postValue(response2.getMsg());
                            break finish;
                        }
                        // The second argument is true when the page holds at least one user, so an
                        // empty page posts false; the third carries the refreshing flag of this
                        // request.
                        RefreshInfo<UserInfo> refreshData = new RefreshInfo<>((List) response2.getData(), !((Collection) response2.getData()).isEmpty(), refreshing, false, null, 24, null);
                        // The hash picks a branch and equals confirms it, so a hash collision
                        // cannot post to the wrong list. A category that matches none of the four
                        // posts nothing, but its users are still saved.
                        switch (type.hashCode()) {
                            case -1049482625:
                                if (type.equals(StringDecoder.decode("nea$rby")))
                                    owner.nearbyUsers.postValue(refreshData);
                                break;
                            case -868043323:
                                if (type.equals(StringDecoder.decode("top$_up")))
                                    owner.topUpUsers.postValue(refreshData);
                                break;
                            case 96673:
                                if (type.equals(StringDecoder.decode("all")))
                                    owner.allUsers.postValue(refreshData);
                                break;
                            case 108960:
                                if (type.equals(StringDecoder.decode("new")))
                                    owner.newUsers.postValue(refreshData);
                                break;
                            default:
                                break;
                        }
                        // The data must be an ArrayList at this point; any other type throws and
                        // goes to the failure handling.
                        iterator = ((ArrayList) response2.getData()).iterator();
                    } catch (Exception e) {
                        exception = e;
                        break failure;
                    }
                }
                try {
                    Object saved;
                    // Users are saved in order, one per pass. The state is written before each
                    // save so that, if the save suspends, the resumed call re-enters in state 2
                    // with the same iterator and goes on with the next user.
                    do {
                        if (!iterator.hasNext()) {
                            // Running out of users, which happens at once on an empty page, ends
                            // the call with Unit.
                            break finish;
                        }
                        UserInfo userInfo = (UserInfo) iterator.next();
                        userInfo.setReqId(reqId);
                        UserRepository userRepository = UserRepository.instance;
                        continuation.viewModel = owner;
                        continuation.payload = iterator;
                        continuation.reqId = reqId;
                        continuation.label = 2;
                        saved = userRepository.saveUserInfo(userInfo, continuation);
                    } while (saved != suspended);
                    // Reached only when a save suspended.
                    return suspended;
                } catch (Exception e) {
                    exception = e;
                }
            }
            // Any exception from the request, the response handling or a save ends here. The user
            // sees the localized network error, and the exception is logged and reported as an API
            // error.
            owner.errorMessage.postValue(ResourceHelper.getString(chat.beltevik.videocall.R.string.network_err));
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.decode("Ima$ge");
            LogHelper.logException("req$ues%tPh&oto'Wal(l e)rro*r: ", new StringBuilder(), exception, logger, tag);
            boolean reportEnabled = AnalyticsReporter.enabled;
            AnalyticsReporter.reportApiError(StringDecoder.decode("pho$to_%wal&l_m'ix"), String.valueOf(exception));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Logs its arguments as a warning and launches a ConfigRefreshJob in the view model scope with
     * a fixed page size of 20; it returns at once, without waiting for the page.
     */
    public static void requestPhotos(UserContentBinding vm, int page, String category, boolean refreshing, int geoOption, String countryCode, String langCode, String anchorTag) {
         UmLog.logWarning(StringDecoder.decode("Ima$ge"), StringDecoder.decode("get$Cho%ose&Pho'toW(all) fr*om:") + category + StringDecoder.decode(" re$fre%sh:") + refreshing + StringDecoder.decode(" op$tio%n:") + geoOption + StringDecoder.decode(" co$uCo%de:") + countryCode + StringDecoder.decode(" la$nCo%de:") + langCode + StringDecoder.decode(" an$cho%rTa&g"));
         CoroutineScope scope = AudioMixingHelper.getViewModelScope(vm);
         CoroutineLauncher.launch(scope, null, null, new ConfigRefreshJob(vm, page, 20, category, refreshing, geoOption, countryCode, langCode, anchorTag, null), 3);
    }

    /** requestPhotos on this view model, as the photo wall screens call it. */
    public final void requestPhotos(int page, String category, boolean refreshing, int geoOption, String countryCode, String langCode, String anchorTag) {
        requestPhotos(this, page, category, refreshing, geoOption, countryCode, langCode, anchorTag);
    }

    /**
     * Suspending body of the tab photo wall request; the endpoint depends on whether the live wall tab exists.
     */
    public static final Object loadPhotosForTab(UserContentBinding viewModel, int page, int pageSize, String category, boolean refreshing, kotlin.coroutines.Continuation $completion) {
        // Both start from the arguments; the branch that resumes after a request replaces them
        // from the saved state.
        UserContentBinding owner = viewModel;
        String type = category;
        TokenRetryState state;
        resolve:
        {
            if ($completion instanceof TokenRetryState) {
                state = (TokenRetryState) $completion;
                // Here resultFlags holds the state number, and its sign bit marks a resumption.
                int pending = state.resultFlags;
                // A set sign bit marks a resumption of this same call
                if ((pending & 0x80000000) != 0) {
                    state.resultFlags = pending - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new TokenRetryState(viewModel, $completion);
        }
        Object result = state.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is the first entry, 1 and 2 mean one of the two requests returned, and 3 means a
        // save returned; any other value throws.
        int label = state.resultFlags;
        finish:
        {
            Exception exception;
            failure:
            {
                Iterator iterator;
                long reqId;
                saving:
                {
                    if (label != 0) {
                        if (label != 1 && label != 2) {
                            if (label != 3) {
                                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            // Resumed after storing a user
                            reqId = state.reqId;
                            // While saving, the payload holds the iterator; before the request it
                            // held the view model.
                            iterator = (Iterator) state.payload;
                            try {
                                kotlin.ResultKt.throwOnFailure(result);
                                break saving;
                            } catch (Exception e) {
                                exception = e;
                                break failure;
                            }
                        }
                        // Resumed after one of the two network requests
                        reqId = state.reqId;
                        refreshing = state.refresh;
                        type = state.category;
                        // Before the request the payload held the view model, so the owner is read
                        // back from there.
                        owner = (UserContentBinding) state.payload;
                        try {
                            kotlin.ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            exception = e;
                            break failure;
                        }
                    } else {
                        kotlin.ResultKt.throwOnFailure(result);
                        AccountRepository.INSTANCE.getClass();
                        UserInfo currentUser = AccountRepository.getCurrentUserInfo();
                        String purpose;
                        if (currentUser == null || (purpose = currentUser.getPurpose()) == null) {
                            purpose = StringDecoder.decode("");
                        }
                        String interestsStr;
                        if (currentUser == null || (interestsStr = currentUser.getInterests()) == null) {
                            interestsStr = StringDecoder.decode("");
                        }
                        String groupType = AppUtils.isInterviewMode() ? StringDecoder.decode("use$r") : StringDecoder.decode("");
                        reqId = UniqueTimestamp.INSTANCE.nextUniqueTime();
                        try {
                            boolean liveAndGame = MainVPComponent.liveAndGameEnabled;
                            // A LiveWall tab index of -1 means that tab is absent; the plain mix
                            // endpoint is then used with state 2, otherwise the live mix endpoint
                            // with state 1. Both lead to the same response handling.
                            if (MainVPComponent.tabRegistry.getTabIndex(AnchorConfig.LiveWall) != -1) {
                                RecoApi recoApi = ServiceCache.getService(RecoApi.class, true, true);
                                state.payload = viewModel;
                                state.category = category;
                                state.refresh = refreshing;
                                state.reqId = reqId;
                                state.resultFlags = 1;
                                result = recoApi.getPhotoWallLiveMix(
                                    page, pageSize, category, purpose,
                                    interestsStr, groupType, reqId, state
                                );
                                // When the request does not suspend, the response is already in
                                // result and handling falls through.
                                if (result == suspended) return suspended;
                            } else {
                                RecoApi recoApi = ServiceCache.getService(RecoApi.class, true, true);
                                state.payload = viewModel;
                                state.category = category;
                                state.refresh = refreshing;
                                state.reqId = reqId;
                                state.resultFlags = 2;
                                result = recoApi.getPhotoWallMix(
                                    page, pageSize, category, purpose,
                                    interestsStr, groupType, reqId, state
                                );
                                if (result == suspended) return suspended;
                            }
                        } catch (Exception e) {
                            exception = e;
                            break failure;
                        }
                    }
                    Response2 r;
                    try {
                        // A result of the wrong type throws here and goes to the failure handling.
                        r = (Response2) result;
                    } catch (Exception e) {
                        exception = e;
                        break failure;
                    }
                    try {
                        // An unsuccessful response posts the server message and skips both the
                        // lists and the saving loop.
                        if (!r.isSuccess()) {
                            owner.errorMessage.postValue(r.getMsg());
                            break finish;
                        }
                        // The same category dispatch as in loadPhotos, except that each branch
                        // builds its own RefreshInfo; an unmatched category posts nothing, but its
                        // users are still saved.
                        switch (type.hashCode()) {
                            case -1049482625:
                                if (type.equals(StringDecoder.decode("nea$rby")))
                                    owner.nearbyUsers.postValue(new RefreshInfo<>((List) r.getData(), !((Collection) r.getData()).isEmpty(), refreshing, false, null, 24, null));
                                break;
                            case -868043323:
                                if (type.equals(StringDecoder.decode("top$_up")))
                                    owner.topUpUsers.postValue(new RefreshInfo<>((List) r.getData(), !((Collection) r.getData()).isEmpty(), refreshing, false, null, 24, null));
                                break;
                            case 96673:
                                if (type.equals(StringDecoder.decode("all")))
                                    owner.allUsers.postValue(new RefreshInfo<>((List) r.getData(), !((Collection) r.getData()).isEmpty(), refreshing, false, null, 24, null));
                                break;
                            case 108960:
                                if (type.equals(StringDecoder.decode("new")))
                                    owner.newUsers.postValue(new RefreshInfo<>((List) r.getData(), !((Collection) r.getData()).isEmpty(), refreshing, false, null, 24, null));
                                break;
                            default:
                                break;
                        }
                        iterator = ((ArrayList) r.getData()).iterator();
                    } catch (Exception e) {
                        exception = e;
                        break failure;
                    }
                }
                try {
                    UserInfo userInfo;
                    UserRepository userRepository;
                    do {
                        if (!iterator.hasNext()) {
                            break finish;
                        }
                        userInfo = (UserInfo) iterator.next();
                        userInfo.setReqId(reqId);
                        userRepository = UserRepository.instance;
                        // The category is cleared once saving starts, because state 3 reads back
                        // only the iterator and the request id.
                        state.payload = iterator;
                        state.category = null;
                        state.reqId = reqId;
                        state.resultFlags = 3;
                    } while (userRepository.saveUserInfo(userInfo, state) != suspended);
                    // Reached only when a save suspended.
                    return suspended;
                } catch (Exception e) {
                    exception = e;
                }
            }
            // Unlike in loadPhotos, a failure here posts nothing to errorMessage; it is only
            // logged and reported as an API error.
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.decode("Ima$ge");
            LogHelper.logException("req$ues%tPh&oto'Wal(l e)rro*r: ", new StringBuilder(), exception, logger, tag);
            boolean reportEnabled = AnalyticsReporter.enabled;
            AnalyticsReporter.reportApiError(StringDecoder.decode("pho$to_%wal&l_m'ix"), String.valueOf(exception));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** anchorPunishTips and loadAnchorPunishTips under the names the photo wall screens use. */
    public final androidx.lifecycle.MutableLiveData<ArrayList<AnchorPunishTip>> getPunishTips() {
        return anchorPunishTips;
    }

    public final void loadPunishTips() {
        loadAnchorPunishTips();
    }

    /** allUsers, topUpUsers and newUsers under the names the image wall reads its tabs by. */
    public final androidx.lifecycle.MutableLiveData<RefreshInfo<UserInfo>> getRecommendList() {
        return allUsers;
    }

    public final androidx.lifecycle.MutableLiveData<RefreshInfo<UserInfo>> getTopUpList() {
        return topUpUsers;
    }

    public final androidx.lifecycle.MutableLiveData<RefreshInfo<UserInfo>> getNewList() {
        return newUsers;
    }

    /** The lists and error text under the names the other image wall observes them by: new, top-up, all, message. */
    public final androidx.lifecycle.MutableLiveData<RefreshInfo<UserInfo>> getImageWallData() {
        return newUsers;
    }

    public final androidx.lifecycle.MutableLiveData<RefreshInfo<UserInfo>> getRefreshInfoData() {
        return topUpUsers;
    }

    public final androidx.lifecycle.MutableLiveData<RefreshInfo<UserInfo>> getLoadStateData() {
        return allUsers;
    }

    public final androidx.lifecycle.MutableLiveData<String> getResultData() {
        return errorMessage;
    }

    /** One page of a tab (loadPhotosForTab) in the view model scope, as the image wall pages it. */
    public final void loadUsers(int page, int pageSize, String category, boolean refreshing) {
        CoroutineLauncher.launch(AudioMixingHelper.getViewModelScope(this), null, null,
                new LoadTabPage(page, pageSize, category, refreshing, null), 3);
    }

    // Coroutine body for loadUsers
    private final class LoadTabPage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        /**
         * create copies these arguments into each new instance, so every launch runs with its own
         * state.
         */
        public final int page;
        public final int pageSize;
        public final String category;
        public final boolean refreshing;
        /**
         * 0 before loadPhotosForTab is called and 1 after it; on resume the result only needs its
         * failure check.
         */
        public int label;

        public LoadTabPage(int page, int pageSize, String category, boolean refreshing, kotlin.coroutines.Continuation<? super LoadTabPage> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
            this.page = page;
            this.pageSize = pageSize;
            this.category = category;
            this.refreshing = refreshing;
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> continuation) {
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadTabPage(page, pageSize, category, refreshing, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Builds a fresh instance for this scope and continuation and runs it from state 0.
            return ((LoadTabPage) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label == 0) {
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                // Passes itself as the completion. loadPhotosForTab wraps it in its own
                // TokenRetryState, and when that finishes this method runs again in state 1.
                if (loadPhotosForTab(UserContentBinding.this, page, pageSize, category, refreshing, this) == suspended) {
                    return suspended;
                }
            } else {
                // Rethrows a failure delivered on resume; otherwise the job ends with Unit.
                kotlin.ResultKt.throwOnFailure(result);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Launches LoadAnchorPunishTips in the view model scope; this call returns before the tips
     * arrive.
     */
    public final void loadAnchorPunishTips() {
        CoroutineLauncher.launch(
            AudioMixingHelper.getViewModelScope(this),
            null,
            null,
            new LoadAnchorPunishTips(null),
            3
        );
    }

    // Coroutine body for loadAnchorPunishTips
    private final class LoadAnchorPunishTips extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        /**
         * 0 before the request and 1 after it has been sent; any other value throws.
         */
        public int label;

        public LoadAnchorPunishTips(kotlin.coroutines.Continuation<? super LoadAnchorPunishTips> continuation2) {
            super(2, (kotlin.coroutines.Continuation) continuation2);
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> continuation2) {
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadAnchorPunishTips((kotlin.coroutines.Continuation) continuation2);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((LoadAnchorPunishTips) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            finish:
            {
                Exception exception;
                failure:
                {
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }
                        try {
                            kotlin.ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            exception = e;
                            break failure;
                        }
                    } else {
                        kotlin.ResultKt.throwOnFailure(result);
                        try {
                            UserApi apiService = ServiceCache.getService(UserApi.class, true, true);
                            // Set before the call so that a suspended request resumes in the state
                            // 1 branch.
                            this.label = 1;
                            result = apiService.getAnchorPunishTips(EmptyFormBody.getEmptyBody(), this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Exception e) {
                            exception = e;
                            break failure;
                        }
                    }
                    try {
                        Response2 response2 = (Response2) result;
                        // Only a successful response changes anchorPunishTips; an unsuccessful one
                        // is dropped without a message or a log entry.
                        if (response2.isSuccess()) {
                            ((androidx.lifecycle.MutableLiveData) UserContentBinding.this.anchorPunishTips).postValue(response2.getData());
                        }
                        break finish;
                    } catch (Exception e) {
                        exception = e;
                    }
                }
                // Exceptions from the request or the response cast are only logged; no LiveData is
                // touched.
                AppLogger logger = AppLogger.instance;
                logger.error(StringDecoder.decode("que$ryP%uni&shT'ip"), exception.toString());
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
