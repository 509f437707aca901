/*
 * Loads the sign-in task list and tracks which check-in day to show and how many seconds remain on
 * the countdown. loadSignInData reads the SIM, root and VPN flags from the bridge and sends them
 * with the request. The subscription callback posts the day, the seconds and the list.
 * startCountdown and SignRewardHandler read and write the same remainingSeconds.
 */
package app.main2

import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import app.state3.IntegerHolder
import app.state3.ObservableValue
import app.state3.StringHolder
import app.ui2.MainThreadViewModel
import app.videocall.bridge.VideoCallBridge
import chat.streammet.videocall.lib_commons.model.signin.SignInData
import chat.streammet.videocall.lib_commons.model.signin.SignInItem
import kii.Wd
import kotlinx.coroutines.CoroutineStart
import lifecycle.RequestChain

class SignInViewModel : MainThreadViewModel<SignInItem>() {
    val signInItems = ObservableValue<List<SignInItem>?>(null)
    /**
     * This is written directly rather than posted, and it is shared with the countdown loop and
     * the reward handler.
     */
    var remainingSeconds: Int = 0
    var checkInJob: Wd? = null
    val countdownEvent = StringHolder(null)
    val checkInDay = IntegerHolder(0)

    fun hasClaimableReward(): Boolean {
        // Returns true only when the first claimable item has a reward. It returns false when
        // there is no list or no claimable item.
        return signInItems.value?.firstOrNull { it.canSignIn() }?.reward != null
    }

    fun loadSignInData(): RequestChain<SignInData> {

        var hasSim = VideoCallBridge.getBridge().isHasSimEnabled()
        var isRoot = VideoCallBridge.getBridge().isRootEnabled()
        var isVpnConnected = VideoCallBridge.getBridge().isVpnEnabled()
        // When the easterEgg preference is on, all three flags come from preferences instead of
        // the bridge.
        if (AppPreferences.easterEgg()) {
            hasSim = AppPreferences.hasSim()
            isRoot = AppPreferences.root()
            isVpnConnected = AppPreferences.vpn()
        }
        val request = oq.bz(VideoCallBridge.getService().getSignInData(hasSim, isRoot, isVpnConnected))
        request.callbacks.whenSubscribed(null) { data: SignInData? ->
            data?.let {
                val todayTask = it.list?.firstOrNull { it.canSignIn() }
                // A claimable item means today is not yet signed, so day 0 is shown; otherwise the
                // server's nextCheckInDay is shown.
                if (todayTask != null) {//存在当天的任务,显示0 // 今日未签到，领取今日任务
                    checkInDay.postValue(0)
                } else { // 今日已签到
                    checkInDay.postValue(it.nextCheckInDay)
                }
                remainingSeconds = it.sec
                // A null or empty list leaves the previously posted list in place.
                if (it.list?.isNotEmpty() == true) {
                    signInItems.postValue(it.list)
                }
            }
        }
        // The request is bound to viewModelScope with default start and then returned, so the
        // caller can keep using it.
        request.becomeScopedRequest(viewModelScope, CoroutineStart.DEFAULT)
        return request
    }


}
