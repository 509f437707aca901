/*
 * Declares two recharge UI entry points: a suspending call that shows an event dialog for a
 * payment scene with extra pay info, and a plain call that shows a recharge reward through a
 * fragment manager.
 */
package app.live.api;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import chat.beltevik.videocall.lib_commons.model.PayExtraInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.live.data.RechargeRewardInfo;

import kotlin.coroutines.Continuation;

public interface RechargeEventLauncher {
    Object showEventDialog(Context context, EventScene eventScene, PayExtraInfo payExtraInfo, Continuation continuation);

    void showRechargeReward(FragmentManager fragmentManager, RechargeRewardInfo rechargeRewardInfo);
}
