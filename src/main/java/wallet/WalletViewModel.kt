package wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.nY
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
    val balance = nY<String>()

    /** The server's code for a refused withdrawal, or -1 when the request itself failed. */
    val withdrawErrorCode = nY<Int?>()

    /** Totals and day records of the last loaded range. */
    val recordDetail = nY<DetailRecordInfo?>()

    /** The reason the last record load failed. */
    val errorMessage = nY<String?>()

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
            balance.bz(value)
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
                withdrawErrorCode.bz(e.code?.toIntOrNull() ?: -1)
            } catch (e: Exception) {
                e.printStackTrace()
                withdrawErrorCode.bz(-1)
            }
        }
    }

    fun loadRecordDetail(uid: String, startTime: String, endTime: String, recordType: String?) {
        viewModelScope.launch {
            try {
                recordDetail.bz(EarnService.get().getRecordDetail(uid, startTime, endTime, recordType))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                errorMessage.bz(e.message)
            }
        }
    }
}
