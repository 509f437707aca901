/*
 * Launches recharge events in two ways. showRechargeReward passes the reward info to a new
 * RechargeRewardDialog as a parcelable argument and shows it under a fixed tag. showEventDialog
 * delegates to PayLauncher.payForResult and discards its result.
 */
package app.chat2;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.galvivia.PayLauncher;
import app.live.api.RechargeEventLauncher;
import app.pellenia.RechargeRewardDialog;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.PayExtraInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.live.data.RechargeRewardInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RechargeRewardPresenter implements RechargeEventLauncher {
    @Override // app.live.api.RechargeEventLauncher
    public void showRechargeReward(FragmentManager fragmentManager, RechargeRewardInfo info) {
        RechargeRewardDialog dialog = new RechargeRewardDialog();
        Bundle bundle = new Bundle();
        // Arguments go in through a Bundle, so the fragment can read them again if it is
        // recreated.
        bundle.putParcelable(AppUtils.stripNoiseChars("rew$ard%_in&fo"), info);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, AppUtils.stripNoiseChars("Rec$har%geR&ewa'rdD(ial)ogF*rag+men,t"));
    }

    @Override // app.live.api.RechargeEventLauncher
    public Object showEventDialog(Context context, EventScene event, PayExtraInfo extras, Continuation $completion) {
        Object result = PayLauncher.payForResult(context, event, null, extras, $completion);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any other result
        // is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
