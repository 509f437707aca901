/*
 * Fetches the account lookup result. When that result is eligible, it shows a gift ranking dialog
 * carrying its deep link and stores false under the super lucky guide flag, so later checks in
 * CheckAndShowGuide stop here. The label field tells the first run apart from the resume after the
 * fetch suspends. The outcome reaches CheckAndShowGuide only through the captured
 * SafeContinuation, which rejects a second resume.
 */
package app.liveroom.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import accountlookup.AccountHolder;
import accountlookup.AccountLookup;

import com.beltevik.lib.wire.publish.NetException;

import kotlin.Unit;

import app.game3.DeeplinkConfig;
import app.util3.AppLogger;
import dv8.GiftRankingDialog;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import text.StringDecoder;
import app.diagnostics.ActivityUtils;
import app.diagnostics.MmkvStore;

/**
 * Coroutine body launched by CheckAndShowGuide. It reports through the captured continuation: TRUE
 * for any successful account fetch, FALSE for any failed one.
 */
public final class ShowSuperLuckyGuide extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final LiveRoomGuidePresenter presenter;
    /**
     * The SafeContinuation from CheckAndShowGuide; create passes this same object to each new
     * instance.
     */
    public final kotlin.coroutines.Continuation<Boolean> continuation;

    public ShowSuperLuckyGuide(LiveRoomGuidePresenter liveRoomGuidePresenter, kotlin.coroutines.Continuation<? super Boolean> continuation, kotlin.coroutines.Continuation<? super ShowSuperLuckyGuide> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.presenter = liveRoomGuidePresenter;
        this.continuation = (kotlin.coroutines.Continuation<Boolean>) continuation;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation) new ShowSuperLuckyGuide(this.presenter, this.continuation, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSuperLuckyGuide) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            AccountLookup accountLookup = AccountHolder.getInstance();
            this.label = 1;
            // If fetchAccount suspends, the label of 1 set above makes the resume skip straight to
            // result handling.
            obj = accountLookup.fetchAccount(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (state == 1) {
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            DeeplinkConfig gameRoomInfo = (DeeplinkConfig) ((Success) result2).value;
            // A non-eligible result shows nothing and leaves the flag set.
            if (gameRoomInfo.isEligible()) {
                int marker = GiftRankingDialog.classMarker;
                FragmentActivity fragmentActivity = this.presenter.activity;
                if (fragmentActivity == null) {
                    fragmentActivity = null;
                }
                String deepLink = gameRoomInfo.getDeepLink();
                // The dialog is skipped when the activity is unavailable or null, but the flag
                // below is still cleared for an eligible result.
                if (!ActivityUtils.isUnavailable(fragmentActivity) && fragmentActivity != null) {
                    FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        androidx.fragment.app.b5 backStackRecord = new androidx.fragment.app.b5(supportFragmentManager);
                        Fragment fragmentByTag = supportFragmentManager.findFragmentByTag(StringDecoder.decode("SlG$ift%Ran&kin'gDi(alo)g"));
                        // An existing fragment under the ranking dialog tag is passed to
                        // backStackRecord.kt instead of adding a second dialog.
                        if (fragmentByTag != null) {
                            backStackRecord.kt(fragmentByTag);
                        } else {
                            GiftRankingDialog giftRankingDialog = new GiftRankingDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode("dee$pli%nk"), deepLink);
                            giftRankingDialog.setArguments(bundle);
                            backStackRecord.cY(0, giftRankingDialog, StringDecoder.decode("SlG$ift%Ran&kin'gDi(alo)g"), 1);
                        }
                        backStackRecord.eG(true, true);
                    }
                }
                MmkvStore mmkvStore = MmkvStore.INSTANCE;
                String key = StringDecoder.decode("sho$w_s%upe&r_l'uck(y_g)uid*e");
                mmkvStore.getClass();
                // Storing false makes the MmkvStore.getBoolean check in CheckAndShowGuide resume
                // FALSE on later rooms until the key is changed again.
                mmkvStore.putBoolean2(key, false);
            }
            this.continuation.resumeWith(Boolean.TRUE);
        }
        // Every failure resumes FALSE; only a NetException cause is logged.
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).cause;
            if (th instanceof NetException) {
                AppLogger.instance.error(StringDecoder.decode("Sen$dGi%ftG&uid'eCo(ntr)oll*er"), StringDecoder.decode("sho$wSu%per&Luc'kyR(ank)Gui*de +err,or:- ") + String.valueOf((NetException) th));
            }
            this.continuation.resumeWith(Boolean.FALSE);
        }
        // The lambda itself returns Unit; the Boolean travels only through the continuation.
        return Unit.INSTANCE;
    }
}
