/*
 * Starts a private call to a target user and publishes the outcome through observable fields that
 * screens watch. startPrivateCall reports a start event, then asks the private room service for a
 * call. On success it stamps the returned call info with the start time and a link id before
 * putting it in callInfo. On failure it may store a network error code and show a toast, then
 * clears the shared active-call flag and reports a failure event carrying the same link id. The
 * price, balance, wallet, theme and countdown holders are not written by the code here.
 */
package app.main2

import androidx.lifecycle.ViewModel
import app.call.report.CallStateManager
import app.call.report.SceneFromHelper
import app.call6.PrivateRoomCallScene as CallType
import app.call6.EntryResponse as WalletInfo
import app.diagnostics.buildJsonString
import eventreport.PrivateCallStartEvents as EventReporter
import app.lazy.PrivateRoomApi
import app.lazy.ServiceLocator
import app.paging2.PageInfo2
import app.paging2.Result2
import app.paging2.Success
import app.paging2.Failure
import app.permission.PrivateRoomListState
import app.permission.RoomResult
import scope.ViewModelScopes
import app.state3.BooleanHolder
import app.state3.ObservableValue
import app.text.AppUtils
import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.streammet.videocall.R
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo
import chat.beltevik.videocall.data.model.privat.PrivateRoomPriceSetting
import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class PrivateCallViewModel : ViewModel() {
    /**
     * Set only after a successful start request, and by then startTs and linkId are already filled
     * in.
     */
    val callInfo = ObservableValue<PrivateRoomCallInfo?>(null)
    /**
     * Receives the code of a NetException from a failed start request; it stays null until such a
     * failure happens.
     */
    val durationMillis = ObservableValue<Long?>(null)
    @JvmField val priceSetting = ObservableValue<PrivateRoomPriceSetting?>(null)
    @JvmField val balance = ObservableValue<RoomResult>()
    @JvmField val walletInfo = ObservableValue<WalletInfo?>(null)
    @JvmField val errorEvent = BooleanHolder(null)
    @JvmField val themeList = ObservableValue<List<PrivateRoomThemeInfo>?>(null)

    /** [themeList] under the name the private room tab's selection listener (Java) reads it by. */
    @JvmField val themes: ObservableValue<List<PrivateRoomThemeInfo>?> = themeList
    @JvmField val countdown = PageInfo2()

    /** The start request's failure code ([durationMillis] holds it) under the chat screen's name. */
    val errorCode: ObservableValue<Long?>
        get() = durationMillis

    /** [startPrivateCall] under the chat screen's name. */
    fun startCall(targetUid: String, callType: CallType, from: String) = startPrivateCall(targetUid, callType, from)

    fun startPrivateCall(targetUid: String, callType: CallType, from: String) {
        // Read before the coroutine launches, so startTs marks when the call was asked for, not
        // when the coroutine first ran.
        val startTime = System.currentTimeMillis()
        ViewModelScopes.scopeOf(this).launch {
            // The link id ties the start event, the failure event and the call info together. For
            // example, target "42" read at time 1000 gives the cleaned prefix followed by
            // "1000_42". It takes its own clock reading, so it can differ slightly from startTs.
            val linkId = "${AppUtils.stripNoiseChars("pr_")}${System.currentTimeMillis()}_$targetUid"
            val eventName = AppUtils.stripNoiseChars("sta\$rt_%pri&vat'e_c(all")
            val itemId = AppUtils.stripNoiseChars("")
            val extData = buildJsonString {
                addProperty(AppUtils.stripNoiseChars("lin\$k_i%d"), linkId)
                addProperty(AppUtils.stripNoiseChars("sho\$w_t%arg&et_'uid"), targetUid)
            }
            // Reported before the request is made, so the start is recorded even when the request
            // fails or is cancelled.
            EventReporter.reportEvent(
                action = eventName,
                itemExtData = extData,
                itemId = itemId,
                eventSource = from,
                eventSourceHandler = AppUtils.stripNoiseChars("PRI\$VAT%E_R&OOM'_CA(LL_)ROL*E_C+ALL,ER")
            )
            val service: PrivateRoomApi = ServiceLocator.getService()
            val pageFrom = SceneFromHelper.resolveFrom()
            val result = service.requestCall(targetUid, callType, pageFrom)
            // A Success with a null value leaves callInfo unchanged.
            if (result is Success) {
                // The info is filled in before it is published, so observers never see it without
                // its start time and link id.
                result.value?.apply {
                    this.startTs = startTime
                    this.linkId = linkId
                }
                callInfo.value = result.value
            }
            // Only network exceptions store an error code and show the toast; other failures skip
            // this block.
            if (result is Failure && result.cause is NetException) {
                val ex = result.cause as NetException
                durationMillis.value = ex.code
                ToastUtils.showShortText(ResourceUtils.getStringById(R.string.network_err))
            }
            // Cancelled requests are left out here, so they neither clear the active flag nor
            // report a failure. A NetException failure passes both checks and gets the toast as
            // well as the failure report.
            if (result is Failure && result.cause !is CancellationException) {
                CallStateManager.getInstance().activeState.set(false)
                val action = AppUtils.stripNoiseChars("sta\$rt_%fai&led")
                val reportFailData = buildJsonString {
                    addProperty(AppUtils.stripNoiseChars("lin\$k_i%d"), linkId)
                    // A null exception message becomes the text "null" through toString.
                    addProperty(AppUtils.stripNoiseChars("err\$or"), result.cause.message.toString())
                }
                // Unlike the start event, the failure event uses the target uid as its item id.
                EventReporter.reportEvent(
                    action = action,
                    itemExtData = reportFailData,
                    itemId = targetUid,
                    eventSource = from,
                    eventSourceHandler = AppUtils.stripNoiseChars("PRI\$VAT%E_R&OOM'_CA(LL_)ROL*E_C+ALL,ER")
                )
            }
        }
    }
}
