/*
 * Starts outgoing calls and checks each one with the server before the call screen opens. A tap
 * enters through one of the startNetCall forms, and all of them reach the full startNetCall. That
 * method debounces taps, reports a start event and checks permissions and the busy flag in
 * CallStateManager. It then hands off to a quality test, to a join coroutine on Dispatchers.IO, or
 * to CallFallback on its last branch. startCall asks CallService.verifyConnectVoice and maps the
 * returned status to a CallData or null; launchCall turns that data into CallExtraInfo and opens
 * the call screen on the main dispatcher. setCallActive marks a call tag through
 * CallStateManager.setAvChatting, the busy checks read avChatting, and the mask-taking wrappers
 * let Java callers leave arguments at their defaults.
 */
package app.call4

import coroutines.CoroutineLauncher
import android.text.TextUtils
import androidx.lifecycle.coroutineScope
import api.CallService
import app.account3.AccountRepository
import app.account3.UserRepository
import app.analytics.EventLogger
import app.avatar3.AnchorStatus
import app.avatar3.CallScene
import app.avatar3.CallType
import androidx.fragment.app.FragmentActivity as AuthCallback
import app.call.activity.CallActivity
import app.call.report.CallStateManager
import app.call.report.SceneFromHelper
import app.call2.GameController
import app.callparam.ParamCache
import app.constants.AppConstants
import app.dialog.PermissionDialogs2
import app.galvivia.PayLauncher
import app.network.ServiceCache
import app.photowall.PhotoWallState
import app.qualitytest.CallQualityTest
import app.rtc.RtcEventHandler
import app.diagnostics.MmkvStore
import app.request2.TextValue
import app.text.StringDecoder
import tracking.EventTracker as CallTracker
import app.tracking.AnalyticsEvents
import app.util3.ActivityStack as ActivityManager
import app.util.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.CallData
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.beltevik.lib.appjoint.AppJoint
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import upload.CallMatchHandler
import upload.handle

/**
 * A Kotlin object, so its one mutable field, lastCallTime, is shared by every caller in the
 * process.
 */
object CallHelper {
    /**
     * Holds the millisecond time of the last tap that reached the debounce in startNetCall,
     * whether that tap was let through or blocked. It starts at 0, so the first tap after launch
     * always passes the 2-second window.
     */
    var lastCallTime = 0L

    /**
     * 根据用户资料构造 CallUser，资料为空时只保留 uid
     */
    @JvmStatic suspend fun buildCallUser(type: Int, uid: String): CallUser {
        // Looks the uid up through the suspending repository call. Only a non-null profile fills
        // nickname, avatar, gender, age and address.
        val userProp = UserRepository.getUser(uid)
        return if (userProp != null) {
            CallUser(
                userProp.uid,
                userProp.nickName,
                userProp.avatarUrl,
                type,
                userProp.gender,
                userProp.age,
                userProp.addressNew
            )
        } else {
            // With no profile, the CallUser keeps only the uid and type; nickname, avatar, gender
            // and address are null and age is 0.
            CallUser(uid, null, null, type, null, 0, null)
        }
    }

    /**
     * 不允许直接通话时拉起充值；充值流程结束后始终返回 false
     */
    @JvmStatic suspend fun tryToCharge(
        activity: AuthCallback,
        scene: EventScene,
        targetUid: String,
        data: CallData?,
        callTag: TextValue,
        momentId: Long
    ): Boolean {
        // A null data counts as not allowed, so the method goes on into the charge flow rather
        // than returning true.
        if (data != null && data.isAllow2Call) {
            AppLogger.info(StringDecoder.decode("Net\$Cal%lHe&lpe'r"), StringDecoder.decode("isA\$llo%w2C&all"))
            return true
        }
        AppLogger.info(StringDecoder.decode("Net\$Cal%lHe&lpe'r"), StringDecoder.decode("isA\$llo%w2C&all'=fa(lse"))
        // Clears the active mark for this tag before the payment screen opens, so the pending call
        // no longer holds the busy flag while the user pays.
        setCallActive(callTag.text, false)
        // Reports the charge attempt with the target, the scene name and the call tag, before any
        // payment result is known.
        val callAuthEvent = EventLogger(StringDecoder.decode("cal\$l_t%ry_&to_'cha(rge"))
        callAuthEvent.putParam(StringDecoder.decode("tar\$get%_ui&d"), targetUid)
        callAuthEvent.putParam(StringDecoder.decode("fro\$m"), scene.name)
        val callTagId = callTag.text
        callAuthEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTagId)
        AnalyticsEvents.report(callAuthEvent)
        // Only a positive momentId adds the moment event; the default of -1 from startNetCall, and
        // 0, both skip it.
        if (momentId > 0L) {
            val momentEvent = EventLogger(StringDecoder.decode("dyn\$ami%c_c&rea'te_(pay"))
            momentEvent.putParam(StringDecoder.decode("tar\$get%_ui&d"), targetUid)
            momentEvent.putParam(StringDecoder.decode("mom\$ent%_id"), momentId.toString())
            momentEvent.putParam(StringDecoder.decode("fro\$m"), scene.name)
            momentEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTagId)
            AnalyticsEvents.report(momentEvent)
        }
        // With null data, the pay screen is given displayRate 0.
        val payExtra = PayExtraInfo(displayRate = data?.displayRate ?: 0)
        // Suspends until the payment flow answers. Its Boolean only picks the status code reported
        // below and never changes the return value.
        val result = PayLauncher.payForResult(activity, scene, targetUid, payExtra)
        val resultEvent = EventLogger(StringDecoder.decode("cal\$l_t%ry_&to_'cha(rge)_re*sul+t"))
        resultEvent.putParam(StringDecoder.decode("fro\$m"), scene.name)
        resultEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTag.text)
        // One of two decoded status codes: the first when payment succeeded, the second otherwise.
        resultEvent.putParam(StringDecoder.decode("sta\$tus"), StringDecoder.decode(if (result) "1" else "2"))
        AnalyticsEvents.report(resultEvent)
        return false
    }

    /**
     * 生成通话标签ID（自己的UID_对方UID_时间）
     */
    @JvmStatic fun createCallTag(ts: Long, targetUid: String): String {
        // Joins the own uid, the target uid and the timestamp with underscores; for example, own
        // uid u1, target u2 and ts 1700 give u1_u2_1700. Two starts to the same target in the same
        // millisecond would share one tag.
        return "${AccountRepository.getUid()}_${targetUid}_${ts}"
    }

    /**
     * 设置通话活跃状态
     */
    @JvmStatic fun setCallActive(callTag: String, active: Boolean) {
        // Passes a fixed decoded caller label along with the tag and flag. The same label is used
        // for both marking and clearing, whichever method calls this.
        CallStateManager.getInstance().setAvChatting(
            StringDecoder.decode("Cal\$lUs%erA&cti'vit(y_s)tar*tCa+ll2"),
            callTag,
            active
        )
    }

    /**
     * 发起系统通话（视频），结果通过 callback 返回
     */
    @JvmStatic suspend fun startSystemCall(
        targetUid: String,
        matchId: String,
        callback: CallMatchHandler
    ) {
        // Logged before any check, so the match id shows up even for attempts that stop at the
        // first exit.
        AppLogger.info(
            StringDecoder.decode("Net\$Cal%lHe&lpe'r"),
            StringDecoder.decode("sta\$rt %sys&tem' ca(ll )mat*chI+d:") + matchId
        )
        // System calls are fixed to video, the system pay scene and CallScene.SYS_CALL. SYS_CALL
        // also makes startCall replace the page and room sources with fixed decoded values.
        val scene = EventScene.SYSTEM_CALL
        val callScene = CallScene.SYS_CALL
        val callType = CallType.VIDEO
        // The tag comes from the current time, and every event and end report of this attempt
        // carries it.
        val callTagId = createCallTag(System.currentTimeMillis(), targetUid)
        val callTag = TextValue(callTagId)

        val startEvent = EventLogger(StringDecoder.decode("net\$_ca%ll_&sta'rt"))
        startEvent.putParam(StringDecoder.decode("tar\$get%_ui&d"), targetUid)
        startEvent.putParam(StringDecoder.decode("pay\$_sc%ene"), scene.toString())
        startEvent.putParam(StringDecoder.decode("cal\$l_s%cen&e"), callScene.toCode())
        startEvent.putParam(StringDecoder.decode("cal\$lty%pe"), getCallTypeName(callType))
        startEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTagId)
        startEvent.putParam(StringDecoder.decode("cal\$l_m%atc&h_i'd"), matchId)
        AnalyticsEvents.report(startEvent)

        // 通话页已存在
        if (ActivityManager.findActivityByClass(CallActivity::class.java) != null) {
            val funnelEvent = EventLogger(StringDecoder.decode("cal\$l_f%unn&el"))
            funnelEvent.putParam(StringDecoder.decode("ext\$0"), StringDecoder.decode("14"))
            funnelEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTagId)
            AnalyticsEvents.report(funnelEvent)
            reportCallEnd(StringDecoder.decode(""), targetUid, scene, callScene, StringDecoder.decode("4-9"), callTag)
            callback.handle(false, StringDecoder.decode("has\$_ca%ll_&pag'e"), null, null)
            return
        }

        // 当前已在通话中
        if (CallStateManager.getInstance().avChatting.get()) {
            AppLogger.error(StringDecoder.decode("Net\$Cal%lHe&lpe'r"), StringDecoder.decode("has\$ in% ca&ll"))
            callback.handle(false, StringDecoder.decode("in_\$cal%l"), null, null)
            return
        }
        // Marks this tag active before the suspending server check. The null-data branch below
        // clears it again.
        setCallActive(callTagId, true)
        // isIncoming false makes the local user the caller and the target the callee. chatId is
        // the decoded default, and matchId goes by name into its own parameter while the other
        // optional parameters keep their defaults.
        val data = startCall(
            callType,
            targetUid,
            false,
            StringDecoder.decode(""),
            callTag,
            callScene,
            matchId = matchId
        )

        // Null covers both a refused check and an exception inside startCall. Both end here with
        // the same end code, a cleared flag, an error log and a false handle.
        if (data == null) {
            reportCallEnd(null, targetUid, scene, callScene, StringDecoder.decode("4-3"), callTag)
            val callTagText = callTag.text
            setCallActive(callTagText, false)
            AppLogger.error(
                StringDecoder.decode("Net\$Cal%lHe&lpe'r"),
                StringDecoder.decode("cal\$l d%ata& nu'll,(mat)chI*d:") + matchId +
                    StringDecoder.decode(",ca\$llT%agI&d:") + callTagText
            )
            callback.handle(false, StringDecoder.decode("cal\$l_n%ull"), null, null)
            return
        }

        // Reported under the same event name that launchCall uses for video calls.
        val netCallEvent = EventLogger(StringDecoder.decode("cal\$l_v%ide&o_c'all"))
        netCallEvent.putParam(StringDecoder.decode("fro\$m"), scene.name)
        netCallEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTag.text)
        AnalyticsEvents.report(netCallEvent)

        // Sets the local uid as caller in the transfer data when it exists. The target uid, not
        // the tag, is then stored as avCallTagId, the same as in launchCall.
        data.transfer?.callerId = AccountRepository.getUid()
        CallStateManager.getInstance().avCallTagId = targetUid
        // Built from the same data fields as in launchCall, except that isFake is not set here.
        val extraInfo = CallExtraInfo(
            callType = callType,
            callScene = callScene,
            token = data.oppositeToken,
            callConsumePriority = data.priority,
            transfer = data.transfer,
            callTagId = callTag.text,
            speciePerMin = data.speciePerMin,
            consumeRate = data.callRebateMinute
        )

        // The success event carries the channel id and the per-minute price. speciePerMin may be
        // null, and then the price parameter is null.
        val sucEvent = EventLogger(StringDecoder.decode("net\$_ca%ll_&sta'rt_(suc"))
        sucEvent.putParam(StringDecoder.decode("cha\$t_i%d"), data.channelId)
        sucEvent.putParam(StringDecoder.decode("tar\$get%_ui&d"), targetUid)
        sucEvent.putParam(StringDecoder.decode("pay\$_sc%ene"), scene.toString())
        sucEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTag.text)
        val minPriceKey = StringDecoder.decode("cal\$l_m%in_&pri'ce")
        val speciePerMin = extraInfo.speciePerMin
        sucEvent.putParam(minPriceKey, speciePerMin?.toString())
        // The sub-type value is whatever ParamCache.describe returns for the extra info just
        // built.
        sucEvent.putParam(StringDecoder.decode("cal\$l_s%ub_&typ'e"), ParamCache.describe(extraInfo))
        sucEvent.putParam(StringDecoder.decode("cal\$l_s%cen&e"), callScene.toString())
        sucEvent.putParam(StringDecoder.decode("cal\$l_m%atc&h_i'd"), matchId)
        AnalyticsEvents.report(sucEvent)
        // No call screen opens here. The handler receives true, the decoded default message, the
        // extra info and the data, and carries on from there.
        callback.handle(true, StringDecoder.decode(""), extraInfo, data)
    }

    /**
     * startNetCall as the chat screen calls it, every parameter in order: a null callSource,
     * callScene, chatId, pageFrom, tagSource or filterValue takes that parameter's default.
     */
    @JvmStatic
    fun start(
        activity: AuthCallback,
        recipientUid: String,
        callSource: CallType?,
        scene: EventScene,
        callScene: CallScene?,
        callback: ResultCallback?,
        momentId: Long,
        chatId: String?,
        permDialogShown: Boolean,
        pageFrom: String?,
        tagSource: String?,
        discount: Int,
        filterKey: String?,
        filterValue: String?,
    ) = startNetCall(
        activity,
        recipientUid,
        callSource ?: CallType.VIDEO,
        scene,
        callScene ?: CallScene.Normal,
        callback,
        momentId,
        chatId ?: StringDecoder.decode(""),
        permDialogShown,
        pageFrom ?: StringDecoder.decode(""),
        tagSource ?: StringDecoder.decode(""),
        discount,
        filterKey,
        filterValue ?: StringDecoder.decode(""),
    )

    /**
     * startNetCall as the Java callers give it, every parameter followed by a mask: bit
     * (1 shl (n + 1)) set leaves parameter n (activity is 0) at its default.
     */
    @JvmStatic
    fun startNetCall(
        activity: AuthCallback,
        recipientUid: String,
        callSource: CallType?,
        scene: EventScene,
        callScene: CallScene?,
        callback: ResultCallback?,
        momentId: Long,
        chatId: String?,
        permDialogShown: Boolean,
        pageFrom: String?,
        tagSource: String?,
        discount: Int,
        filterKey: String?,
        filterValue: String?,
        mask: Int,
    ) {
        // Bit n + 1 stands for parameter n, counting activity as 0. For example, callSource (n =
        // 2) is bit 8 and callScene (n = 4) is bit 32, so mask 40 gives video and
        // CallScene.Normal. When a nullable argument's bit is clear, that argument must be
        // non-null, because the !! throws otherwise.
        fun isDefault(n: Int) = mask and (1 shl (n + 1)) != 0
        // Forwards to the full startNetCall with every slot filled. The defaults chosen here match
        // that method's own default values.
        startNetCall(
            activity,
            recipientUid,
            if (isDefault(2)) CallType.VIDEO else callSource!!,
            scene,
            if (isDefault(4)) CallScene.Normal else callScene!!,
            if (isDefault(5)) null else callback,
            if (isDefault(6)) -1L else momentId,
            if (isDefault(7)) StringDecoder.decode("") else chatId!!,
            if (isDefault(8)) false else permDialogShown,
            if (isDefault(9)) StringDecoder.decode("") else pageFrom!!,
            if (isDefault(10)) StringDecoder.decode("") else tagSource!!,
            if (isDefault(11)) 0 else discount,
            if (isDefault(12)) null else filterKey,
            if (isDefault(13)) StringDecoder.decode("") else filterValue!!,
        )
    }

    /**
     * startNetCall with only the scene, call scene, callback and moment given; the mask's bits
     * are those of the full form (call scene bit 32, callback 64, moment 128), the other
     * parameters keep their defaults.
     */
    @JvmStatic
    fun startNetCallWithDefaults(
        activity: AuthCallback,
        recipientUid: String,
        scene: EventScene,
        callScene: CallScene?,
        callback: ResultCallback?,
        momentId: Long?,
        mask: Int,
    ) {
        // Only callScene, callback and momentId are mask-controlled, using the full form's bits
        // 32, 64 and 128. For example, mask 192 keeps callScene, clears the callback and sets
        // momentId to -1. Every other parameter falls to its default through the named-argument
        // call.
        startNetCall(
            activity,
            recipientUid,
            scene = scene,
            callScene = if (mask and 32 != 0) CallScene.Normal else callScene!!,
            callback = if (mask and 64 != 0) null else callback,
            momentId = if (mask and 128 != 0) -1L else momentId!!,
        )
    }

    /** [startNetCallWithDefaults] under the name the VelvoTo accept click (app.ui7.VelvoToClickListener) calls. */
    @JvmStatic
    fun startCall(
        activity: AuthCallback,
        recipientUid: String,
        scene: EventScene,
        callScene: CallScene?,
        callback: ResultCallback?,
        momentId: Long?,
        mask: Int,
    ) = startNetCallWithDefaults(activity, recipientUid, scene, callScene, callback, momentId, mask)

    /**
     * [startNetCall] under the parameter names the floating player's call button passes. Whether the
     * free experience call may be used goes in the ninth place, where the list cards pass it.
     */
    @JvmStatic fun startNetCall(host: AuthCallback, uid: String, eventScene: EventScene, callMode: CallScene, canUseExperienceCall: Boolean) =
        startNetCall(host, uid, scene = eventScene, callScene = callMode, permDialogShown = canUseExperienceCall)

    /**
     * [startNetCall] under the argument names the album preview's call button passes: its
     * free-card flag is the experience-call flag (as the form above carries it) and its rebate
     * flag (1 or 0) the discount.
     */
    @JvmStatic fun startNetCall(activity: AuthCallback, recipientUid: String, tag: EventScene, isFreeCall: Boolean, isCall4: Int) =
        startNetCall(activity, recipientUid, scene = tag, permDialogShown = isFreeCall, discount = isCall4)

    /**
     * [startNetCall] in the older argument list the photo wall's random match passes: a null call
     * type takes video, and the anchor tag goes where the match screens pass it (tagSource). This
     * version's call path has no random-match flag of its own, so [isRandomMatch] is not carried
     * further (GUESS: the ExperienceCall scene those callers pass marks the call).
     */
    @JvmStatic fun startCall(
        activity: AuthCallback,
        recipientUid: String,
        callSource: CallType?,
        scene: EventScene,
        isRandomMatch: Boolean,
        anchorTag: String,
    ) = startNetCall(activity, recipientUid, callSource ?: CallType.VIDEO, scene, tagSource = anchorTag)

    /**
     * 发起网络通话
     * @param activity 当前页面
     * @param recipientUid 被叫UID
     * @param callSource 通话类型（音频/视频）
     * @param scene 支付场景
     * @param callScene 通话场景
     * @param callback 结果回调
     * @param momentId 动态ID
     */
    @JvmStatic fun startNetCall(
        activity: AuthCallback,
        recipientUid: String,
        callSource: CallType = CallType.VIDEO,
        scene: EventScene,
        callScene: CallScene = CallScene.Normal,
        callback: ResultCallback? = null,
        momentId: Long = -1L,
        chatId: String = StringDecoder.decode(""),
        permDialogShown: Boolean = false,
        pageFrom: String = StringDecoder.decode(""),
        tagSource: String = StringDecoder.decode(""),
        discount: Int = 0,
        filterKey: String? = null,
        filterValue: String = StringDecoder.decode(""),
    ) {
        // extraParam is the decoded default value. It is passed unchanged into both hand-offs
        // below.
        val extraParam = StringDecoder.decode("")
        // fakeTime and the stored flag checked next together choose the branch. Only fakeTime <= 0
        // with the flag stored as false runs the call path below. A missing flag reads as true and
        // sends the tap to the branch at the end.
        val fakeTime = MmkvStore.getInt(StringDecoder.decode("fak\$e_v%ide&o_c'onf(ig"))
        val logTag = StringDecoder.decode("Fak\$eCa%llH&elp'er")
        AppLogger.info(logTag, StringDecoder.decode("fak\$eTi%me=") + fakeTime)
        // For example, fakeTime 0 with the flag false enters here; fakeTime 5, or a flag that was
        // never stored, skips to the log at the end of the method.
        if (fakeTime <= 0 && !MmkvStore.getBoolean(StringDecoder.decode("fir\$st_%rev&iew'_si(nce)_3_*0_1"), true)) {
            val current = System.currentTimeMillis()
            // Taps within 2000 ms are dropped, but they still move lastCallTime forward. For
            // example, taps at 10000, 11500 and 13000 are all dropped after the first, while a tap
            // at 15100 passes because 15100 - 13000 = 2100.
            if (current - lastCallTime <= 2000L) {
                lastCallTime = current
                return // 2秒内重复点击，直接拦截
            }
            lastCallTime = current
            // The tag uses the same timestamp as the debounce. callTagText wraps it for the end
            // events and the hand-offs.
            val callTagId = createCallTag(current, recipientUid)
            val callTagText = TextValue(callTagId)
            AppLogger.info(StringDecoder.decode("Net\$Cal%lHe&lpe'r"), StringDecoder.decode("sta\$rt %net& ca'll"))
            // Only when the current page source is photowall are the wall's selected key and value
            // reported. Every other page reports the decoded default for both.
            val wallKey =
                if (SceneFromHelper.getPageFrom() == "photowall") PhotoWallState.selectedKey else StringDecoder.decode("")
            val wallValue =
                if (SceneFromHelper.getPageFrom() == "photowall") PhotoWallState.selectedValue else StringDecoder.decode("")
            // If the lookup yields null, the start stops with IllegalStateException, after the
            // debounce and before any event is reported.
            val gameController = AppJoint.b5.b5(GameController::class.java)
                ?: throw IllegalStateException(
                    StringDecoder.decode("Nee\$d i%mpl& ") + GameController::class.java +
                        StringDecoder.decode(" in\$ter%fac&e")
                )
            // Room type, live id and mode type for the start event come from these live stats.
            val liveStatParamModel = gameController.getLiveStats()

            // A non-empty filterKey wins. Null or empty falls back to the cached value under a
            // fixed key, which may itself be null and is passed on as fromTab.
            var fromTab = filterKey
            if (fromTab == null || fromTab.length == 0) {
                fromTab = ParamCache.getValue(StringDecoder.decode("cal\$l_f%rom&_ta'b"))
            }
            // An empty tagSource falls back to the same cached key. If the cache has nothing
            // either, the decoded default is used, so tagValue is never null.
            var tagValue = tagSource
            if (tagValue.length == 0) {
                tagValue = ParamCache.getValue(StringDecoder.decode("cal\$l_f%rom&_ta'b"))
                    ?: StringDecoder.decode("")
            }

            // The start event is reported before any permission or busy check, so every
            // debounced-through tap produces one.
            val startEvent = EventLogger(StringDecoder.decode("net\$_ca%ll_&sta'rt"))
            startEvent.putParam(StringDecoder.decode("cha\$t_i%d"), null)
            startEvent.putParam(StringDecoder.decode("tar\$get%_ui&d"), recipientUid)
            startEvent.putParam(StringDecoder.decode("pay\$_sc%ene"), scene.toString())
            startEvent.putParam(StringDecoder.decode("cal\$l_s%cen&e"), callScene.toString())
            startEvent.putParam(StringDecoder.decode("cal\$lty%pe"), getCallTypeName(callSource))
            startEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTagId)
            startEvent.putParam(StringDecoder.decode("mom\$ent%_id"), momentId.toString())
            startEvent.putParam(StringDecoder.decode("fil\$ter"), wallKey)
            startEvent.putParam(StringDecoder.decode("cho\$ose%_va&lue"), wallValue)
            startEvent.putParam(StringDecoder.decode("roo\$m_t%ype"), liveStatParamModel.roomType.toString())
            startEvent.putParam(StringDecoder.decode("liv\$e_i%d"), liveStatParamModel.liveId)
            startEvent.putParam(StringDecoder.decode("is_\$dis%cou&nt"), discount.toString())
            startEvent.putParam(StringDecoder.decode("anc\$hor%_pe&rso'nal(_ta)g"), tagValue)
            startEvent.putParam(StringDecoder.decode("mod\$e_t%ype"), liveStatParamModel.modeType.toString())
            AnalyticsEvents.report(startEvent)

            // 权限校验（音频/音视频权限）
            if (PermissionDialogs2.hasCallPermissions()) {
                // Audio calls require only the one permission in requiredPerms. Every other call
                // type requires camera and audio together.
                if (callSource == CallType.AUDIO) {
                    val requiredPerms =
                        arrayOf(StringDecoder.decode("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"))
                    if (!PermissionDialogs2.hasAllPermissions(requiredPerms)) {
                        // Shows the dialog and ends this attempt with false. Granting the
                        // permission later does not resume this call from here.
                        PermissionDialogs2.showPermissionDialog(activity, requiredPerms)
                            .setOnCancelListener(DismissCancelListener())
                        callback?.onResult(false)
                        CallTracker.track(StringDecoder.decode("net\$_ca%ll"))
                        AppLogger.info(
                            StringDecoder.decode("sta\$rtN%etC&all"),
                            StringDecoder.decode("not\$ Au%dio& Pe'rmi(ssi)ons")
                        )
                        // End event with the audio-permission end code. The busy flag was never
                        // set on this path, so nothing is cleared.
                        reportCallEnd(
                            null,
                            recipientUid,
                            scene,
                            callScene,
                            StringDecoder.decode("1-1"),
                            callTagText
                        )
                        return
                    }
                } else if (!PermissionDialogs2.hasCameraAndAudio()) {
                    // Shows the dialog without a rationale and ends the attempt with false. The
                    // end event reported below carries its own end code.
                    PermissionDialogs2.showPermissionDialogNoRationale(activity)
                        .setOnCancelListener(CallCancelListener())
                    callback?.onResult(false)
                    CallTracker.track(StringDecoder.decode("net\$_ca%ll"))
                    AppLogger.info(
                        StringDecoder.decode("sta\$rtN%etC&all"),
                        StringDecoder.decode("not\$ Me%dia& Pe'rmi(ssi)ons")
                    )
                    reportCallEnd(
                        null,
                        recipientUid,
                        scene,
                        callScene,
                        StringDecoder.decode("1-2"),
                        callTagText
                    )
                    return
                }
            }

            // 当前未在通话中
            if (!CallStateManager.getInstance().avChatting.get()) {
                // Marks the tag active in CallStateManager before either hand-off starts.
                setCallActive(callTagId, true)
                // 房间数达到3个时先做通话测试
                if (RtcEventHandler.sessionCount >= 3) {
                    val interruptEvent = EventLogger(StringDecoder.decode("act\$ion%_ca&ll"))
                    interruptEvent.putParam(StringDecoder.decode("err\$or"), StringDecoder.decode("tes\$t_i%p"))
                    interruptEvent.putParam(
                        StringDecoder.decode("roo\$m_c%oun&t"),
                        RtcEventHandler.sessionCount.toString()
                    )
                    AnalyticsEvents.report(interruptEvent)
                    // The test is built for the recipient with the decoded default as its second
                    // argument. This method returns before the test answers.
                    CallQualityTest(recipientUid, StringDecoder.decode("")).runTest(
                        ConfirmCallback(
                            activity,
                            recipientUid,
                            callSource,
                            callTagText,
                            callScene,
                            scene,
                            chatId,
                            momentId,
                            callback,
                            extraParam,
                            permDialogShown,
                            pageFrom,
                            tagValue,
                            fromTab,
                            filterValue,
                        )
                    )
                    return
                }
                // The join runs on Dispatchers.IO in the activity lifecycle's coroutine scope, so
                // it is cancelled once that lifecycle is destroyed. This method returns right
                // after launching it.
                CoroutineLauncher.launch(activity.lifecycle.coroutineScope,
                    Dispatchers.IO,
                    block = CallJoinCoroutine(
                        activity,
                        callback,
                        callTagText,
                        null,
                        recipientUid,
                        scene,
                        callScene,
                        callSource,
                        chatId,
                        extraParam,
                        permDialogShown,
                        pageFrom,
                        tagValue,
                        fromTab,
                        filterValue,
                        momentId,
                        null
                    )
                )
                return
            }
            // Busy path: reports false, clears the mark for this new tag, reports an end event and
            // shows the please-wait toast.
            callback?.onResult(false)
            setCallActive(callTagId, false)
            reportCallEnd(null, recipientUid, scene, callScene, StringDecoder.decode("4-5"), callTagText)
            ToastUtils.showShortText(
                ResourceUtils.getStringById(R.string.you_have_called_her_now_please_wait)
            )
            return
        }

        // Reached when fakeTime is positive, or when the stored flag is true or absent.
        AppLogger.info(StringDecoder.decode("sta\$rtN%etC&all"), StringDecoder.decode("sta\$rt %fak&e c'all"))
        // The cached offline status is consulted only while the stored flag reads true. With the
        // flag false, the tap goes straight to CallFallback.
        if (MmkvStore.getBoolean(StringDecoder.decode("fir\$st_%rev&iew'_si(nce)_3_*0_1"), true)) {
            val properties = UserRepository.getCachedUser(recipientUid)
            // A missing cached user makes this comparison false, so an unknown status does not
            // block the call.
            if (properties?.userOnlineStatus == AnchorStatus.Offline) {
                AppLogger.info(
                    StringDecoder.decode("Net\$Cal%lHe&lpe'r"),
                    StringDecoder.decode("sta\$rtN%etC&all' no(t o)nli*ne +tar,get-Uid.=") + recipientUid
                )
                ToastUtils.showShortText(
                    ResourceUtils.getStringById(R.string.comm_offline_toast)
                )
                return
            }
        }
        // Hands the tap to CallFallback with the callback, a decoded default and false. On this
        // branch there is no tag, no start event and no permission or busy check.
        CallFallback.start(activity, recipientUid, callback, StringDecoder.decode(""), false)
    }

    /**
     * 拿到通话数据后进入通话
     */
    suspend fun launchCall(
        activity: AuthCallback,
        targetUid: String,
        chatId: String?,
        callType: CallType,
        scene: EventScene,
        callScene: CallScene,
        data: CallData,
        callTag: TextValue,
        callback: ResultCallback?,
        isFake: Boolean
    ) {
        // Only AUDIO and VIDEO report a type event; any other CallType reports none.
        if (callType == CallType.AUDIO) {
            val audioEvent = EventLogger(StringDecoder.decode("cal\$l_a%udi&o_c'all"))
            audioEvent.putParam(StringDecoder.decode("fro\$m"), scene.name)
            audioEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTag.text)
            AnalyticsEvents.report(audioEvent)
        } else if (callType == CallType.VIDEO) {
            val videoEvent = EventLogger(StringDecoder.decode("cal\$l_v%ide&o_c'all"))
            videoEvent.putParam(StringDecoder.decode("fro\$m"), scene.name)
            videoEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTag.text)
            AnalyticsEvents.report(videoEvent)
        }
        // 通话页已存在
        if (ActivityManager.findActivityByClass(CallActivity::class.java) != null) {
            val funnelEvent = EventLogger(StringDecoder.decode("cal\$l_f%unn&el"))
            funnelEvent.putParam(StringDecoder.decode("ext\$0"), StringDecoder.decode("14"))
            funnelEvent.putParam(StringDecoder.decode("cha\$t_i%d"), chatId)
            funnelEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTag.text)
            AnalyticsEvents.report(funnelEvent)
            reportCallEnd(chatId, targetUid, scene, callScene, StringDecoder.decode("4-9"), callTag)
            callback?.onResult(false)
            return
        }
        if (data.agoraToken == null && callback != null) {
            callback.onResult(false)
        }
        if (!data.isOnline) {
            AppLogger.info(
                StringDecoder.decode("Net\$Cal%lHe&lpe'r"),
                StringDecoder.decode("sta\$rtU%ser&Cal'l n(ot )onl*ine")
            )
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.comm_offline_toast))
        }
        // Same caller marking as in startSystemCall. When transfer is null, nothing is set, and
        // the target uid still goes into avCallTagId.
        data.transfer?.callerId = AccountRepository.getUid()
        CallStateManager.getInstance().avCallTagId = targetUid
        // isFake is passed through here, so the call screen receives it inside the extra info.
        val extraInfo = CallExtraInfo(
            callType = callType,
            callScene = callScene,
            token = data.oppositeToken,
            callConsumePriority = data.priority,
            transfer = data.transfer,
            callTagId = callTag.text,
            isFake = isFake,
            speciePerMin = data.speciePerMin,
            consumeRate = data.callRebateMinute
        )
        // SmartMatch calls get no call screen from here. Every other scene builds the peer with
        // type 0 and opens the screen through LaunchCallBlock on the main dispatcher, suspending
        // until that block finishes.
        if (callScene != CallScene.SmartMatch) {
            val user = buildCallUser(0, targetUid)
            withContext(Dispatchers.Main, LaunchCallBlock(activity, false, user, scene, data, extraInfo))
        }
        // The callback hears true after the screen block has run, and also for SmartMatch, where
        // no screen was opened.
        callback?.onResult(true)
        // The success event carries the chat id, price and sub-type, like the one in
        // startSystemCall but without the match id.
        val sucEvent = EventLogger(StringDecoder.decode("net\$_ca%ll_&sta'rt_(suc"))
        sucEvent.putParam(StringDecoder.decode("cha\$t_i%d"), chatId)
        sucEvent.putParam(StringDecoder.decode("tar\$get%_ui&d"), targetUid)
        sucEvent.putParam(StringDecoder.decode("pay\$_sc%ene"), scene.toString())
        sucEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTag.text)
        val minPriceKey = StringDecoder.decode("cal\$l_m%in_&pri'ce")
        val speciePerMin = extraInfo.speciePerMin
        sucEvent.putParam(minPriceKey, speciePerMin?.toString())
        sucEvent.putParam(StringDecoder.decode("cal\$l_s%ub_&typ'e"), ParamCache.describe(extraInfo))
        sucEvent.putParam(StringDecoder.decode("cal\$l_s%cen&e"), callScene.toString())
        AnalyticsEvents.report(sucEvent)
    }

    /**
     * 校验通话状态（判断是否允许发起通话）
     * @return 允许时返回 CallData，否则返回 null（部分错误码也会带回 CallData）
     */
    @JvmStatic suspend fun startCall(
        callType: CallType,
        targetUid: String,
        isIncoming: Boolean,
        chatId: String?,
        callTag: TextValue,
        scene: CallScene = CallScene.Normal,
        sign: String = StringDecoder.decode(""),
        idleTime: String = StringDecoder.decode(""),
        isFree: Boolean = false,
        opponentLiveId: String = StringDecoder.decode(""),
        archorUid: String = StringDecoder.decode(""),
        isPhoneCall: Boolean = false,
        currConversationId: String? = null,
        matchId: String = StringDecoder.decode(""),
        svaRooms: String = StringDecoder.decode("")
    ): CallData? {
        // Any exception in the request or in the handling below lands in the catch, which reports
        // a failure event and answers null.
        try {
            // 确定主叫/被叫UID
            val callerId = if (isIncoming) targetUid else AccountRepository.getUid()
            val calleeId = if (isIncoming) AccountRepository.getUid() else targetUid

            // Only the CallBack scene sends its own code in this slot; every other scene sends the
            // decoded default.
            val callBackCode =
                if (scene == CallScene.CallBack) CallScene.CallBack.toCode() else StringDecoder.decode("")

            // 来源页面
            var pageFrom = SceneFromHelper.getPageFrom()
            // LiveCall sends a fixed decoded room source, and every other scene sends
            // AppConstants.value.
            var roomFrom =
                if (scene != CallScene.LiveCall) AppConstants.value else StringDecoder.decode("Liv\$eRo%om")
            // SYS_CALL overrides both the page source and the room source with one fixed decoded
            // value.
            if (scene == CallScene.SYS_CALL) {
                pageFrom = StringDecoder.decode("sys\$tem")
                roomFrom = StringDecoder.decode("sys\$tem")
            }

            // Taken just before the request, so the reported duration covers the request alone.
            val checkTime = System.currentTimeMillis()
            val callService = ServiceCache.getService(CallService::class.java, true, true)
            val callTypeName = getCallTypeName(callType)
            // A null chatId is sent as the decoded default.
            val requestChatId = chatId ?: StringDecoder.decode("")
            // Arguments follow the service signature in order. The sixth is always the decoded
            // default, and isFree goes as 1 or 0.
            val apiResp = callService.verifyConnectVoice(
                callerId,
                calleeId,
                callTypeName,
                requestChatId,
                scene.toCode(),
                StringDecoder.decode(""),
                callBackCode,
                pageFrom,
                callTag.text,
                sign,
                if (isFree) 1 else 0,
                idleTime,
                roomFrom,
                opponentLiveId,
                archorUid,
                currConversationId,
                svaRooms
            )

            // 请求结果埋点
            val callToken = EventLogger(StringDecoder.decode("che\$ck_%sta&rt_'cal(l_b)ala*nce"))
            // The check event is reported for every answer, success or not, before the status is
            // handled. Values read from data are null when the answer carries no data.
            callToken.putParam(StringDecoder.decode("cal\$lty%pe"), getCallTypeName(callType))
            callToken.putParam(StringDecoder.decode("tar\$get%_ui&d"), targetUid)
            callToken.putParam(StringDecoder.decode("sta\$tus"), apiResp.status.toString())
            callToken.putParam(StringDecoder.decode("msg"), apiResp.msg)
            val chatIdKey = StringDecoder.decode("cha\$t_i%d")
            callToken.putParam(chatIdKey, apiResp.data?.channelId)
            callToken.putParam(StringDecoder.decode("is_\$inc%omi&ng"), isIncoming.toString())
            val servTimeKey = StringDecoder.decode("ser\$vTi%me")
            callToken.putParam(servTimeKey, apiResp.data?.servTime?.toString())
            callToken.putParam(StringDecoder.decode("suc"), apiResp.isSuccess.toString())
            val rateKey = StringDecoder.decode("rat\$e")
            callToken.putParam(rateKey, apiResp.data?.displayRate?.toString())
            callToken.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTag.text)
            val onlineKey = StringDecoder.decode("onl\$ine%_st&atu's")
            // toString is applied after the safe call, so a missing data reports the text null
            // rather than a null parameter.
            callToken.putParam(onlineKey, apiResp.data?.onlineStatus.toString())
            // Elapsed milliseconds since checkTime, for example 1350 when the answer took 1.35 s.
            callToken.putParam(
                StringDecoder.decode("api\$_du%rat&ion"),
                (System.currentTimeMillis() - checkTime).toString()
            )
            // isPhoneCall only reaches this event; it is not sent to the server.
            callToken.putParam(StringDecoder.decode("tok\$en_%req"), isPhoneCall.toString())
            callToken.putParam(StringDecoder.decode("cal\$l_m%atc&h_i'd"), matchId)
            AnalyticsEvents.report(callToken)
            // Copies the status into the data, because several refusal statuses below return that
            // data as well.
            apiResp.data?.code = apiResp.status

            // 处理校验结果
            if (apiResp.isSuccess) {
                AppLogger.info(StringDecoder.decode("con\$nec%tBe&for'e"), StringDecoder.decode("suc"))
                // 无可转移主播
                if (apiResp.data?.channelId.equals(StringDecoder.decode("fak\$e_c%han&nel'_id"), false)) {
                    AppLogger.info(
                        StringDecoder.decode("con\$nec%tBe&for'e"),
                        StringDecoder.decode("No \$tra%nsf&era'ble( an)cho*r")
                    )
                    val errorEvent = EventLogger(StringDecoder.decode("no_\$tra%nsf&er_'anc(hor"))
                    errorEvent.putParam(StringDecoder.decode("tar\$get%_ui&d"), targetUid)
                    errorEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTag.text)
                    AnalyticsEvents.report(errorEvent)
                }
                return apiResp.data
            }
            // Not enough balance: CallBack gets null, and every other scene gets the data with
            // code 4033.
            if (apiResp.status == 4033) { // 余额不足
                AppLogger.info(StringDecoder.decode("con\$nec%tBe&for'e"), StringDecoder.decode("no \$eno%ugh& mo'ney"))
                if (scene == CallScene.CallBack) return null
                return apiResp.data
            }
            // Both block statuses mark the data as blocked, show the server message when there is
            // one, and return the data.
            if (apiResp.status == 4034 || apiResp.status == 4035) { // 拉黑/被拉黑
                AppLogger.info(StringDecoder.decode("con\$nec%tBe&for'e"), StringDecoder.decode("blo\$ck %by &oth'er"))
                apiResp.data?.blocked = true
                if (!apiResp.msg.isNullOrEmpty()) {
                    ToastUtils.showLongText(apiResp.msg)
                }
                return apiResp.data
            }
            // 4130 and 4132 only log retrySec and return the data; no toast is shown.
            if (apiResp.status == 4130) {
                AppLogger.info(
                    StringDecoder.decode("con\$nec%tBe&for'e"),
                    StringDecoder.decode("cal\$l w%ait&ing'=") + apiResp.data?.retrySec
                )
                return apiResp.data
            }
            if (apiResp.status == 4132) {
                AppLogger.info(
                    StringDecoder.decode("con\$nec%tBe&for'e"),
                    StringDecoder.decode("cal\$l t%ry &aga'in=") + apiResp.data?.retrySec
                )
                return apiResp.data
            }
            // Offline target: CallBack gets null with no toast, and every other scene gets the
            // server message and null.
            if (apiResp.status == 4131) { // 对方离线
                AppLogger.info(StringDecoder.decode("con\$nec%tBe&for'e"), StringDecoder.decode("tar\$get% of&fli'ne"))
                if (scene == CallScene.CallBack) return null
                ToastUtils.showLongText(apiResp.msg)
                return null
            }
            // Like the offline case, except the toast appears only when the message is non-empty.
            if (apiResp.status == 4133) {
                AppLogger.info(StringDecoder.decode("con\$nec%tBe&for'e"), StringDecoder.decode("anc\$hor% bl&ock"))
                if (scene == CallScene.CallBack) return null
                if (!apiResp.msg.isNullOrEmpty()) {
                    ToastUtils.showLongText(apiResp.msg)
                }
                return null
            }
            // 4036 and 4038 toast the server message when there is one and answer null, in every
            // scene.
            if (apiResp.status == 4036) { // 用户金币不足
                AppLogger.info(
                    StringDecoder.decode("con\$nec%tBe&for'e"),
                    StringDecoder.decode("use\$r c%oin& no't e(nou)gh")
                )
                if (!apiResp.msg.isNullOrEmpty()) {
                    ToastUtils.showLongText(apiResp.msg)
                }
                return null
            }
            if (apiResp.status == 4038) {
                AppLogger.info(StringDecoder.decode("con\$nec%tBe&for'e"), StringDecoder.decode("no \$anc%hor"))
                if (!apiResp.msg.isNullOrEmpty()) {
                    ToastUtils.showLongText(apiResp.msg)
                }
                return null
            }
            // Any status not listed above shows a short toast when there is a message and answers
            // null.
            if (!TextUtils.isEmpty(apiResp.msg)) {
                ToastUtils.showShortText(apiResp.msg)
            }
            return null
        } catch (e: Exception) {
            // The failure event reuses the check event name with fixed values, adds the exception
            // message, and makes no change to the busy flag.
            e.printStackTrace()
            val startEgc = EventLogger(StringDecoder.decode("che\$ck_%sta&rt_'cal(l_b)ala*nce"))
            startEgc.putParam(StringDecoder.decode("cal\$lty%pe"), getCallTypeName(callType))
            startEgc.putParam(StringDecoder.decode("tar\$get%_ui&d"), targetUid)
            startEgc.putParam(StringDecoder.decode("sta\$tus"), StringDecoder.decode("-1"))
            startEgc.putParam(StringDecoder.decode("msg"), StringDecoder.decode("Exc\$ept%ion&:") + e.message)
            startEgc.putParam(StringDecoder.decode("cha\$t_i%d"), chatId)
            startEgc.putParam(StringDecoder.decode("is_\$inc%omi&ng"), isIncoming.toString())
            startEgc.putParam(StringDecoder.decode("suc"), StringDecoder.decode("fal\$se"))
            startEgc.putParam(StringDecoder.decode("rat\$e"), StringDecoder.decode("0"))
            startEgc.putParam(StringDecoder.decode("onl\$ine%_st&atu's"), StringDecoder.decode("0"))
            AnalyticsEvents.report(startEgc)
            AppLogger.info(StringDecoder.decode("con\$nec%tBe&for'e"), StringDecoder.decode("fai\$l"))
            return null
        }
    }

    /**
     * 获取通话类型名称（用于埋点）
     */
    fun getCallTypeName(type: CallType): String {
        // Every type other than AUDIO, null-safe or not, reports the video name.
        return if (type == CallType.AUDIO) {
            StringDecoder.decode("AUD\$IO")
        } else {
            StringDecoder.decode("VID\$EO")
        }
    }

    /**
     * 上报通话结束事件
     * @param chatId 聊天ID
     * @param targetUid 对方UID
     * @param scene 支付场景
     * @param callScene 通话场景
     * @param msg 结束原因
     * @param callTagId 通话标签
     */
    @JvmStatic fun reportCallEnd(
        chatId: String?,
        targetUid: String,
        scene: EventScene,
        callScene: CallScene,
        msg: String,
        callTagId: TextValue
    ) {
        // Only reports an event. msg is the end code that each exit passes, and no call state
        // changes here.
        val endEvent = EventLogger(StringDecoder.decode("net\$_ca%ll_&end"))
        endEvent.putParam(StringDecoder.decode("cha\$t_i%d"), chatId)
        endEvent.putParam(StringDecoder.decode("tar\$get%_ui&d"), targetUid)
        endEvent.putParam(StringDecoder.decode("pay\$_sc%ene"), scene.toString())
        endEvent.putParam(StringDecoder.decode("cal\$l_s%cen&e"), callScene.toString())
        endEvent.putParam(StringDecoder.decode("msg"), msg)
        endEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTagId.text)
        AnalyticsEvents.report(endEvent)
    }

    /**
     * [launchCall] in the form the call coroutines (CallJoinCoroutine, CallSetupContinuation) call
     * it from Java: the same arguments, then their continuation; answers COROUTINE_SUSPENDED or
     * Unit.
     */
    @JvmStatic
    fun placeCall(
        activity: AuthCallback?,
        targetUid: String?,
        chatId: String?,
        callType: CallType?,
        scene: EventScene?,
        callScene: CallScene?,
        data: CallData?,
        callTag: TextValue?,
        callback: ResultCallback?,
        isFake: Boolean,
        continuation: Continuation<Any?>
    ): Any? = suspend {
        // The !! makes every argument except chatId and callback required.
        // startCoroutineUninterceptedOrReturn runs launchCall on the calling thread until its
        // first suspension.
        launchCall(activity!!, targetUid!!, chatId, callType!!, scene!!, callScene!!, data!!, callTag!!, callback, isFake)
    }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * [startCall] in the default-argument form the busy retry (CallRetryCoroutine) calls from
     * Java: the fifteen arguments, the continuation, and the mask whose bit n (n = 5..14) takes
     * argument n's default; answers COROUTINE_SUSPENDED or the CallData.
     */
    @JvmStatic
    fun startCallWithDefaults(
        callType: CallType,
        targetUid: String,
        isIncoming: Boolean,
        chatId: String?,
        callTag: TextValue,
        scene: CallScene?,
        sign: String?,
        idleTime: String?,
        isFree: Boolean,
        opponentLiveId: String?,
        archorUid: String?,
        isPhoneCall: Boolean,
        currConversationId: String?,
        matchId: String?,
        svaRooms: String?,
        continuation: Continuation<Any?>,
        mask: Int
    ): Any? {
        // Unlike startNetCall, bit n stands directly for argument n. For example, scene (n = 5) is
        // bit 32 and matchId (n = 13) is bit 8192, so mask 8224 defaults both.
        fun isDefault(n: Int) = mask and (1 shl n) != 0
        // Decoded once and shared by every string default below.
        val empty = StringDecoder.decode("")
        return suspend {
            // The first five arguments are always taken as given. A clear bit requires the
            // matching nullable argument to be non-null, because of the !!.
            startCall(
                callType,
                targetUid,
                isIncoming,
                chatId,
                callTag,
                if (isDefault(5)) CallScene.Normal else scene!!,
                if (isDefault(6)) empty else sign!!,
                if (isDefault(7)) empty else idleTime!!,
                if (isDefault(8)) false else isFree,
                if (isDefault(9)) empty else opponentLiveId!!,
                if (isDefault(10)) empty else archorUid!!,
                if (isDefault(11)) false else isPhoneCall,
                if (isDefault(12)) null else currConversationId,
                if (isDefault(13)) empty else matchId!!,
                if (isDefault(14)) empty else svaRooms!!
            )
        }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** [startCallWithDefaults] under the name the join coroutine (CallJoinCoroutine) creates the call by. */
    @JvmStatic
    fun createCallByService(
        callType: CallType,
        targetUid: String,
        isIncoming: Boolean,
        chatId: String?,
        callTag: TextValue,
        scene: CallScene?,
        sign: String?,
        idleTime: String?,
        isFree: Boolean,
        opponentLiveId: String?,
        archorUid: String?,
        isPhoneCall: Boolean,
        currConversationId: String?,
        matchId: String?,
        svaRooms: String?,
        continuation: Continuation<Any?>,
        mask: Int
    ): Any? = startCallWithDefaults(
        callType, targetUid, isIncoming, chatId, callTag, scene, sign, idleTime, isFree, opponentLiveId,
        archorUid, isPhoneCall, currConversationId, matchId, svaRooms, continuation, mask
    )
}
