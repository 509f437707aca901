package history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import chat.beltevik.videocall.lib_commons.model.withdraw.RecordInfo
import chat.beltevik.videocall.lib_earn.EarnService
import kotlin.coroutines.cancellation.CancellationException

/** The income records of one month. */
class HistoryViewModel : ViewModel() {

    /** The records of the month last loaded; null when the load failed. */
    val records = MutableLiveData<List<RecordInfo>?>()

    suspend fun loadRecords(month: String) {
        val list = try {
            EarnService.get().getMonthRecords(month)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        records.value = list
    }
}
