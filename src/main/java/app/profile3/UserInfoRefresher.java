/*
 * Background coroutine that fetches a set of user fields from UserApi, merges them into the stored
 * account info, copies several values onto the me page, and then updates the page's views through
 * UserInfoUiUpdater on the main dispatcher. The label drives the resume points: 0 sends the
 * request, 1 resumes with its result, and 2 resumes after the UI step and returns. A failure at
 * any stage is printed with printStackTrace and ends the coroutine with Unit. An unsuccessful
 * response skips storage, the page fields and the UI step.
 */
package app.profile3;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import api.UserApi;
import app.account3.AccountRepository;
import app.diagnostics.MmkvStore;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class UserInfoRefresher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before fetchUserInfo, 1 while waiting for it, 2 while waiting for
     * UserInfoUiUpdater.
     */
    public int label;
    public final MeFragment this$0;

    public UserInfoRefresher(MeFragment meFragment, kotlin.coroutines.Continuation<? super UserInfoRefresher> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = meFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UserInfoRefresher(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserInfoRefresher) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            try {
                UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
                String fields = AppUtils.stripNoiseChars("tod$ay_%spe&cie',sp(eci)e,c*ash+,in,com-e_l.eve/l,c0ash1_le2vel3,in4_re5al,6nic7kna8me,9nam:ed_;sta<tus=,di>spl?ay_@coiAns,BbeaCns,DgmaEil,FgueGst,HideIntiJty_KtypLe,sMilvNer_ObeaPns,QancRhorS_tyTpe");
                // Set before the call so that a suspended request resumes into the label 1 branch
                // instead of being sent again.
                this.label = 1;
                obj = userApi.fetchUserInfo(fields, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            catch (Exception e2) {
                e2.printStackTrace();
                return kotlin.Unit.INSTANCE;
            }
        } else {
            if (i != 1) {
                // Label 2: the UI step has finished, so only its failure is left to rethrow and
                // print.
                if (i == 2) {
                    try {
                        kotlin.ResultKt.throwOnFailure(obj);
                    }
                    catch (Exception e3) {
                        e3.printStackTrace();
                        return kotlin.Unit.INSTANCE;
                    }
                    return kotlin.Unit.INSTANCE;
                }
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                // Label 1: a failed request result is rethrown here and printed instead of
                // escaping the coroutine.
                kotlin.ResultKt.throwOnFailure(obj);
            }
            catch (Exception e4) {
                e4.printStackTrace();
                return kotlin.Unit.INSTANCE;
            }
        }
        try {
            Response2 response2 = (Response2) obj;
            // getData is read before isSuccess is checked, but user is only used inside the
            // success branch.
            final UserInfo user = (UserInfo) response2.getData();
            if (response2.isSuccess()) {
                // Copy the fresh server values into the stored login info.
                UserInfo currentUserInfo = AccountRepository.getCurrentUserInfo();
                // Only the fields set below are overwritten from the response; every other field
                // keeps its stored value. With no stored account nothing is merged or saved, but
                // the page fields below are still updated.
                if (currentUserInfo != null) {
                    currentUserInfo.setTotalSpecie(user.getTotalSpecie());
                    currentUserInfo.setTodaySpecie(user.getTodaySpecie());
                    currentUserInfo.setIncomeLevel(user.getIncomeLevel());
                    currentUserInfo.setVideoCallPrice(user.getVideoCallPrice());
                    currentUserInfo.setDisplayVideoCallPrice(user.getDisplayVideoCallPrice());
                    currentUserInfo.setCashLevel(user.getCashLevel());
                    currentUserInfo.setInReal(user.getInReal());
                    currentUserInfo.setNickName(user.getNickName());
                    currentUserInfo.setNamedStatus(user.getNamedStatus());
                    currentUserInfo.setWithdrawLimit(user.getWithdrawLimit());
                    currentUserInfo.setSpecieLevel(user.getSpecieLevel());
                    currentUserInfo.setBeans(user.getBeans());
                    currentUserInfo.setGmail(user.getGmail());
                    currentUserInfo.setIdentityType(user.getIdentityType());
                    currentUserInfo.setSilverBeans(user.getSilverBeans());
                    currentUserInfo.setAnchorType(user.getAnchorType());
                    currentUserInfo.setUnionType(user.getUnionType());
                    currentUserInfo.setHasPelleNia(user.getHasPelleNia());
                }
                else {
                    currentUserInfo = null;
                }
                // These page fields are taken straight from the response whether or not an account
                // was stored. videoCallPrice receives the display price, not the raw price.
                this.this$0.incomeLevel = user.getIncomeLevel();
                this.this$0.videoCallPrice = user.getDisplayVideoCallPrice();
                this.this$0.extraBonus = user.getExtraBonus();
                this.this$0.realVerified = user.isReal();
                // getCanFreeChat can be null. A null leaves the stored flag unchanged; otherwise
                // the boolean is written to MmkvStore under the stripped key.
                Boolean canFreeChat = user.getCanFreeChat();
                if (canFreeChat != null) {
                    boolean booleanValue = canFreeChat;
                    String key = AppUtils.stripNoiseChars("can$_fr%ee_&cha't");
                    Boolean value = booleanValue;
                    MmkvStore.put(value, key);
                }
                if (currentUserInfo != null) {
                    // Writes the merged object back through AccountRepository, only when one
                    // existed.
                    AccountRepository.saveLoginInfo(currentUserInfo);
                }
                // The page's userInfo becomes the merged account object, or null when none was
                // stored. UserInfoUiUpdater reads it for the withdraw info and the name.
                this.this$0.userInfo = currentUserInfo;
                MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                // The raw response user is also handed over, because the updater shows some of its
                // values directly, such as total specie, cash and free call card count.
                UserInfoUiUpdater updater = new UserInfoUiUpdater(this.this$0, user, null);
                this.label = 2;
                if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, updater, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        catch (Exception e5) {
            e5.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
