package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import chat.beltevik.videocall.lib_commons.model.withdraw.FinishStatus
import chat.beltevik.videocall.lib_earn.EarnService
import kotlin.coroutines.cancellation.CancellationException

/** The finish-status screen's data: each day of the period and whether its task was done. */
class TaskViewModel : ViewModel() {

    /** The days of the period; null when they failed to load. */
    val finishStatus = MutableLiveData<FinishStatus?>()

    suspend fun loadFinishStatus() {
        val status = try {
            EarnService.get().getFinishStatus()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        finishStatus.value = status
    }
}
