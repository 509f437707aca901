/*
 * Handles gift sending from a view model. recordPendingGift merges repeated taps on one gift into
 * a pending combo. sendGift runs one network send in viewModelScope and turns the outcome into
 * coin, chat-attachment, UI-result and analytics updates. A send unpacks GiftSendParams and calls
 * giftBatch on the video call service. On success it copies request fields onto the returned
 * GiftResultInfo, folds lucky-gift wins into comboGifts, posts attachments on the event bus and
 * then reports. Both public methods share sendJob: while that job is unfinished, taps are ignored
 * and further sends are refused unless playSound is true.
 */
package app.liveroom

import app.account3.AccountRepository
import app.analytics2.AnalyticsReporter
import androidx.lifecycle.viewModelScope
import chat.attachment.LuckyGiftAttachment
import app.videocall.bridge.VideoCallBridge
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.GiftResultInfo
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.gift.ComboLuckyGift
import app.avatar3.CallConstants
import app.event2.CoinChangeEvent
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.frame.network.model.NetException
import app.live.model2.ComboInfo
import app.util3.AppLogger
import app.util3.GiftSoundPlayer
import app.eventbus.EventBus
import app.analytics.EventLogger
import gift.SendMethod
import analytics.params.LogHelper as DebugOutline
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.state3.ObservableValue
import app.network.Result2
import network.showErrorIfNeeded
import analytics.params.EventParams as EventOutline
import analytics.params.LogHelper as LogOutline
import app.util4.Formats as UserRole
import common.AppHelper as RoomTypes
import app.evromex.CodedStatus
import strings.AppUtils
import analytics.sender.EventSender
import unnamed.LogText as BuilderOutline
import app.ui2.MainThreadViewModel
import kotlin.math.max

class GiftSender : MainThreadViewModel<Any>() {
    private val configLazy = lazy {
        CallConstants.recordingKey
        ConfigManager.getLoader(AppUtils.stripNoiseChars("bas\$e"), AppUtils.stripNoiseChars("liv\$e_c%omb&o_c'onf(ig")).getLong(AppUtils.stripNoiseChars("dur\$ati%on"), 5000L)
    }

    /**
     * Starts empty. sendGift hands it a GiftResultInfo through bz after every successful send and
     * after every NetException failure, and the sendResult field tells the two apart.
     */
    val giftResult = ObservableValue<GiftResultInfo>(null)
    /**
     * Running lucky-gift totals per combo and per target, keyed "<curComboId>_<targetUid>". An
     * entry is created on the first winning detail for that key, and later sends carrying the same
     * combo id keep adding to it.
     */
    private val comboGifts = LinkedHashMap<String, ComboLuckyGift>()

    /**
     * The most recently launched send, null before the first one. Both public methods read
     * isCompleted to decide whether a send is still in flight.
     */
    private var sendJob: Job? = null
    private var pendingParams: GiftSendParams? = null
    /**
     * The combo being built by recordPendingGift. A new combo replaces it rather than clearing it,
     * and nothing in this class sends it.
     */
    var pendingGift: ComboInfo? = null

    fun recordPendingGift(giftInfo: GiftInfo, giftFrom: String, comboCount: Int) {
        // With no job yet, null == false evaluates to false, so taps are never blocked before the
        // first send.
        val isSending = sendJob?.isCompleted == false
        LogOutline.appendFlagAndLogDebug(
            StringBuilder().append(AppUtils.stripNoiseChars("sen\$dGi%ft:& ")).append(pendingGift).append(' ')
                .append(giftInfo.giftId).append(AppUtils.stripNoiseChars(", i\$sSe%ndi&ngG'ift( ")),
            isSending,
            AppLogger,
            AppUtils.stripNoiseChars("Gif\$tVi%ewM&ode'l")
        )
        // While a send is running, the tap is dropped entirely rather than merged into the pending
        // combo.
        if (isSending) {
            return
        }
        // taps on the same gift within 10 seconds are merged into the pending combo
        if (pendingGift != null && pendingGift?.giftId == giftInfo.giftId && System.currentTimeMillis() - (pendingGift?.comboTime ?: 0L) < 10 * 1000) {
            pendingGift?.apply {
                this.comboCount += comboCount
                this.comboTime = System.currentTimeMillis()
            }
            return
        }
        // comboTime gets this timestamp, while comboId gets the string built below. For example,
        // uid u1, giftFrom bag and time 1000 give u1_bag_1000. The separate currentTimeMillis
        // calls can differ by a millisecond.
        val comboId = System.currentTimeMillis()
        val giftId = giftInfo.giftId
        val comboResultId = AccountRepository.uid + "_" + giftFrom + "_" + System.currentTimeMillis()
        pendingGift = ComboInfo().apply {
            this.comboTime = comboId
            this.giftId = giftId
            this.comboId = comboResultId
            this.comboCount = comboCount
        }
    }

    /**
     * playSound only matters for the guard. When it is true, a new job is launched even though the
     * previous one is unfinished. sendJob then points to the new job, and the old job keeps
     * running because it is never cancelled. Live, game and party scenes play the sound here,
     * before the request. Other scenes play it only after success.
     */
    fun sendGift(params: GiftSendParams, playSound: Boolean) {
        if (sendJob?.isCompleted == false && !playSound) return
        if (params.isLiveScene) {
            params.giftInfo.soundUrl?.let {
                if (!it.isBlank()) {
                    GiftSoundPlayer.playGiftSound(it)
                }
            }
        }
        // Runs in viewModelScope, so an unfinished send is cancelled together with the view
        // model's scope.
        sendJob = viewModelScope.launch {
            // Destructuring is positional over the data class's component order. Adding or
            // reordering a GiftSendParams property therefore silently shifts every name after it.
            val (giftInfo, scene, targetUids, targetUserInfo, channelId, giftType, sendGiftFrom, curComboId, comboCount, singleComboAmount, liveId, source, sourceFrom,
                sendGiftType, peopleNumber, roomType, modeType, gameId, extraInfo, giftFrom, selectGiftPosition, sendMethod, micId, ownerUid) = params
            pendingParams = params
            val tag = AppUtils.stripNoiseChars("Gif\$tVi%ewM&ode'l")
            val builder = StringBuilder()
            BuilderOutline.appendPairs("sen\$dMu%lti&ple'Peo(ple)Gif*t: +cha,nne-lId.=", builder, channelId, " li\$veI%d=", liveId)
            builder.append(AppUtils.stripNoiseChars(" co\$unt%="))
            builder.append(source)
            builder.append(AppUtils.stripNoiseChars(" sc\$ene%="))
            builder.append(scene)
            builder.append(AppUtils.stripNoiseChars(" gi\$ftI%d="))
            builder.append(giftInfo.giftId)
            builder.append(AppUtils.stripNoiseChars(" ta\$rge%tUi&ds="))
            builder.append(targetUids)
            builder.append(AppUtils.stripNoiseChars(" cu\$rCo%mbo&Id="))
            BuilderOutline.appendThen(builder, curComboId, " cu\$rCo%mbo&Cou'nt=")
            builder.append(comboCount)
            builder.append(AppUtils.stripNoiseChars(" si\$ngl%eCo&mbo'Amo(unt)="))
            builder.append(singleComboAmount)
            builder.append(AppUtils.stripNoiseChars(" gi\$ftF%rom&="))
            BuilderOutline.appendThen(builder, giftFrom, " se\$lec%tGi&ftP'osi(tio)n=")
            AppLogger.info(
                tag,
                builder.append(selectGiftPosition).append(AppUtils.stripNoiseChars(" mi\$cId%=")).append(micId).toString()
            )
            // sessionKey lives in the companion object, so every GiftSender shares it. It is read
            // again for reporting only after the network call returns, so this send keeps its own
            // copy for that report.
            val sessionKey = (AccountRepository.uid + "_" + targetUids + "_" + System.currentTimeMillis()).also { GiftSender.sessionKey = it }
            // The request id passed here is uid plus a fresh timestamp, separate from sessionKey.
            // Null sourceFrom and extraInfo are replaced with a fallback string. The last argument
            // is 1 only for the summon_bell scene and 0 otherwise.
            val result = VideoCallBridge.service.giftBatch(
                targetUids, giftInfo.giftId, singleComboAmount, scene, channelId, AccountRepository.uid + "_" + System.currentTimeMillis(),
                giftType, liveId, sourceFrom ?: AppUtils.stripNoiseChars(""), extraInfo ?: AppUtils.stripNoiseChars(""), curComboId, giftFrom,
                sendMethod.key(), micId, if (scene == "summon_bell") 1 else 0
            )

            // Runs before the branch, so it sees both successes and failures.
            result.showErrorIfNeeded()
            when (result) {
                is Result2.Success -> {
                    result.data.let {
                        val displayCoins = it.displayCoins
                        // The server's displayCoins becomes the stored balance and is broadcast as
                        // CoinChangeEvent before any lucky-gift event or UI result is published.
                        AccountRepository.displayCoins = displayCoins
                        EventBus.post(CoinChangeEvent(displayCoins))
                        if (giftFrom == "bag") {
                            // Stock after this send, floored at zero. With count 5,
                            // singleComboAmount 2 and peopleNumber 3, the subtraction gives 5 - 6
                            // = -1, which becomes 0.
                            val count = max(giftInfo.count - singleComboAmount * peopleNumber, 0)
                            // This mutates the GiftInfo held in params, so the caller's object
                            // also shows the new count.
                            giftInfo.giftBagCount = count
                            it.giftBagCount = count
                        }
                        // Request-side values are copied onto the response so observers get one
                        // complete object. sendGiftType falls back to a fixed default when null.
                        it.giftInfo = giftInfo
                        it.type = giftType
                        it.sendResult = AppUtils.stripNoiseChars("suc\$ces%s")
                        it.sendGiftFrom = sendGiftFrom
                        it.comboId = curComboId
                        it.comboCount = comboCount
                        it.singleComboAmount = singleComboAmount
                        it.sendGiftType = sendGiftType ?: AppUtils.stripNoiseChars("sin\$gle")
                        // The specie fields come from the response's own owner fields, not from
                        // the request.
                        it.specie = it.ownerSpecie
                        it.specieType = it.ownerSpecieType
                        it.targetUser = targetUserInfo
                        it.giftFrom = giftFrom
                        it.liveId = liveId
                        it.selectGiftPosition = selectGiftPosition
                        if (!it.luckyGiftDetail.isNullOrEmpty()) {
                            it.luckyGiftDetail?.forEach { detail ->
                                if (detail.luckyGiftWonType > 0) {
                                    AppLogger.d(
                                        AppUtils.stripNoiseChars("han\$dle%Luc&kyG'ift(Dat)a"),
                                        AppUtils.stripNoiseChars("cur\$Com%boI&d=") + curComboId + AppUtils.stripNoiseChars(" lu\$cky%Gif&tWo'nMu(l=") + detail.luckyGiftWonMul
                                            + AppUtils.stripNoiseChars(" lu\$cky%Gif&tWo'nMu(lSh)ow=")
                                            + detail.luckyGiftWonMulShow + AppUtils.stripNoiseChars(" di\$spl%ayL&uck'yGi(ftW)onC*oin+s=")
                                            + detail.displayLuckyGiftWonCoins
                                    )
                                    // A null targetUid makes the key end in the text null, while a
                                    // new ComboLuckyGift receives the fallback string instead.
                                    var comboLuckyGift =
                                        comboGifts["${curComboId}_${detail.targetUid}"]
                                    if (comboLuckyGift == null) {
                                        comboLuckyGift =
                                            ComboLuckyGift(detail.targetUid ?: AppUtils.stripNoiseChars(""), curComboId)
                                    }
                                    AppLogger.d(
                                        AppUtils.stripNoiseChars("Gif\$tVi%ewM&ode'l"),
                                        AppUtils.stripNoiseChars("set\$Com%boL&uck'yGi(ft )bef*ore+ cu,rCo-mbo.Id=") + curComboId
                                            + AppUtils.stripNoiseChars(" co\$mbo%Luc&kyG'ift(=") + comboLuckyGift
                                    )
                                    // Type 1 only adds to the running totals. Any type above 1
                                    // also overwrites the big fields with this detail, so the
                                    // latest big win replaces an earlier one while the totals keep
                                    // summing. For example, a 3x win and then a 5x type 2 win
                                    // leave bigLuckyGiftWonMul at 5 and totalLuckyGiftWonMul at 8.
                                    if (detail.luckyGiftWonType == 1) {
                                        comboLuckyGift.smallReward = true
                                        comboLuckyGift.totalLuckyGiftWonMul += detail.luckyGiftWonMul
                                        comboLuckyGift.totalLuckyGiftWonMulShow += detail.luckyGiftWonMulShow
                                        comboLuckyGift.totalLuckyGiftWonCoins += detail.displayLuckyGiftWonCoins
                                    } else if (detail.luckyGiftWonType > 1) {
                                        comboLuckyGift.bigReward = true
                                        comboLuckyGift.bigLuckyGiftWonMul = detail.luckyGiftWonMul
                                        comboLuckyGift.bigLuckyGiftWonMulShow =
                                            detail.luckyGiftWonMulShow
                                        comboLuckyGift.bigLuckyGiftWonCoins =
                                            detail.displayLuckyGiftWonCoins
                                        comboLuckyGift.totalLuckyGiftWonMul += detail.luckyGiftWonMul
                                        comboLuckyGift.totalLuckyGiftWonMulShow += detail.luckyGiftWonMulShow
                                        comboLuckyGift.totalLuckyGiftWonCoins += detail.displayLuckyGiftWonCoins
                                    }
                                    AppLogger.d(
                                        AppUtils.stripNoiseChars("Gif\$tVi%ewM&ode'l"),
                                        AppUtils.stripNoiseChars("set\$Com%boL&uck'yGi(ft )oft*er +cur,Com-boI.d=") + curComboId
                                            + AppUtils.stripNoiseChars(" co\$mbo%Luc&kyG'ift(=") + comboLuckyGift
                                    )
                                    // Stored back every time so that a newly created entry
                                    // survives for later sends in the same combo.
                                    comboGifts["${curComboId}_${detail.targetUid}"] =
                                        comboLuckyGift
                                    // With several winning targets, the result keeps the entry of
                                    // the last detail iterated.
                                    it.comboLuckyGift = comboLuckyGift
                                }
                            }
                            // The chat attachment uses the response's own totals, not the
                            // comboGifts sums. It is posted only when both the coin total and the
                            // shown multiplier are positive. Message type 2 sets its big flag.
                            // giftInfo.iconUrl must be non-null here, or the !! throws inside the
                            // coroutine.
                            if (it.totalDisplayLuckyGiftWonCoins > 0 && it.totalLuckyGiftWonMulShow > 0) {
                                val luckyGiftAttachment = LuckyGiftAttachment()
                                luckyGiftAttachment.assign(
                                    AccountRepository.uid,
                                    AccountRepository.currentUserInfo?.nickName ?: AppUtils.stripNoiseChars(""),
                                    it.totalLuckyGiftWonMul,
                                    it.realTotalLuckyGiftWonMulShow,
                                    it.totalDisplayLuckyGiftWonCoins,
                                    giftInfo.iconUrl!!,
                                    it.totalLuckyGiftWonMsgType == 2,
                                    curComboId,
                                    AccountRepository.getUserLevel(),
                                    AccountRepository.currentUserInfo?.utype ?: AppUtils.stripNoiseChars("")
                                )
                                AppLogger.d(
                                    AppUtils.stripNoiseChars("sen\$dLu%cky&Gif'tMs(g"),
                                    AppUtils.stripNoiseChars("cur\$Com%boI&d=") + curComboId + AppUtils.stripNoiseChars(" to\$tal%Luc&kyG'ift(Won)Mul*=")
                                            + it.totalLuckyGiftWonMul
                                            + AppUtils.stripNoiseChars(" to\$tal%Luc&kyG'ift(Won)Mul*Sho+w=")
                                            + it.realTotalLuckyGiftWonMulShow
                                            + AppUtils.stripNoiseChars("  t\$ota%lDi&spl'ayL(uck)yGi*ftW+onC,oin-s=")
                                            + it.totalDisplayLuckyGiftWonCoins
                                )
                                // Posted with the same status code as the super lucky attachment
                                // below.
                                EventBus.post(
                                    CodedStatus(
                                        4128,
                                        luckyGiftAttachment
                                    )
                                )
                            }
                        }
                        AppLogger.d(
                            AppUtils.stripNoiseChars("Gif\$tVi%ewM&ode'l"),
                            AppUtils.stripNoiseChars(
                                "han\$dle%Sup&erL'uck(yGi)ftD*ata+ si,ze "
                            ) + it.superLuckyGiftList?.size
                        )
                        // The == true comparison treats a null list the same as an empty one.
                        if (it.superLuckyGiftList?.isNotEmpty() == true) {
                            val superLuckyGiftTotalWonMulDisplay = it.superLuckyGiftTotalWonMulDisplay
                            val superLuckyGiftTotalWonCoins = it.superLuckyGiftTotalWonCoins
                            val superLuckyGiftWonTotalMsgType = it.superLuckyGiftWonMsgType
                            val isBigWin = superLuckyGiftWonTotalMsgType == 2
                            DebugOutline.appendAndLogDebug(
                                ", t\$ ",
                                StringBuilder().append(AppUtils.stripNoiseChars("sen\$dSu%per&Luc'kyG(ift)Msg* m "))
                                    .append(superLuckyGiftTotalWonMulDisplay).append(AppUtils.stripNoiseChars(", c\$ "))
                                    .append(superLuckyGiftTotalWonCoins),
                                superLuckyGiftWonTotalMsgType,
                                AppLogger,
                                AppUtils.stripNoiseChars("Gif\$tVi%ewM&ode'l")
                            )
                            // The multiplier is passed twice: truncated by toInt(), so 2.7 becomes
                            // 2, and as the raw float. isBigWin follows message type 2, as in the
                            // lucky branch.
                            if (superLuckyGiftTotalWonCoins > 0 && !(superLuckyGiftTotalWonMulDisplay <= 0f)) {
                                val luckyGiftAttachment = LuckyGiftAttachment()
                                luckyGiftAttachment.assign(
                                    AccountRepository.uid,
                                    AccountRepository.currentUserInfo?.nickName ?: AppUtils.stripNoiseChars(""),
                                    superLuckyGiftTotalWonMulDisplay.toInt(),
                                    superLuckyGiftTotalWonMulDisplay,
                                    superLuckyGiftTotalWonCoins,
                                    giftInfo.iconUrl!!,
                                    isBigWin,
                                    curComboId,
                                    AccountRepository.getUserLevel(),
                                    AccountRepository.currentUserInfo?.utype ?: AppUtils.stripNoiseChars("")
                                )
                                EventBus.post(
                                    CodedStatus(
                                        4128,
                                        luckyGiftAttachment
                                    )
                                )
                            }
                        }
                        // Reached only after the coin, lucky and super lucky events have been
                        // posted for this response.
                        giftResult.bz(it)
                        var heldLeft = giftInfo.giftId
                        var num = giftInfo.displayCoins.toString()
                        // The price string is read from giftInfo, not from the response. roomType
                        // uses the same fallback as in the failure report.
                        val heldstances = roomType ?: AppUtils.stripNoiseChars("2")
                        // The report uses the local sessionKey and a null errorMessage.
                        // reportGiftSent uses that null to pick its success marker for the
                        // GameShare event.
                        reportGiftSent(
                            heldLeft, scene, targetUids, AppUtils.stripNoiseChars("1"),
                            num, AppUtils.stripNoiseChars("1"), null, channelId, sessionKey, sendGiftFrom,
                            giftType, singleComboAmount, peopleNumber, heldstances, modeType, gameId, liveId,
                            extraInfo ?: AppUtils.stripNoiseChars(""), giftFrom, ownerUid
                        )
                        // Non-live scenes get their sound only here, after the server accepted the
                        // send.
                        if (!params.isLiveScene) {
                            val heldVertical = params.giftInfo.soundUrl
                            if (heldVertical != null && !heldVertical.isBlank()) {
                                GiftSoundPlayer.playGiftSound(heldVertical)
                            }
                        }

                    }
                }
                is Result2.Failure -> {
                    // Only NetException is handled. Any other failure leaves giftResult untouched
                    // and sends no report, beyond what showErrorIfNeeded already did.
                    when (val exception = result.exception) {
                        is NetException -> {
                            AppLogger.e(
                                AppUtils.stripNoiseChars("Gif\$tVi%ewM&ode'l"),
                                AppUtils.stripNoiseChars("cod\$e=") + exception.code + AppUtils.stripNoiseChars(
                                    ",me\$ssa%ge="
                                ) + exception.message
                            )
                            // The failure result carries the server code. Bag counts and the
                            // stored balance stay as they were.
                            giftResult.bz(
                                GiftResultInfo(
                                    sendResult = AppUtils.stripNoiseChars("fai\$l"), sendGiftFrom = sendGiftFrom, giftInfo = giftInfo,
                                    type = giftType, giftFrom = giftFrom, selectGiftPosition = selectGiftPosition, code = exception.code
                                )
                            )
                            val giftType1 = giftInfo.giftId
                            val s = giftInfo.displayCoins.toString()
                            // Code 4033 selects a different resultType marker from every other
                            // code. The code itself is also sent as resultCode.
                            val messagereorte = if (exception.code == "4033") AppUtils.stripNoiseChars("2") else AppUtils.stripNoiseChars("1")
                            // A null message becomes the fallback string, so errorMessage is never
                            // null on this path and the GameShare report takes its failure marker.
                            val str = exception.message ?: AppUtils.stripNoiseChars("")
                            reportGiftSent(
                                giftType1, scene, targetUids, messagereorte,
                                s, exception.code, str, channelId, sessionKey, sendGiftFrom,
                                giftType, singleComboAmount, peopleNumber, roomType ?: AppUtils.stripNoiseChars("2"),
                                modeType, gameId, liveId, extraInfo ?: AppUtils.stripNoiseChars(""), giftFrom, ownerUid
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Bundles every input to one send. Property order matters because sendGift destructures it
     * positionally. The optional fields default to null.
     */
    data class GiftSendParams(
        val giftInfo: GiftInfo,
        val scene: String,
        val targetUids: String,
        val targetUserInfo: UserInfo?,
        val channelId: String,
        val giftType: String,
        val sendGiftFrom: String,
        val curComboId: String,
        val comboCount: Int,
        val singleComboAmount: Int,
        val liveId: String,
        val source: Int,
        val sourceFrom: String? = null,
        val sendGiftType: String? = null,
        val peopleNumber: Int,
        val roomType: String?,
        val modeType: Int,
        val gameId: Int,
        val extraInfo: String? = null,
        val giftFrom: String? = null,
        val selectGiftPosition: Int,
        val sendMethod: SendMethod,
        val micId: Int? = null,
        val ownerUid: String? = null
    ) {
        // scenes in which the gift sound is played as soon as sending starts
        val isLiveScene get() = scene == "live" || scene == "game" || scene == "party"
    }

    companion object {
        /**
         * Overwritten at the start of every send. When sends overlap, it holds the key of the
         * newest one.
         */
        @JvmField
        var sessionKey: String = AppUtils.stripNoiseChars("")

        /**
         * Turns one send outcome into a main analytics event plus, depending on sendGiftFrom,
         * extra events. Callers pass already-resolved strings; only errorMessage, giftFrom and
         * ownerUid may be null.
         */
        @JvmStatic
        fun reportGiftSent(
            giftId: String?,
            scene: String,
            targetUids: String,
            resultType: String,
            displayCoins: String,
            resultCode: String,
            errorMessage: String?,
            channelId: String,
            sessionKey: String,
            sendGiftFrom: String,
            giftType: String,
            singleComboAmount: Int,
            peopleNumber: Int,
            roomType: String,
            modeType: Int,
            gameId: Int,
            liveId: String,
            extraInfo: String,
            giftFrom: String?,
            ownerUid: String?
        ) {
            // A non-negative modeType is mapped to a room type name; otherwise the raw scene is
            // used. For example, modeType -1 with scene live reports live.
            val countStr = if (modeType >= 0) RoomTypes.roomTypeName(modeType) else scene
            val message = errorMessage ?: AppUtils.stripNoiseChars("")
            // Total gifts across all recipients. For example, singleComboAmount 2 and peopleNumber
            // 3 give the string 6.
            val totalCount = (singleComboAmount * peopleNumber).toString()
            // Any peopleNumber above 1 counts as a multiple send; 1 or less counts as single.
            val sendKind = AppUtils.stripNoiseChars(if (peopleNumber > 1) "mul\$tip%le" else "sin\$gle")
            val roleKey = UserRole.getRoleKey()
            // Only giftFrom equal to bag gives the first marker; null or any other source gives
            // the second.
            val fromBag = AppUtils.stripNoiseChars(if (giftFrom == "bag") "1" else "2")
            val gameIdStr = gameId.toString()
            AnalyticsReporter.reportSendGift(
                giftId, countStr, targetUids, resultType, displayCoins, resultCode, message, channelId, sessionKey,
                sendGiftFrom, giftType, totalCount, sendKind, roomType, roleKey, fromBag, modeType.toString(), liveId,
                ownerUid ?: AppUtils.stripNoiseChars(""), gameIdStr
            )
            // Sent in addition to the main report. The success or failure marker depends only on
            // whether errorMessage is null, which sendGift keeps null on success and non-null on
            // NetException failure.
            if (sendGiftFrom == SendGiftFromType.GameShare.type) {
                AnalyticsReporter.reportSendAllGift(
                    AppUtils.stripNoiseChars("cli\$ck"), AppUtils.stripNoiseChars("sen\$d"), singleComboAmount.toString(),
                    peopleNumber.toString(), AppUtils.stripNoiseChars(if (errorMessage == null) "suc\$ces%s" else "fai\$l"),
                    extraInfo, liveId, modeType.toString(), gameId.toString(), 256
                )
            }
            // Checked independently of the GameShare branch, so each matching type adds its own
            // event after the main report.
            if (sendGiftFrom == SendGiftFromType.InviteSendGift.type) {
                val sendValue = AppUtils.stripNoiseChars("sen\$d")
                val gameIdValue = gameId.toString()
                val eventLogger = EventLogger(AppUtils.stripNoiseChars("sup\$er_%luc&ky_'inv(ite"))
                EventOutline.putTwoTranslated("typ\$e", eventLogger, sendValue, "liv\$e_i%d", liveId)
                EventOutline.putTwoTranslated("mod\$e_t%ype", eventLogger, modeType.toString(), "tar\$get%_ui&d", targetUids)
                EventSender.send(eventLogger, false, 3)
            }
        }
    }
}
