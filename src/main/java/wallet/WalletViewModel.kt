package wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.eventbus.EventBus
import chat.beltevik.videocall.lib_commons.model.withdraw.DetailRecordInfo
import chat.beltevik.videocall.lib_earn.EarnService
import com.beltevik.lib.frame.network.model.NetException
import event.WithdrawSuccessEvent
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/** The anchor's wallet: the balance, withdrawals and the income records of a date range. */
class WalletViewModel : ViewModel() {

    /** The withdrawable balance; empty when it failed to load. */
    val balance = MutableLiveData<String>()

    /** The server's code for a refused withdrawal, or -1 when the request itself failed. */
    val withdrawErrorCode = MutableLiveData<Int?>()

    /** Totals and day records of the last loaded range. */
    val recordDetail = MutableLiveData<DetailRecordInfo?>()

    /** The reason the last record load failed. */
    val errorMessage = MutableLiveData<String?>()

    fun loadBalance() {
        viewModelScope.launch {
            val value = try {
                EarnService.get().getBalance()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            balance.value = value
        }
    }

    /**
     * Withdraws [amount]. Success is posted on the event bus with the balance left; a refusal sets
     * [withdrawErrorCode] to the server's code.
     */
    fun withdraw(amount: String) {
        viewModelScope.launch {
            try {
                val result = EarnService.get().withdraw(amount)
                EventBus.post(WithdrawSuccessEvent(result.income))
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                withdrawErrorCode.value = e.code?.toIntOrNull() ?: -1
            } catch (e: Exception) {
                e.printStackTrace()
                withdrawErrorCode.value = -1
            }
        }
    }

    fun loadRecordDetail(uid: String, startTime: String, endTime: String, recordType: String?) {
        viewModelScope.launch {
            try {
                recordDetail.value = EarnService.get().getRecordDetail(uid, startTime, endTime, recordType)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                errorMessage.value = e.message
            }
        }
    }
}
