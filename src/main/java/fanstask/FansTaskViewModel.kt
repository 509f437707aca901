package fanstask

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import chat.beltevik.videocall.lib_commons.model.withdraw.UserFansTask
import chat.beltevik.videocall.lib_earn.EarnService
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/** The fans task screen's data: one page of counted fans at a time and the period's time left. */
class FansTaskViewModel : ViewModel() {

    /** The last page loaded; null when it failed to load. */
    val fansTask = MutableLiveData<UserFansTask?>()

    /** Milliseconds left in the task period. */
    val remainingTime = MutableLiveData<Long>()

    fun loadTaskInfo() {
        viewModelScope.launch {
            try {
                EarnService.get().getTaskCountDown().countDown?.let { remainingTime.value = it }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadFansNum(page: Int, size: Int) = loadPage { EarnService.get().getFansNum(page, size) }

    fun loadFansOnline(page: Int, size: Int) = loadPage { EarnService.get().getFansOnline(page, size) }

    private fun loadPage(request: suspend () -> UserFansTask) {
        viewModelScope.launch {
            val result = try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            fansTask.value = result
        }
    }
}
