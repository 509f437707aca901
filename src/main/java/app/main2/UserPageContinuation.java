/*
 * Coroutine body that loads one page of video rooms for a LiveWallViewModel. Before the request it
 * sets the view model's retryCount. It then calls RecoApi.getListVideoRooms with that count, the
 * view model's pageSize and the current user's purpose and interests. A successful response is
 * marked with the refresh flag and posted whole to refreshData. Its users are then saved one by
 * one through UserRepository with the request id, carrying on from the saved iterator after each
 * suspension. Failures post either the server message or a decoded error text to errorText.
 */
package app.main2;

import api.RecoApi;
import app.account3.AccountRepository;
import app.account3.UserRepository;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.StringDecoder;
import app.util3.AppLogger;
import kotlinx.coroutines.CoroutineScope;
import logging.LogHelper;
import util.time.UniqueTimestamp;
import utils.AppUtils;
import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.Iterator;
import java.util.List;

public final class UserPageContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 once it has been sent and 2 while users are being saved; any other
     * value throws.
     */
    public int label;
    public final LiveWallViewModel viewModel;
    
    // Arguments
    public final boolean refresh;
    public final String category;
    public final int page;
    public final String countryCode;
    public final String langCode;
    
    // State kept across suspensions
    public Iterator iterator;
    /**
     * Kept on the instance, together with the iterator, because locals are lost whenever
     * invokeSuspend returns the suspension marker.
     */
    public long reqId;

    public UserPageContinuation(boolean refresh, LiveWallViewModel viewModel, String category, int page, String countryCode, String langCode, kotlin.coroutines.Continuation<? super UserPageContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.refresh = refresh;
        this.viewModel = viewModel;
        this.category = category;
        this.page = page;
        this.countryCode = countryCode;
        this.langCode = langCode;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Each launch gets a fresh instance with the same arguments, so no state carries over
        // between runs.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UserPageContinuation(refresh, viewModel, category, page, countryCode, langCode, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserPageContinuation) (Object) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons vtarry2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Read from the fields on every entry, since each resume calls invokeSuspend again.
        boolean refresh = this.refresh;
        LiveWallViewModel vm = this.viewModel;
        finish:
        {
            Exception exception;
            failure:
            {
                long reqId;
                Iterator it;
                saving:
                {
                    Object resp;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            // Resumed after storing a user
                            reqId = this.reqId;
                            it = this.iterator;
                            try {
                                kotlin.ResultKt.throwOnFailure(result);
                                break saving;
                            } catch (Exception e) {
                                exception = e;
                                break failure;
                            }
                        }
                        // Resumed after the network request
                        reqId = this.reqId;
                        try {
                            kotlin.ResultKt.throwOnFailure(result);
                            resp = result;
                        } catch (Exception e) {
                            exception = e;
                            break failure;
                        }
                    } else {
                        kotlin.ResultKt.throwOnFailure(result);
                        if (refresh) {
                            // A refresh resets retryCount to 1 and each later load adds one before
                            // the request. A refresh followed by two more loads sends 1, 2 and 3,
                            // and a load whose request fails still counts.
                            vm.retryCount = 1;
                        } else {
                            vm.retryCount++;
                        }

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
                            RecoApi recoService = ServiceCache.getService(RecoApi.class, true, true);
                            int retryCount = vm.retryCount;
                            int pageSize = vm.pageSize;
                            String emptyFilter = StringDecoder.decode("");
                            String cat = this.category;
                            int page = this.page;
                            String countryCode = this.countryCode;
                            String langCode = this.langCode;
                            // Saved before the call so that state 1 can read the request id back
                            // after a suspension.
                            this.reqId = reqId;
                            this.label = 1;
                            resp = recoService.getListVideoRooms(
                                retryCount, pageSize, emptyFilter, purpose, interestsStr, groupType, cat, reqId, page, countryCode, langCode, this
                            );
                            // vtarry2 holds the suspension marker; returning it hands control back
                            // until the response arrives.
                            if (resp == vtarry2) return vtarry2;
                        } catch (Exception e) {
                            exception = e;
                            break failure;
                        }
                    }
                    try {
                        Response2 response2 = (Response2) resp;
                        // An unsuccessful response posts the server message to errorText and ends
                        // without touching refreshData.
                        if (!response2.isSuccess()) {
                            vm.errorText.postValue(response2.getMsg());
                            break finish;
                        }
                        ((RefreshInfo) response2.getData()).setRefreshing(refresh);
                        ((androidx.lifecycle.MutableLiveData) vm.refreshData).postValue(response2.getData());
                        // The data is a RefreshInfo, marked with the refresh flag and posted as is
                        // before its list is saved, so observers get the page before its users are
                        // stored.
                        List listData = ((RefreshInfo) response2.getData()).getList();
                        // A null list ends the run after the page has been posted, with nothing
                        // saved.
                        if (listData == null) {
                            break finish;
                        }
                        it = listData.iterator();
                    } catch (Exception e) {
                        exception = e;
                        break failure;
                    }
                }
                try {
                    // Each save gets this object as its continuation, with state 2 and the live
                    // iterator stored, so a suspended save resumes here with the next user.
                    while (it.hasNext()) {
                        UserInfo userInfo = (UserInfo) it.next();
                        userInfo.setReqId(reqId);
                        UserRepository userRepository = UserRepository.instance;
                        this.iterator = it;
                        this.reqId = reqId;
                        this.label = 2;
                        if (userRepository.saveUserInfo(userInfo, this) == vtarry2) {
                            return vtarry2;
                        }
                    }
                    // Every user saved, or the list was empty: the run ends with Unit.
                    break finish;
                } catch (Exception e) {
                    exception = e;
                }
            }
            // Any exception from the request, the response casts or a save is logged under the
            // decoded tag and turns into a decoded error text on errorText.
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.decode("Liv$eVi%ewM&ode'l");
            LogHelper.logException("loa$dLi%veD&ata' er(ror): ", new StringBuilder(), exception, logger, tag);
            this.viewModel.errorText.postValue(StringDecoder.decode("loa$d l%ive& da'ta (fai)led"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
