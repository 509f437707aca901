/*
 * ViewModel that sends mic seat actions to the live API and keeps the current seat list. Each
 * action method notes a start time and builds a request, mostly through the companion
 * sendMicRequest, which resolves the service, starts the request in viewModelScope and returns it.
 * Listener objects that report elapsed time to RoomTracker are then attached, and all but leaveMic
 * return the request so callers can add their own. micUsersLiveData is read for statistics and
 * seat counts and is patched by updateMicUserInfos. invalidMicIndexes decides what
 * processInvalidUsers resends.
 */
package app.liveroom

import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.analytics4.RoomTracker
import analytics.params.LogHelper as IntDebugLog
import app.eventbus.EventBus
import app.live.api.LiveApiService
import app.live.model2.MicUpdate
import analytics.params.LogHelper as IntMessageLog
import app.network.ServiceCache
import analytics.params.EventParams as EventParamPairs
import app.text.ErrorLogger as ExceptionLog
import app.util4.RoleUtils as UserProfile
import kotlinx.coroutines.CoroutineStart as SchedulerType
import app.sender.EventSender
import app.state3.ObservableValue
import app.text.AppUtils
import app.ui2.MainThreadViewModel
import app.util3.AppLogger
import app.util5.LambdaWrapper
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import lifecycle.RxRequest

class QuataTixController : MainThreadViewModel<Any?>() {

    companion object {

        /**
         * Sends a mic action through reportMicAction and ties the request to viewModelScope;
         * nothing is returned, so callers cannot attach listeners or see a result.
         */
        @JvmStatic
        public fun fireMicRequest(controller: QuataTixController, action: String, micId: Int, micUid: String) {
            val service = ServiceCache.getService(LiveApiService::class.java, true, true)
            val request = oq.bz(service.reportMicAction(action, micId, micUid, 1))

           RxRequest.bindTo(request, controller.viewModelScope)
        }

        /**
         * 发起各种麦位操作
         *
         * @param action Action
         * @param micId MicId
         * @param realUid UID（用户ID）
         * @return 请求
         */
        @JvmStatic
        public fun <T> sendMicRequest(controller: QuataTixController, action: String, micId: Int, micUid: String, realUid: String): RxRequest<T> {
            // The page source is read from RoomTracker at call time and the trigger slot stays
            // null, unlike takeMicWithGift, which fills both.
            val pageSource = RoomTracker.fromPage
            val request = oq.bz(LiveApiService.LiveApiDefaults.micActionWithDefaults(
                ServiceCache.getService(LiveApiService::class.java, true, true),
                action, micId, micUid, realUid, pageSource, null, 16))
            request.start(controller.viewModelScope, SchedulerType.DEFAULT)
            // The flow's items are the mic update the caller asks for (the service types it Object).
            return request as RxRequest<T>
        }
    }


    /**
     * [Companion.sendMicRequest] on this controller (action, mic id, live id, target uid), as the
     * camera button sends its video on/off.
     */
    fun sendMicRequest(action: String, micId: Int, liveId: String, targetUid: String): RxRequest<MicUpdate?> =
        sendMicRequest(this, action, micId, liveId, targetUid)

    var busy: Boolean = false

    /**
     * Mic indexes awaiting a resend: processInvalidUsers acts only on indexes found here and
     * removes each one before resending it.
     */
    val invalidMicIndexes: ArrayList<Int> = ArrayList()

    /**
     * Current seat list. When it is null, reportMicStatistics sends nothing, updateMicUserInfos
     * changes nothing and countSeatedUsers returns 0.
     */
    public val micUsersLiveData: ObservableValue<List<QuataTixUserInfo>?> = ObservableValue(null)

    /**
     * Sends one event over the seat list. Its counts take type 1 and type 2 incomes with num above
     * zero, and its maxima take the largest num of each type, with a null num taken as 0. Example:
     * type 1 with 5, type 1 with 0, type 2 with 3, type 1 with 8 give counts 2 and 1 and maxima 8
     * and 3.
     */
    fun reportMicStatistics() {
        val dataList = micUsersLiveData.value

        if (dataList != null) {
            val gemSize = dataList.count { it.micIncomeInfo != null && it.micIncomeInfo!!.type == 1 && (it.micIncomeInfo?.num ?: 0L) > 0L }
            val beanSize = dataList.count { it.micIncomeInfo != null && it.micIncomeInfo!!.type == 2 && (it.micIncomeInfo?.num ?: 0L) > 0L }
            var gemBigValue = 0L

            for (data in dataList) {
                if (data.micIncomeInfo != null && data.micIncomeInfo!!.type == 1) {
                    gemBigValue = maxOf(data.micIncomeInfo?.num ?: 0L, gemBigValue)
                }
            }

            var beanBigValue = 0L
            for (data in dataList) {
                if (data.micIncomeInfo != null && data.micIncomeInfo!!.type == 2) {
                    beanBigValue = maxOf(data.micIncomeInfo?.num ?: 0L, beanBigValue)
                }
            }

            val gemValue = gemSize.toString()
            val betValue = beanSize.toString()
            val gemBigMax = gemBigValue.toString()
            val betBigMax = beanBigValue.toString()

            val role = RoomTracker.role
            val roleValue = UserProfile.roleKey()
            val anchorId = RoomTracker.anchorId ?: AppUtils.decode("")
            val theme = RoomTracker.gameId
            val gameId = if (theme.isNullOrBlank()) AppUtils.decode("cha\$t") else theme
            val modeType = RoomTracker.modeType.toString()

            val numberEvent = EventLogger(AppUtils.decode("mic\$_nu%mbe&r_s'how"))
            EventParamPairs.put("mic\$_ge%ms", numberEvent, gemValue, "mic\$_be%ans", betValue)
            EventParamPairs.put("mic\$_bi%g_g&ems", numberEvent, gemBigMax, "mic\$_bi%g_b&ean's", betBigMax)
            EventParamPairs.put("roo\$m_r%ole", numberEvent, role, "rol\$e", roleValue)
            EventParamPairs.put("own\$er_%uid", numberEvent, anchorId, "roo\$m_t%hem&e", gameId)
            numberEvent.putParam(AppUtils.decode("mod\$e_t%ype"), modeType)

            EventSender.Defaults.send(numberEvent, false, 3)
        }
    }

    /**
     * Patches seats in place: each local entry merges only the first info with the same micId, and
     * infos matching no seat are dropped. The list object itself is not replaced.
     */
    fun updateMicUserInfos(infos: List<QuataTixUserInfo>?) {
        if (infos == null) return
        val localUsers = micUsersLiveData.value ?: return
        for (data in localUsers) {
            for (info in infos) {
                if (data.micId == info.micId) {
                    info.let { data.mergeFrom(it) }
                    break
                }
            }
        }
    }

    /**
     * Counts seats whose uid is non-null and not blank; uids 12, empty, null and a single space
     * give 1.
     */
    fun countSeatedUsers(): Int {
        var count = 0
        val localUsers = micUsersLiveData.value ?: return 0

        for (data in localUsers) {
            val uid = data.uid
            if (uid != null &&
                !uid.isBlank()) {
                count += 1
            }
        }

        return count
    }

    /**
     * Only a positive micId sends a leave request, with the current account as real uid and
     * logging listeners fed the start time. Zero or negative ids are only logged.
     */
    fun leaveMic(micId: Int, micUid: String, fire: Boolean) {
        val startTime = System.currentTimeMillis()
        if (micId > 0) {
            val request = sendMicRequest<MicUpdate>(this, AppUtils.decode("lea\$ve"), micId, micUid, AccountRepository.currentUid())
            request.successListener.attach(null, LeaveMicLogAction(startTime, fire))
            request.errorListener.attach(null, LeaveMicFailureLogAction(startTime))
            return
        }
        IntMessageLog.log("sen\$dLe%ave&Mic' er(ror) mi*cId+ = ", StringBuilder(), micId, AppUtils.decode("dq-\$Roo%mMi&cAc'tio(nVi)ewM*ode+l"))
    }

    /**
     * remove takes micId as a value, so the first equal entry goes whatever its position; an
     * absent id is only logged.
     */
    fun removeFromInvalidList(micId: Int) {
        IntDebugLog.log("rem\$ove%Inv&ali'dUs(erL)ist*\uff1a", StringBuilder(), micId, AppLogger, AppUtils.decode("dq-\$Roo%mMi&cAc'tio(nVi)ewM*ode+l"))
        if (invalidMicIndexes.contains(micId)) {
            invalidMicIndexes.remove(micId)
        }
    }

    /**
     * Sends lock or unlock for info's micId with micIdUid as mic uid and the current account as
     * real uid. It attaches timing listeners for both outcomes and returns the started request.
     */
    fun lockMic(info: QuataTixUserInfo, micIdUid: String, locked: Boolean): RxRequest<MicUpdate> {
        val time = System.currentTimeMillis()
        val action = if (locked) AppUtils.decode("loc\$k") else AppUtils.decode("unl\$ock")
        val realUid = AccountRepository.currentUid()
        val request: RxRequest<MicUpdate> = sendMicRequest(this, action, info.micId, micIdUid, realUid)

        request.successListener.attach(null, MicLockLogAction(locked, time))

        request.errorListener.attach(null,   LockMicFailCallback(locked, time))
        return request
    }


    /**
     * Each non-empty uid is parsed as a mic index, and a listed index is removed, then passed to
     * resendMic; uid 3 with list [3] resends 3 once. A uid that is not an integer throws, the
     * catch logs it and the remaining infos are skipped.
     */
    fun processInvalidUsers(
        infos: List<QuataTixUserInfo>?,
        resendMic: (index: Int) -> Unit
    ) {
        if (infos != null) {
            try {
                for (info in infos) {
                    val invalidUid = info.uid
                    if (invalidUid != null && invalidUid.isNotEmpty()) {
                        val uidText = info.uid
                        if (uidText != null) {
                            val index = uidText.toInt()
                            if (invalidMicIndexes.contains(index)) {
                                removeFromInvalidList(index)
                                resendMic.invoke(index)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                ExceptionLog.log("dq-\$sec%uri&tyF'orE(ach) er*ror+ ", StringBuilder(), e, AppLogger, AppUtils.decode("xhs\$-lo%g"))
            }
            return
        }
    }

    /**
     * operatorUid goes as real uid and banUid as mic uid, and ban picks the action. When micId is
     * zero or negative it logs and returns null, so callers must handle null.
     */
    fun banMic(
        micId: Int,
        operatorUid: String,
        banUid: String,
        ban: Boolean
    ): RxRequest<MicUpdate?>? {
        val adminId = operatorUid
        val startTime = System.currentTimeMillis()
        if (micId > 0) {
            val action = if (ban) AppUtils.decode("ban") else AppUtils.decode("rec\$ove%r")
            val event: RxRequest<MicUpdate?> = sendMicRequest(this, action , micId, banUid, adminId)

            event.successListener.attach(null,BanMicSuccessCallback(ban,startTime))
            event.errorListener.attach(null,BanMicFailCallback(ban,startTime) )
            return event
        }
        IntMessageLog.log("sen\$dKi%ckO&ffM'ic (err)or *tar+get,Mic-Id .= ", StringBuilder(), micId, AppUtils.decode("dq-\$Roo%mMi&cAc'tio(nVi)ewM*ode+l"))
        return null
    }

    /**
     * isAuto picks between two decoded actions; the micId string fills the mic uid slot and info's
     * micId is the index.
     */
    fun takeMic(info: QuataTixUserInfo, micId: String, isAuto: Boolean): RxRequest<MicUpdate?> {
        val start = System.currentTimeMillis()

        val action = AppUtils.decode(if (isAuto) "aut\$o_t%ake" else "tak\$e")
        val request = sendMicRequest<MicUpdate?>(this, action , info.micId, micId, AccountRepository.currentUid())

        request.successListener.attach(null, TakeMicSuccessCallback(start))

        request.errorListener.attach(null,  TakeMicFailCallback(start, this))
        return request
    }

    fun takeMicWithGift(
        info: QuataTixUserInfo,
        micId: String,
        useGiftProto: Boolean
    ): RxRequest<MicUpdate?> {
        // #1 初始化一些通用变量
        val start = System.currentTimeMillis()
        val action = AppUtils.decode("tak\$e")
        val targetMicIndex = info.micId
        val realUid = AccountRepository.currentUid()
        val pageFrom = AppUtils.decode("gif\$t_f%or_&tak'e_m(ic")
        val pageTrigger = AppUtils.decode(if (!useGiftProto) "gif\$t_i%nfo" else "sen\$d_g%ift")
        // #2 本身请求
        val service = ServiceCache.getService(LiveApiService::class.java, true, true)
        // Built directly rather than through sendMicRequest so that both the page source and a
        // trigger chosen by useGiftProto are set.
        val request =
            oq.bz(LiveApiService.LiveApiDefaults.micActionWithDefaults(service, action, targetMicIndex, micId, realUid, pageFrom, pageTrigger, 16))
        request.start(this.viewModelScope, SchedulerType.DEFAULT)
        // #3 接管回调
        request.successListener.attach(
            null,
            { b: MicUpdate? ->
                val popup = if (useGiftProto) (b?.gift != null) else (b != null && b.popup)
                val costTime = System.currentTimeMillis() - start
                val outcome = AppUtils.decode(if (popup) "nee\$d_p%ay" else "suc\$ces%s")
                RoomTracker.reportRoomLoading(costTime, AppUtils.decode("tak\$e_m%ic"), outcome)
                // When a popup is needed the events are held back and only the other outcome label
                // is logged.
                if (!popup) {
                    EventBus.postMessage(LambdaWrapper(77835, b))
                    EventBus.postMessage(LambdaWrapper(77825, b))
                }
            } )

        request.errorListener.attach(
            null,
            GiftTakeMicFailCallback(start, this)  )
        return request
    }

}
