/*
 * Fetches the user's daily task. On a successful response it switches to the main thread to post
 * the model on the EventBus and, when the rules allow, opens a DailyTaskDialog and registers it as
 * the current one. Any exception from the fetch or the main-thread block is printed and swallowed,
 * so callers see no failure.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.eventbus.EventBus
import app.network.ServiceCache
import api.UserApi
import app.network.form.Response2
import chat.beltevik.videocall.lib_commons.model.UserDailyTaskModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchDailyTaskCoroutine(label: String, showAnyway: Boolean, activity: FragmentActivity) {
    try {
        val userApi = ServiceCache.getService(UserApi::class.java, true, true)
        val publicInstance = suspendCoroutineUninterceptedOrReturn<Response2<UserDailyTaskModel>> { UserApi.Defaults.getUserDailyTaskDefault(userApi, it) }
        if(publicInstance.isSuccess) {
            val msg = publicInstance
            withContext(Dispatchers.Main) {
                EventBus.post(msg.data)
                // The after_live flag is used once: with label after_live, the flag set and status
                // 3, the flag clears and nothing is shown.
                if (DailyTaskDialog.pendingAfterLive && label == "after_live") {
                    DailyTaskDialog.pendingAfterLive = false
                    if(msg.data.status != 2) return@withContext
                }
                // Status 0 or canShow false never shows a dialog; status 3 shows one only when
                // showAnyway is true.
                if (msg.data.status != 0 && msg.data.canShow) {
                    if(!showAnyway && msg.data.status == 3) {
                        return@withContext
                    }
                    DailyTaskDialog(activity, msg.data, label).apply {
                        DailyTaskDialog.currentDialog = this
                        show()
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
