/*
 * Fetches a list of guide events from the server and works through them one at a time: it requests
 * each event's guide details, then either shows the guide as a live-room dialog or skips it.
 * loadTask is the entry point; it either resumes the loaded list through runNextTask or fetches a
 * new one, and loadState and coinsLimit decide whether another fetch is allowed. runNextTask,
 * showGuide and dispatchGuide call one another in a loop through currentEvent, whose executeTask
 * flag marks it finished, and job, the coroutine that fetches the details. stopTask and reset
 * cancel the job, and reset also clears all shared state so the next loadTask starts from scratch.
 */
package upload

import android.app.Activity
import androidx.appcompat.app.oq
import androidx.fragment.app.FragmentActivity
import api.UserApi
import app.account3.AccountRepository
import app.analytics4.RoomTracker
import app.call.report.CallStateManager
import app.collect.AppUtils
import app.dialog.NoOpAction2
import app.dialog.createLiveGuideDialog
import app.error2.ErrorInfo
import chat.beltevik.videocall.act.MainActivity
import app.liveroom3.PipUtils
import app.network.ServiceCache
import app.diagnostics.MmkvStore as KVStore
import app.text.StringDecoder
import app.util3.ActivityStack
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.GuideData
import chat.beltevik.videocall.lib_commons.model.GuideEvent
import chat.beltevik.videocall.lib_commons.model.GuideTaskModel
import chat.beltevik.videocall.lib_commons.model.UserGuideModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

object GuideTaskManager {
    /**
     * The event being worked on; it stays here until runNextTask finds executeTask set and polls
     * the next one from taskModel's eventList.
     */
    var currentEvent: GuideEvent? = null
    var taskModel: GuideTaskModel? = null
    /**
     * Filled from the list response only when that response cannot guide; hasEnoughCoins compares
     * the user's coins against it.
     */
    var coinsLimit = 0
    /**
     * Holds only jobs launched in GlobalScope; a showGuide started on a fresh scope by
     * runNextTask(false) is not tracked here, so isJobDone and stopTask do not see it.
     */
    var job: Job? = null

    // 0: not loaded yet, 1: loaded while the coins were above the limit, 2: no further loading
    val loadState = AtomicInteger(0)
    /**
     * Set by stopTask; loadTask passes it to runNextTask as init, so a stopped manager restarts
     * with a tracked job and clears the flag.
     */
    var stopped = false
    /**
     * Sent as openTimestamp in every showGuide request and refreshed each time loadTask fetches
     * the list.
     */
    var lastLoadTime = System.currentTimeMillis()

    /**
     * Returns a recorded watch time for three guide types and 0 for every other type. Live lookups
     * read RoomTracker.watchTimeByRoom under key "0" and the rest under "2"; a missing key also
     * yields 0. Example: "check_window" with isLive false reads key "2".
     */
    fun getLastShowTime(guideType: String, isLive: Boolean): Long {
        val ts =
            if (guideType == "dyna_window" || guideType == "dyna_im" || guideType == "check_window") {
                val idx = if (isLive) 0 else 2
                RoomTracker.watchTimeByRoom[idx.toString()] ?: 0L
            } else {
                0L
            }
        AppLogger.d(
            StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
            "${StringDecoder.decode("get\$Sta%yTi&me 'isL(ive)=")}$isLive${StringDecoder.decode(" ts\$=")}$ts"
        )
        return ts
    }

    /**
     * Does nothing while a call or live picture-in-picture is running. A pending current event is
     * retried only once its job is done: cached guideData is dispatched at once, otherwise the
     * details are fetched again. A finished or absent event is replaced by the next polled one,
     * which gets a new job.
     */
    fun runNextTask(init: Boolean) {
        AppLogger.d(
            StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
            "${StringDecoder.decode("exe\$cut%eTa&sk 'job(Sta)tus*=")}${isJobDone()}${StringDecoder.decode(" si\$ze=")}${taskModel?.eventList?.size}"
        )
        if (CallStateManager.instance.isInCall || PipUtils.isLiveActive()) {
            AppLogger.d(
                StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
                "${StringDecoder.decode("exe\$cut%eTa&sk 'in (cal)lin*g o+r p,ip=")}${PipUtils.isLiveActive()}"
            )
            return
        }
        val event = currentEvent
        if (event != null && event.executeTask.not()) {
            // isJobDone is false while job is null, so a pending event with no started job is left
            // untouched and the method just returns.
            if (isJobDone()) {
                val guideData = event.guideData
                if (guideData == null) {
                    if (init) {
                        stopped = false
                        job = GlobalScope.launch(Dispatchers.IO) {
                            showGuide(event, this)
                        }
                    } else {
                        // Uses an untracked scope, so job keeps pointing at the finished
                        // coroutine.
                        showGuide(event, CoroutineScope(Dispatchers.IO))
                    }
                } else {
                    // Guide data cached by an earlier showGuide success, for example when the
                    // dialog could not be shown outside MainActivity.
                    dispatchGuide(event, guideData)
                }
            }
            AppLogger.d(
                StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
                StringDecoder.decode("exe\$cut%e p&end'ing( ta)sk *job+=") + isJobDone() +
                    StringDecoder.decode(" ty\$pe=") + event.guideType + "_" + event.guideIdx
            )
            // Returns even while the job is still running, so at most one event is in flight.
            return
        }

        // pollFirst removes the event from the list, so each event is taken from the list at most
        // once.
        val next = taskModel?.eventList?.pollFirst()
        currentEvent = next
        if (next == null) {
            AppLogger.d(
                StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
                StringDecoder.decode("exe\$cut%e l&ist' em(pty")
            )
            return
        }
        stopped = false
        job = GlobalScope.launch(Dispatchers.IO) {
            showGuide(next, this)
        }
    }

    /**
     * Requires currentUserInfo to be non-null and throws otherwise. The comparison is strictly
     * greater: with coinsLimit 100, exactly 100 coins counts as not enough.
     */
    fun hasEnoughCoins(): Boolean {
        val coins = AccountRepository.currentUserInfo!!.coins
        AppLogger.d(
            StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
            "${StringDecoder.decode("che\$ckM%one&y c'oin(=")}$coins${StringDecoder.decode(" co\$inL%imi&t=")}$coinsLimit"
        )
        return coins > coinsLimit
    }

    // True once the current job has been cancelled, completed or is no longer active
    fun isJobDone(): Boolean {
        val current = job
        // A null job counts as not done.
        return current != null && (current.isCancelled || current.isCompleted || !current.isActive)
    }

    /**
     * A list that can guide is resumed instead of fetched again. Otherwise a fetch happens only if
     * loadState is below 2 and interview mode is off, and in state 1 only if the coins have
     * dropped to or below coinsLimit. Example: limit 100, first response cannot guide, 150 coins
     * gives state 1; later at 80 coins a new fetch runs, and if it still cannot guide the state
     * becomes 2 because it was not 0.
     */
    fun loadTask() {
        if (taskModel?.canGuide == true) {
            runNextTask(stopped)
            return
        }
        AppLogger.d(
            StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
            StringDecoder.decode("loa\$d t%ask& ") + loadState
        )
        if (loadState.get() < 2 && !AppUtils.isInterviewMode()
            && (loadState.get() != 1 || !hasEnoughCoins())
        ) {
            // The stored open time is sent with the list request.
            val openTime = KVStore.decodeLong(StringDecoder.decode("key\$_op%en_&tim'e"))
            lastLoadTime = System.currentTimeMillis()
            val request = oq.bz(
                ServiceCache.create(UserApi::class.java, true, true).getUserGuideList(openTime = openTime)
            )
            request.launchIn(GlobalScope, CoroutineStart.DEFAULT)
            // The response replaces taskModel even when it is null or loading has already
            // finished.
            request.onSuccess.observe(null) { model: GuideTaskModel? ->
                taskModel = model
                // A state of 2 was reached by another response first; the model is stored but
                // nothing runs.
                if (loadState.get() == 2) {
                    AppLogger.d(
                        StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
                        StringDecoder.decode("sta\$tus% er&ror")
                    )
                } else if (model != null && model.canGuide) {
                    // Starts the first event; loadState 2 then blocks further list fetches until
                    // reset.
                    runNextTask(false)
                    loadState.set(2)
                } else {
                    coinsLimit = model?.coinsLimit ?: 0
                    // Only the first failed load can move to 1; any later one ends at 2.
                    loadState.set(if (loadState.get() == 0 && hasEnoughCoins()) 1 else 2)
                    AppLogger.d(
                        StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
                        "${StringDecoder.decode("loa\$dTa%sk &lim'it=")}$coinsLimit${StringDecoder.decode(" ca\$nLo%adA&gai'n=")}$loadState${StringDecoder.decode(" re\$aso%n=")}${model?.reason}"
                    )
                }
            }
            // Errors leave loadState unchanged, so the next loadTask may try again.
            request.onError.observe(null) { error: ErrorInfo ->
                AppLogger.d(
                    StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
                    "${StringDecoder.decode("loa\$dTa%sk &err'or=")}${error.message}"
                )
            }
        }
    }

    fun stopTask() {
        AppLogger.d(StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"), StringDecoder.decode("sto\$p j%ob"))
        // Cancels only the tracked job; currentEvent stays pending and is retried by the next
        // loadTask.
        job?.cancel()
        stopped = true
    }

    fun reset() {
        AppLogger.d(StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"), StringDecoder.decode("res\$et"))
        stopped = false
        loadState.set(0)
        taskModel = null
        currentEvent = null
        job?.cancel()
        // Clears the watch times that getLastShowTime reads, so later requests send 0 until
        // RoomTracker records new ones.
        RoomTracker.watchTimeByRoom.clear()
    }

    /**
     * Requests the details for one event and passes the locally kept show counters and watch
     * times. A success on an event already marked done is ignored, and a success without guideData
     * leaves the event pending for a retry. Any error marks the event done.
     */
    @JvmStatic fun showGuide(event: GuideEvent, coroutineScope: CoroutineScope) {
        AppLogger.d(
            StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
            StringDecoder.decode("use\$rGu%ide& ") + event.type
        )
        val request = oq.bz(
            ServiceCache.create(UserApi::class.java, true, true).getUserGuide(
                guideType = event.guideType,
                guideIdx = event.guideIdx,
                openTimestamp = lastLoadTime,
                showFlashChatCnt = KVStore.decodeInt(StringDecoder.decode("key\$_ch%at_&sho'w")),
                showFlashLiveCnt = KVStore.decodeInt(StringDecoder.decode("key\$_li%ve_&sho'w")),
                checkWindowTimestamp = getLastShowTime(event.guideType, false),
                liveTimestamp = getLastShowTime(event.guideType, true),
                humanType = taskModel?.humanType ?: StringDecoder.decode("")
            )
        )
        // The request runs in the caller's scope, so cancelling job cancels it only when that
        // scope belongs to job.
        request.launchIn(coroutineScope, CoroutineStart.DEFAULT)
        request.onSuccess.observe(null) { model: UserGuideModel? ->
            if (event.executeTask) {
                AppLogger.d(
                    StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
                    StringDecoder.decode("use\$rGu%ide& ha's d(one")
                )
            } else if (model != null) {
                val guideData = model.guideData
                if (guideData != null) {
                    event.guideData = guideData
                    dispatchGuide(event, guideData)
                }
            }
        }
        request.onError.observe(null) { error: ErrorInfo ->
            val code = error.code
            AppLogger.d(
                StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
                "${StringDecoder.decode("use\$rGu%ide& co'de=")}$code${StringDecoder.decode(",ty\$pe=")}${event.type}${StringDecoder.decode(",er\$ror%=")}${error.message}"
            )
            event.executeTask = true
            // Code 4134 drops the whole list instead of moving on; a later loadTask then takes the
            // fetch branch, subject to loadState.
            if (code == "4134") {
                taskModel = null
            } else {
                runNextTask(false)
            }
        }
    }

    /**
     * Four guide types show a live-room dialog, and every other type is marked done and skipped.
     * Data without a liveID is skipped the same way. The dialog appears only when MainActivity is
     * both the current and the top activity; otherwise, or with no current activity, the event
     * stays pending for a later retry.
     */
    fun dispatchGuide(event: GuideEvent, data: GuideData) {
        when (event.guideType) {
            StringDecoder.decode("cha\$t_w%ind&ow"),
            StringDecoder.decode("che\$ck_%win&dow"),
            StringDecoder.decode("dyn\$a_w%ind&ow"),
            StringDecoder.decode("com\$m_w%ind&ow") -> {
                if (data.liveID.isNullOrEmpty()) {
                    event.executeTask = true
                    runNextTask(false)
                    return
                }
                val activity: Activity? = ActivityStack.currentActivity
                if (activity != null) {
                    if (activity is MainActivity && ActivityStack.findTopActivity(true) is MainActivity) {
                        event.executeTask = true
                        // A room that is not a party room is skipped while picture-in-picture is
                        // active.
                        if (data.isPartyRoom.not() && PipUtils.isLiveActive()) {
                            runNextTask(false)
                            AppLogger.d(
                                StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
                                StringDecoder.decode("has\$ pi%p")
                            )
                            return
                        }
                        AppLogger.d(
                            StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
                            StringDecoder.decode("sho\$w g%uid&e d'ial(og")
                        )
                        // runNextTask is not called after the dialog, so the next event starts on
                        // a later runNextTask or loadTask call.
                        createLiveGuideDialog(activity as FragmentActivity, data, NoOpAction2)
                        // Party rooms and other rooms count their shows under separate keys, which
                        // showGuide sends back as showFlashChatCnt and showFlashLiveCnt.
                        if (data.isPartyRoom) {
                            KVStore.encode(
                                KVStore.decodeInt(StringDecoder.decode("key\$_ch%at_&sho'w")) + 1,
                                StringDecoder.decode("key\$_ch%at_&sho'w")
                            )
                        } else {
                            KVStore.encode(
                                KVStore.decodeInt(StringDecoder.decode("key\$_li%ve_&sho'w")) + 1,
                                StringDecoder.decode("key\$_li%ve_&sho'w")
                            )
                        }
                    } else {
                        AppLogger.d(
                            StringDecoder.decode("xhs\$-Li%veG&uid'eTa(skU)til"),
                            StringDecoder.decode("not\$ in% ma&in")
                        )
                    }
                }
            }
            else -> {
                event.executeTask = true
                runNextTask(false)
            }
        }
    }
}
