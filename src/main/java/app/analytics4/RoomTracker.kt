/*
 * RoomTracker is a single shared holder for the current room's context (ids, room and live type,
 * source page, pay and anchor tags, mode) and for its timers, and every report method reads that
 * state when it is called and sends it as one analytics event. Room screens set the context fields
 * first and then call a report. Most reports build a TrackEvent and call send(). Watch time and
 * picture-in-picture time go through reportLiveRoom instead. Timers work in start/stop pairs:
 * reportWatchTime(isStart = true) and later reportWatchTime(), recordFirstRender() and later
 * computeStayTime(), and reportPipTime(false) and later reportPipTime(true). reset() clears the
 * per-room ids and most timers between rooms.
 */
package app.analytics4

import app.account3.AccountRepository
import analytics.sender.send
import app.util3.AppLogger
import reporting.reportLiveRoom
import strings.StringCipher
import android.text.TextUtils.isEmpty as isEmptyValue
import tracking.TrackEvent
import app.util4.AppUtils.getRoleKey

object RoomTracker {
    /**
     * Used as the log tag for every AppLogger call here, so its prefix groups this tracker's log
     * lines.
     */
    val TAG: String = StringCipher.decode("dq-") + RoomTracker::class.java.simpleName
    var liveType: String = StringCipher.decode("ago\$ra_%liv&e")
    /**
     * Nullable; reportWatchTime substitutes this same decoded default when it is null and uses it
     * as the watchTimeByRoom key.
     */
    @JvmField var roomType: String? = StringCipher.decode("-1")
    /**
     * The id fields are nullable; some reports pass them as they are, while reportWatchTime,
     * reportPipTime and the mic reports replace null with an empty decoded string.
     */
    @JvmField var gameId: String? = StringCipher.decode("")
    @JvmField var anchorId: String? = StringCipher.decode("")
    @JvmField var roomId: String? = StringCipher.decode("")
    @JvmField var liveId: String? = StringCipher.decode("")
    /**
     * Counted only in reportWatchTime's guide branch, which needs it non-empty and equal to
     * liveId.
     */
    var guideId: String? = StringCipher.decode("")
    @JvmField
    var fromPage: String = StringCipher.decode("")

    /** [fromPage] under the name the live room sends it by as a mic action's source (from). */
    val trackId: String
        get() = fromPage
    var anchorTag: String = StringCipher.decode("")
    /**
     * hostFlag reads and writes this same field, so a write through either name changes both.
     */
    @JvmField var enterType: String = StringCipher.decode("cli\$ck_%ent&er")

    /** [enterType] under the name the live room screen sets it by. */
    var hostFlag: String
        get() = enterType
        set(value) {
            enterType = value
        }
    var payTag: String = StringCipher.decode("")
    @JvmField var role: String = StringCipher.decode("")
    var micType: String = StringCipher.decode("")
    // 观看时长统计，key:房间类型 value:观看时长
    val watchTimeByRoom = HashMap<String, Long>().apply {
        put(StringCipher.decode("0"), 0L)
        put(StringCipher.decode("2"), 0L)
    }
    /**
     * Every event sends it with toString(); reset() puts it back to 0.
     */
    @JvmField var modeType = 0
    /**
     * Sent under the ext key, or as the last-but-one reportLiveRoom argument, with null replaced
     * by an empty decoded string.
     */
    @Volatile var extra: String? = null
    /**
     * Set only by the first recordFirstRender() call; computeStayTime() measures from it.
     */
    var roomStartTime: Long = 0L
    /**
     * computeStayTime() turns a non-zero value into a running pause span and then zeroes it.
     */
    var pausedAt: Long = 0L
    var pauseTime: Long = 0L
    var watchStartTime: Long = 0L
    /**
     * The base for renewalTime in reportWatchTime. It is set by recordFirstRender() and again
     * after each watch report.
     */
    var lastWatchTime: Long = 0L
    var pausedDuration: Long = 0L // 需要在上报时扣除
    var sessionTime: Long = 0L
    /**
     * Set by enterRoom() in milliseconds, then zeroed by reset().
     */
    var roomDuration: Long = 0L
    var lastDuration: Long = 0L
    var guideTotalTime: Long = 0L
    var elapsedTime: Long = 0L
    var pipTotalTime: Long = 0L
    var pipStartTime: Long = 0L
    /**
     * Sent as is_swipe only on events whose name equals the literal "live_room", and as the last
     * argument of every reportLiveRoom call.
     */
    var swiped: Boolean = false
    var pullStartTime: Long = 0L
    var pullReportTime: Long = 0L
    /**
     * reset() leaves this flag set, so once it is true recordFirstRender() keeps returning early.
     */
    var firstRoomRecorded: Boolean = false

    // When set, the watch time is also reported under a second event.
    @JvmField var debugMode: Boolean = false

    // Reports watch time even when reportWatchTime is called with isPip.
    var forceReport: Boolean = false

    /** The tracker itself, for the callers that reach it through an instance. */
    val instance: RoomTracker get() = this

    /** The reports below under the names the room screens call them by. */
    fun report(stage: String, status: String, errorMsg: String) = startLivePreview(stage, status, errorMsg)

    fun reportEvent(stage: String, status: String, errorMsg: String) = pushRoomLiving(stage, status, errorMsg)

    fun reportAction(loadingTime: Long, action: String, result: String) = reportRoomLoading(loadingTime, action, result)

    /**
     * Argument order differs from reportUidEvent: this form takes the stage first and sends an
     * empty msg.
     */
    fun reportNetError(stage: String, actionId: Int) = reportAnchorLink(stage, actionId)

    fun reportUidEvent(actionId: Int, stage: String, msg: String) = reportAnchorLink(actionId, stage, msg)

    fun reportMicOperation(action: String, code: Int?) = reportActionCode(action, code)

    /**
     * May return null, or the empty decoded value that reset() stores.
     */
    fun currentLiveId(): String? {
        return liveId
    }

    /**
     * Every value is read when the method runs, so the context fields must be set before the call.
     * Parameters left out default to an empty decoded string.
     */
    fun reportRoomEvent(
        eventName: String,
        type: String,
        stage: String = StringCipher.decode(""),
        status: String = StringCipher.decode(""),
        errorMsg: String = StringCipher.decode(""),
        source: String = StringCipher.decode(""),
        liveIdOverride: String = StringCipher.decode("")
    ) {
        val event = TrackEvent(eventName)
        event.put(StringCipher.decode("typ\$e"), type)
        event.put(StringCipher.decode("sta\$ge"), stage)
        event.put(StringCipher.decode("anc\$hor%_ui&d"), anchorId)
        event.put(StringCipher.decode("roo\$m_i%d"), roomId)
        // An empty override falls back to liveId, which may itself be null.
        event.put(StringCipher.decode("liv\$e_i%d"), if (liveIdOverride.isEmpty()) liveId else liveIdOverride)
        event.put(StringCipher.decode("mod\$e_t%ype"), modeType.toString())
        event.put(StringCipher.decode("sta\$tus"), status)
        event.put(StringCipher.decode("err\$or_%msg"), errorMsg)
        event.put(StringCipher.decode("sou\$rce"), source)
        event.put(StringCipher.decode("liv\$e_t%ype"), liveType)
        event.put(StringCipher.decode("roo\$m_t%ype"), roomType)
        event.put(StringCipher.decode("gam\$e_i%d"), gameId)
        event.put(StringCipher.decode("fro\$m"), fromPage)
        event.put(StringCipher.decode("pay\$_ta%g"), payTag)
        event.put(StringCipher.decode("ent\$er_%typ&e"), enterType)
        event.put(StringCipher.decode("anc\$hor%_ta&g"), anchorTag)
        event.put(StringCipher.decode("ext"), extra ?: StringCipher.decode(""))
        // The check compares against plain literals, so the swipe flag is added only when
        // eventName equals "live_room" exactly. The "push_room" case adds nothing.
        when (eventName) {
            "live_room" -> event.put(StringCipher.decode("is_\$swi%pe"), swiped.toString())
            "push_room" -> {}
        }
        event.send()
    }

    /**
     * Records the time since watching started and reports the room event.
     */
    fun enterRoom(status: String, errorMsg: String = StringCipher.decode(""), source: String) {
        // Duration is in milliseconds. If watchStartTime is still 0, for example after reset() and
        // before reportWatchTime(isStart = true), this holds the whole epoch time.
        roomDuration = System.currentTimeMillis() - watchStartTime
        // Stage is sent empty here. The source argument fills the event's source key.
        reportRoomEvent(
            StringCipher.decode("liv\$e_r%oom"),
            StringCipher.decode("ent\$er_%roo&m"),
            StringCipher.decode(""),
            status,
            errorMsg,
            source
        )
    }

    fun pushRoomLiving(stage: String, status: String, errorMsg: String) {
        reportRoomEvent(StringCipher.decode("pus\$h_r%oom"), StringCipher.decode("liv\$ing"), stage, status, errorMsg)
    }

    /**
     * Because liveIdOverride is passed by name, source keeps its empty default.
     */
    fun leaveRoom(stage: String, status: String, errorMsg: String, liveIdOverride: String) {
        reportRoomEvent(
            StringCipher.decode("liv\$e_r%oom"),
            StringCipher.decode("lea\$ve_%roo&m"),
            stage,
            status,
            errorMsg,
            liveIdOverride = liveIdOverride
        )
    }

    /**
     * startLivePreview, stopLive, pushRoomLiving and reportLiveStatus differ only in the type
     * string; all four send the same push event name.
     */
    fun startLivePreview(stage: String, status: String, errorMsg: String) {
        reportRoomEvent(StringCipher.decode("pus\$h_r%oom"), StringCipher.decode("sta\$rt_%liv&e_p're"), stage, status, errorMsg)
    }

    fun stopLive(stage: String, status: String, errorMsg: String) {
        reportRoomEvent(StringCipher.decode("pus\$h_r%oom"), StringCipher.decode("sto\$p_l%ive"), stage, status, errorMsg)
    }

    /** [reportLiveStatus] (the restart-live event) under the name the live restart step reports by. */
    fun resumeLive(stage: String, status: String, errorMsg: String) = reportLiveStatus(stage, status, errorMsg)

    /** [reportAnchorLink] (stage, action uid; empty msg) in the static form the live action runnable calls, the tracker first. */
    @JvmStatic
    fun reportAnchorLinkSimple(tracker: RoomTracker, stage: String, actionId: Int) = tracker.reportAnchorLink(stage, actionId)

    fun reportLiveStatus(stage: String, status: String, errorMsg: String) {
        reportRoomEvent(StringCipher.decode("pus\$h_r%oom"), StringCipher.decode("res\$tar%t_l&ive"), stage, status, errorMsg)
    }

    fun startPullStream() {
        // Both timestamps come from separate clock reads, so they can differ by a millisecond. The
        // start event that follows has an empty stage and status.
        pullStartTime = System.currentTimeMillis()
        AppLogger.info(TAG, StringCipher.decode("rep\$ort%Sta&rtP'ull(Str)eam"))
        pullReportTime = System.currentTimeMillis()
        reportRoomEvent(StringCipher.decode("liv\$e_r%oom"), StringCipher.decode("sta\$rt_%pul&l"))
    }

    fun reportActionCode(action: String, code: Int?) {
        val event = TrackEvent(StringCipher.decode("ago\$ra_%mic&_op'era(tio)n"))
        event.put(StringCipher.decode("roo\$m_t%ype"), roomType)
        event.put(StringCipher.decode("liv\$e_i%d"), liveId)
        event.put(StringCipher.decode("anc\$hor%_ui&d"), anchorId)
        event.put(StringCipher.decode("roo\$mId"), roomId)
        event.put(StringCipher.decode("eve\$nt_%act&ion"), action)
        // A null code is passed on as null rather than as a string.
        event.put(StringCipher.decode("cod\$e"), code?.toString())
        event.put(StringCipher.decode("mod\$e_t%ype"), modeType.toString())
        event.send()
    }

    /**
     * Builds the same payload as reportMicInteraction; only the event name differs.
     */
    fun reportMicEvent(status: String) {
        // TextUtils.isEmpty treats null as empty, so a null or empty gameId sends the decoded
        // fallback theme instead.
        val theme = if (isEmptyValue(gameId)) StringCipher.decode("cha\$t") else gameId
        // The user's role key comes from AppUtils, while roomRole is this tracker's role field.
        val userRole = getRoleKey()
        val roomRole = role
        val owner = anchorId ?: StringCipher.decode("")
        val mode = modeType.toString()
        val event = TrackEvent(StringCipher.decode("mic\$_be%ans"))
        event.put(StringCipher.decode("eve\$nt_%act&ion"), status)
        event.put(StringCipher.decode("roo\$m_t%hem&e"), theme)
        event.put(StringCipher.decode("rol\$e"), userRole)
        event.put(StringCipher.decode("roo\$m_r%ole"), roomRole)
        event.put(StringCipher.decode("own\$er_%uid"), owner)
        event.put(StringCipher.decode("mod\$e_t%ype"), mode)
        event.send()
    }

    fun reportMicInteraction(status: String) {
        val theme = if (isEmptyValue(gameId)) StringCipher.decode("cha\$t") else gameId
        val userRole = getRoleKey()
        val roomRole = role
        val owner = anchorId ?: StringCipher.decode("")
        val mode = modeType.toString()
        val event = TrackEvent(StringCipher.decode("mic\$_ge%ms"))
        event.put(StringCipher.decode("eve\$nt_%act&ion"), status)
        event.put(StringCipher.decode("roo\$m_t%hem&e"), theme)
        event.put(StringCipher.decode("rol\$e"), userRole)
        event.put(StringCipher.decode("roo\$m_r%ole"), roomRole)
        event.put(StringCipher.decode("own\$er_%uid"), owner)
        event.put(StringCipher.decode("mod\$e_t%ype"), mode)
        event.send()
    }

    /**
     * [reportWatchTime] in the defaults form the room's Java ticket purchase step calls (the
     * tracker, then mask bit 0/1 set = isPip/isStart take their default false).
     */
    @JvmStatic fun reportWatchTime(tracker: RoomTracker, isPip: Boolean, isStart: Boolean, mask: Int) =
        tracker.reportWatchTime(if (mask and 1 != 0) false else isPip, if (mask and 2 != 0) false else isStart)

    /**
     * 录制观看时间
     */
    @JvmStatic fun reportWatchTime(isPip: Boolean = false, isStart: Boolean = false) {
        // The start call only stamps the clock: it sends nothing and leaves pausedDuration
        // untouched.
        if (isStart) {
            watchStartTime = System.currentTimeMillis()
        } else {
            // Returns before pausedDuration is cleared, so a skipped picture-in-picture call
            // leaves any pause to be taken off the next report.
            if (isPip && !forceReport) return
            val currentTime = System.currentTimeMillis()
            // Worked example: with now = 100000, watchStartTime = 40000, lastWatchTime = 70000 and
            // pausedDuration = 10000, watchTime = 50 s and renewalTime = 20 s.
            var watchTime = (currentTime - watchStartTime - pausedDuration) / 1000
            var renewalTime = (currentTime - lastWatchTime - pausedDuration) / 1000
            // Each pause is subtracted from one report only.
            pausedDuration = 0
            var loseTime = StringCipher.decode("")
            // 3600 * 24 = 86400 s. A negative span, or one of a day or more, is sent as 0, and the
            // raw numbers go into loseTime instead.
            if (watchTime >= 3600 * 24 || watchTime < 0) {
                loseTime =
                    "$currentTime" + "_" + "$watchStartTime" + "_" + "$watchTime" // 当前时间_开始时间_时长
                watchTime = 0
            }
            if (renewalTime >= 3600 * 24 || renewalTime < 0) {
                // The renewal value is appended with no separator after any watch-time part
                // already in loseTime.
                loseTime += "$renewalTime"
                renewalTime = 0
            }
            // Guide time counts only when the page is the literal "from_guide" and the guide id is
            // set and matches the current liveId.
            if (fromPage == "from_guide" && !guideId.isNullOrEmpty() && guideId == liveId) {
                guideTotalTime += watchTime
                // Stores the running total: two guide reports of 30 s and 20 s leave 30 and then
                // 50 under the room type.
                watchTimeByRoom[roomType ?: StringCipher.decode("-1")] = guideTotalTime
                AppLogger.d(TAG, StringCipher.decode("gui\$deR%end&erT's=") + guideTotalTime)
            }
            AppLogger.info(
                TAG,
                StringCipher.decode("rep\$ort%Wat&chT'ime(=") + watchTime + StringCipher.decode(" re\$nde%rTi&me=") + renewalTime
            )
            // The arguments are positional. The null in the tenth slot is where reportPipTime puts
            // its time, and reportPipTime nulls the two watch-time slots in turn.
            reportLiveRoom(
                StringCipher.decode("las\$t_w%atc&h_t'ime"),
                loseTime,
                anchorId ?: StringCipher.decode(""),
                roomId ?: StringCipher.decode(""),
                liveId ?: StringCipher.decode(""),
                roomType ?: StringCipher.decode(""),
                fromPage,
                "$watchTime",
                "$renewalTime",
                null,
                payTag,
                modeType.toString(),
                anchorTag,
                extra ?: StringCipher.decode(""),
                "$swiped"
            )
            // Sends the same arguments a second time under another event name.
            if (debugMode) reportLiveRoom(
                StringCipher.decode("liv\$e_t%ick&et_'wat(ch_)tim*e"),
                loseTime,
                anchorId ?: StringCipher.decode(""),
                roomId ?: StringCipher.decode(""),
                liveId ?: StringCipher.decode(""),
                roomType ?: StringCipher.decode(""),
                fromPage,
                "$watchTime",
                "$renewalTime",
                null,
                payTag,
                modeType.toString(),
                anchorTag,
                extra ?: StringCipher.decode(""),
                "$swiped"
            )
            // Both marks restart here, so the next report measures only from this moment.
            watchStartTime = System.currentTimeMillis()
            lastWatchTime = System.currentTimeMillis()
        }
    }

    /**
     * The anchor uid sent is the signed-in account's uid from AccountRepository, not the anchorId
     * field.
     */
    fun reportAnchorLink(actionId: Int, stage: String, msg: String) {
        val event = TrackEvent(StringCipher.decode("anc\$hor%_li&nk"))
        event.put(StringCipher.decode("sta\$ge"), stage)
        event.put(StringCipher.decode("anc\$hor%_ui&d"), AccountRepository.getUid())
        event.put(StringCipher.decode("liv\$e_i%d"), liveId)
        event.put(StringCipher.decode("act\$ion%_ui&d"), actionId.toString())
        event.put(StringCipher.decode("msg"), msg)
        event.put(StringCipher.decode("liv\$e_t%ype"), liveType)
        event.put(StringCipher.decode("roo\$m_t%ype"), roomType)
        event.put(StringCipher.decode("mod\$e_t%ype"), modeType.toString())
        event.send()
    }

    fun reportAnchorLink(stage: String, actionId: Int) {
        reportAnchorLink(actionId, stage, StringCipher.decode(""))
    }

    /**
     * The stated loading time is sent as is, with no range check.
     */
    fun reportRoomLoading(loadingTime: Long, roomEventType: String, result: String) {
        val typ = getRoleKey()
        val typeName = role
        val ownerId = anchorId ?: StringCipher.decode("")
        val liveIdVal = liveId ?: StringCipher.decode("")
        val loadingTimeStr = loadingTime.toString()
        // Kotlin's toString() on a null roomType gives the text "null", unlike the empty fallbacks
        // used elsewhere.
        val roomTypeStr = roomType.toString()
        val gameIdStr = if (isEmptyValue(gameId)) StringCipher.decode("cha\$t") else gameId
        val micTypeStr = micType
        val modeTypeStr = modeType.toString()
        val event = TrackEvent(StringCipher.decode("mic\$_op%era&tio'n"))
        event.put(StringCipher.decode("eve\$nt_%act&ion"), roomEventType)
        event.put(StringCipher.decode("rol\$e"), typ)
        event.put(StringCipher.decode("roo\$m_r%ole"), typeName)
        event.put(StringCipher.decode("anc\$hor%_ui&d"), ownerId)
        event.put(StringCipher.decode("liv\$e_i%d"), liveIdVal)
        event.put(StringCipher.decode("loa\$din%g_t&ime"), loadingTimeStr)
        event.put(StringCipher.decode("res\$ult"), result)
        event.put(StringCipher.decode("roo\$mTy%pe"), roomTypeStr)
        event.put(StringCipher.decode("roo\$m_t%hem&e"), gameIdStr)
        event.put(StringCipher.decode("mic\$_ty%pe"), micTypeStr)
        event.put(StringCipher.decode("mod\$e_t%ype"), modeTypeStr)
        event.send()
    }

    /**
     * Call it with false when picture-in-picture starts and with true when it ends.
     */
    @JvmStatic fun reportPipTime(isEnd: Boolean) {
        if (isEnd) {
            // Example: pipStartTime = 500000 and now = 620000 give 120 s. A pipStartTime of 0
            // gives an epoch-sized span, which the range check then turns into 0.
            var time = (System.currentTimeMillis() - pipStartTime) / 1000
            if (time >= 1440 * 60 || time < 0) { // 小于0或不小于1天，传0
                time = 0
            }

            val timeStr = time.toString()
            reportLiveRoom(
                StringCipher.decode("pip\$_ti%me"),
                null,
                anchorId ?: StringCipher.decode(""),
                roomId ?: StringCipher.decode(""),
                liveId ?: StringCipher.decode(""),
                roomType ?: StringCipher.decode(""),
                fromPage,
                null,
                null,
                timeStr,
                null,
                modeType.toString(),
                anchorTag,
                extra ?: StringCipher.decode(""),
                "$swiped"
            )
            // This total is never reset in the code shown; reset() leaves it alone.
            pipTotalTime += time
        }
        // Runs on both paths, so each end call also starts a new span.
        pipStartTime = System.currentTimeMillis()
    }

    fun reportNoMicSpeaker() {
        val event = TrackEvent(StringCipher.decode("no_\$mic%_se&at_'spe(ake)r"))
        event.put(StringCipher.decode("roo\$m_t%ype"), roomType)
        event.put(StringCipher.decode("liv\$e_i%d"), liveId)
        event.put(StringCipher.decode("anc\$hor%_ui&d"), anchorId)
        event.put(StringCipher.decode("roo\$mId"), roomId)
        event.put(StringCipher.decode("mod\$e_t%ype"), modeType.toString())
        event.send()
    }

    /**
     * The type is fixed, and count is sent as a string under the person-size key.
     */
    fun reportSeatOperation(count: Int, reason: String, code: String) {
        val event = TrackEvent(StringCipher.decode("roo\$m_m%ic_&ope'rat(e"))
        event.put(StringCipher.decode("typ\$e"), StringCipher.decode("tak\$e_m%ic"))
        event.put(StringCipher.decode("own\$er_%uid"), anchorId)
        event.put(StringCipher.decode("roo\$m_i%d"), roomId)
        event.put(StringCipher.decode("liv\$e_i%d"), liveId)
        event.put(StringCipher.decode("roo\$m_t%ype"), roomType)
        event.put(StringCipher.decode("rol\$e"), getRoleKey())
        event.put(StringCipher.decode("roo\$m_r%ole"), role)
        event.put(StringCipher.decode("mic\$_ty%pe"), micType)
        event.put(StringCipher.decode("rea\$son"), reason)
        event.put(StringCipher.decode("err\$or_%cod&e"), code)
        event.put(StringCipher.decode("has\$_pe%rso&n_s'ize"), count.toString())
        event.put(StringCipher.decode("mod\$e_t%ype"), modeType.toString())
        event.send()
    }

    /** [computeStayTime] under the name the gem box dialog calls (the name it logs). */
    fun getRoomStayTime(): Long = computeStayTime()

    /**
     * Returns the stay time in seconds since the first render, or 0 when it is negative or at least a day.
     */
    fun computeStayTime(): Long {
        val currentTime = System.currentTimeMillis()
        var stayTime = 0L
        // The pause span uses its own clock read, and the stay span takes pauseTime off as well.
        val pausedSpan = if (pausedAt > 0L) System.currentTimeMillis() - pausedAt else 0L
        // Cleared here so an open pause is counted once. pauseTime is only cleared by reset().
        pausedAt = 0L
        AppLogger.d(TAG, StringCipher.decode("get\$Roo%mSt&ayT'ime(:") + roomStartTime)
        // Example: roomStartTime = 1000000, now = 1200000, pauseTime = 50000 and pausedSpan =
        // 30000 give 120 s. If roomStartTime is still 0, the span is epoch-sized and 0 is
        // returned.
        val seconds = (currentTime - roomStartTime - pauseTime - pausedSpan) / 1000
        if (seconds < 86400L && seconds >= 0L) {
            stayTime = seconds
        }
        AppLogger.d(
            TAG,
            StringCipher.decode("wat\$chT%ime&:") + stayTime + StringCipher.decode(" li\$veE%ndT&ime':") + pausedSpan / 1000
        )
        return stayTime
    }

    // Only the first call records the start time; every call updates lastWatchTime.
    fun recordFirstRender() {
        lastWatchTime = System.currentTimeMillis()
        if (firstRoomRecorded) {
            return
        }
        roomStartTime = System.currentTimeMillis()
        firstRoomRecorded = true
        AppLogger.d(TAG, StringCipher.decode("set\$Fir%stR&end'erT(ime) ") + roomStartTime)
    }

    /**
     * Leaves roomStartTime, firstRoomRecorded, pausedAt, pipStartTime, pipTotalTime and the
     * descriptive fields such as fromPage and roomType as they are. Only the ids listed, the mode,
     * extra and these timers are cleared.
     */
    fun reset() {
        watchStartTime = 0L
        pullStartTime = 0L
        pauseTime = 0L
        elapsedTime = 0L
        pullReportTime = 0L
        sessionTime = 0L
        roomDuration = 0L
        lastDuration = 0L

        guideId = StringCipher.decode("")
        guideTotalTime = 0L

        roomId = StringCipher.decode("")
        liveId = StringCipher.decode("")

        modeType = 0

        extra = null
    }
}
