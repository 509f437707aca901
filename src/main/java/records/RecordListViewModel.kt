package records

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import chat.beltevik.videocall.lib_commons.model.withdraw.DateRecordInfo
import chat.beltevik.videocall.lib_commons.model.withdraw.WithDrawInfo
import chat.beltevik.videocall.lib_earn.EarnService
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The record lists: the withdrawal history, loaded page by page ([onReload], [onLoadMore]), and
 * the day records of one month ([loadRecords]).
 */
class RecordListViewModel : ViewModel() {

    /** The withdrawals loaded so far and whether more pages remain. */
    class RecordPage(val list: List<WithDrawInfo>, val hasMore: Boolean)

    /** The result of a reload: the first page, or a failure. */
    class RecordListResult(val isSuccess: Boolean, val data: List<WithDrawInfo>?)

    /** A failed load and whether it was a reload (else a further page). */
    class RecordError(val errMsg: String?, val isRefresh: Boolean)

    val refreshData = MutableLiveData<RecordPage>()
    val listData = MutableLiveData<RecordListResult>()
    val errorData = MutableLiveData<RecordError>()

    private val _recordList = MutableLiveData<List<DateRecordInfo>?>()

    /** The day records of the month last loaded; null when the load failed. */
    val recordList: LiveData<List<DateRecordInfo>?> get() = _recordList

    private val items = ArrayList<WithDrawInfo>()
    private var page = 0

    fun onReload() = load(1)

    fun onLoadMore() = load(page + 1)

    private fun load(target: Int) {
        viewModelScope.launch {
            try {
                val result = EarnService.get().getWithdrawRecords(target, PAGE_SIZE)
                if (target == 1) items.clear()
                items.addAll(result)
                page = target
                val list = ArrayList(items)
                refreshData.value = RecordPage(list, result.size >= PAGE_SIZE)
                if (target == 1) listData.value = RecordListResult(true, list)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                errorData.value = RecordError(e.message, target == 1)
                if (target == 1) listData.value = RecordListResult(false, null)
            }
        }
    }

    suspend fun loadRecords(month: String) {
        val records = try {
            EarnService.get().getDayRecords(month)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        _recordList.value = records
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
