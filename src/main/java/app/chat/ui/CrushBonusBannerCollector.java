/*
 * Fetches the user's rebate state with UserLookup.fetchUser as a coroutine and updates the crush
 * bonus banner from the result. A Failure hides the banner list. A Success shows the list only
 * when the response is available and has rebate info, and posts a show event in that case. It also
 * attaches a click listener whenever rebate info exists and starts the countdown with the expiry
 * seconds, or 0. Control follows the label state machine: label 0 starts the fetch and may
 * suspend, and label 1 resumes with the fetched result in obj.
 */
package app.chat.ui;

import android.view.View;

import analytics.sender.EventPoster;
import app.analytics.EventLogger;
import app.call6.RebateInfo;
import app.call6.QueryRebateResponse;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.AppUtils;

import chat.streammet.videocall.internal.widget.imagewall.CrushBonusListView;

import userlookup.UserHolder;
import userlookup.UserLookup;

public final class CrushBonusBannerCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the fetch, 1 after it; resuming with any other value throws
     * IllegalStateException.
     */
    public int label;
    public final CrushBonusCountdown countdown;

    public CrushBonusBannerCollector(CrushBonusCountdown crushBonusCountdown, kotlin.coroutines.Continuation<? super CrushBonusBannerCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.countdown = crushBonusCountdown;
    }

    /** The collector for one banner, run as a suspend call (the photo wall's form). */
    public CrushBonusBannerCollector(CrushBonusCountdown crushBonusCountdown) {
        this(crushBonusCountdown, null);
    }

    /**
     * Single-argument entry point: create ignores its first argument, so null stands in for the
     * scope, and the fresh copy runs from label 0.
     */
    public final Object invoke(kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return ((CrushBonusBannerCollector) (Object) create(null, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each call makes a new instance bound to the same countdown, so every run starts at label
        // 0 instead of continuing an earlier one.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CrushBonusBannerCollector(this.countdown, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CrushBonusBannerCollector) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons intrinsic = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                UserLookup instance = UserHolder.instance.getValue();
                this.label = 1;
                // label is set to 1 before the call so that, if fetchUser suspends, the resumed
                // invokeSuspend lands in case 1 with the result in obj.
                obj = instance.fetchUser(this);
                if (obj == intrinsic) {
                    return intrinsic;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Only Failure and Success are handled; any other Result2 subtype falls through and
        // changes nothing.
        Result2 result2 = (Result2) obj;
        CrushBonusCountdown countdown = this.countdown;
        if (result2 instanceof Failure) {
            View crushBonusList = CrushBonusCountdown.getCrushBonusList(countdown);
            if (crushBonusList != null) {
                crushBonusList.setVisibility(View.GONE);
            }
        } else if (result2 instanceof Success) {
            QueryRebateResponse rebateResult = (QueryRebateResponse) ((Success) result2).value;
            // Both conditions are needed: isAvailable true with null rebate info gives z false, so
            // the list is hidden and no show event is sent.
            final boolean z = rebateResult.isAvailable() && rebateResult.getRebateInfo() != null;
            if (z) {
                String str = AppUtils.stripNoiseChars("sho$w");
                EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("cru$sh_%dis&cou'nt_(ban)ner"));
                eventLogger.putParam(AppUtils.stripNoiseChars("eve$nt_%act&ion"), str);
                EventPoster.INSTANCE.post(eventLogger, false, 3);
            }
            View crushBonusList2 = CrushBonusCountdown.getCrushBonusList(countdown);
            if (crushBonusList2 != null) {
                crushBonusList2.setVisibility(z ? View.VISIBLE : View.GONE);
            }
            // The listener depends only on rebate info, not on isAvailable, so a hidden list that
            // has rebate info still gets a listener.
            if (rebateResult.getRebateInfo() != null) {
                CrushBonusListView bannerView = countdown.crushBonusList.getValue();
                if (bannerView != null) {
                    bannerView.setOnClickListener(new CrushBannerClickListener(bannerView, countdown, rebateResult));
                }
            }
            RebateInfo rebateInfo = rebateResult.getRebateInfo();
            // Without rebate info the countdown is started with 0.
            countdown.startCountdown(rebateInfo != null ? rebateInfo.getExpireSeconds() : 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
