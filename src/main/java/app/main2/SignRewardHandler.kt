/*
 * Applies a successful reward claim's response to SignInViewModel and announces it. It posts the
 * next check-in day, resets remainingSeconds, marks every claimable item with status 2, reposts
 * the list, then posts a SignInStatus on the event bus. A null response does nothing.
 */
package app.main2

import app.eventbus.EventBus
import chat.streammet.videocall.lib_commons.model.signin.SignInStatus
import chat.streammet.videocall.lib_commons.model.signin.SignRewardData

/**
 * 领取成功后更新签到信息
 */
internal class SignRewardHandler(
    private val viewModel: SignInViewModel,
) : (SignRewardData?) -> Unit {
    override fun invoke(data: SignRewardData?) {
        data?.let {
            // 更新viewModel中的状态
            viewModel.checkInDay.postValue(it.nextCheckInDay)
            viewModel.remainingSeconds = it.sec

            // 更新签到列表状态
            viewModel.signInItems.value?.let { items ->
                items.forEach {
                    if (it.canSignIn()) {
                        // Items are changed in place, and the same list instance is posted again.
                        it.status = 2
                    }
                }
                // An empty list is not reposted.
                if (items.isNotEmpty()) {
                    viewModel.signInItems.postValue(items)
                }
            }

            // 发送签到成功事件
            val signInInfo = SignInStatus(
                2,
                viewModel.remainingSeconds,
                1
            ).apply {
                checkIn = true
            }
            EventBus.post(signInInfo)
        }
    }

}
