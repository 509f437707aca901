@file:JvmName("DailyIncomeLoad")

package app.main2

import androidx.lifecycle.viewModelScope
import api.UserApi
import app.network.ServiceCache
import kotlinx.coroutines.launch

/**
 * Loads the anchor's income report of one day (anchor/income_report with the anchor's uid and the
 * day) and puts it on the source's liveData, which the anchor income screen shows. An answer that
 * is not a success, or a failed request, changes nothing.
 */
fun loadDailyIncome(source: AnchorDailyIncomeSource, uid: String?, date: String) {
    source.viewModelScope.launch {
        val response = runCatching {
            ServiceCache.getService(UserApi::class.java, true, true).incomeReport(uid, date)
        }.getOrNull()
        if (response != null && response.isSuccess) {
            source.liveData.value = response.data
        }
    }
}
