package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import chat.beltevik.videocall.lib_commons.model.withdraw.UserTask
import chat.beltevik.videocall.lib_earn.EarnService
import kotlin.coroutines.cancellation.CancellationException

/** The earn task screen's data: the tip above the tasks and this week's tasks. */
class EarnTaskViewModel : ViewModel() {

    /** The tip text; empty when there is none or it failed to load. */
    val tipText = MutableLiveData<String>()

    /** This week's tasks; null when they failed to load. */
    val taskData = MutableLiveData<UserTask?>()

    suspend fun getV2TaskTipInfo() {
        val tip = try {
            EarnService.get().getTaskTip()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        tipText.value = tip
    }

    suspend fun loadTaskConfig() {
        val task = try {
            EarnService.get().getUserTask()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        taskData.value = task
    }
}
