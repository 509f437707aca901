/*
 * Builds and sends the peer-to-peer custom call message that records a call action for the other
 * party, and turns start messages into a local call-record message. Callers use the companion
 * helpers sendCallEvent or sendCallAction, which forward to sendCallMessage on the shared
 * instance. That method validates its input, builds a CallAttachment2 and fills the remote
 * extension. In a coroutine it then may add interview-mode fields, calls sendRoomMessage and hands
 * the message to the NIM MsgService with a SendCallCallback. sendRoomMessage copies an action-3
 * message into a CallAttachment message, saves it locally at most once per channel id in
 * recentChannelIds, and posts it on EventBus.
 */
package call.log

import analytics.params.SizeUtils
import analytics.params.ParamUtils
import analytics.params.StringAppendUtils
import analytics.sender.EventSender
import android.os.Process
import app.account3.AccountRepository
import app.analytics.EventLogger
import org.greenrobot.eventbus.EventBus as MessageBus
import app.call2.CallController
import app.call.report.CallStateGuard
import app.chat.event2.UpdateMsgPanelEvent
import msgext.MsgExtKey as RemoteExtKey
import app.profile2.UserDialogController
import app.collect.AppUtils as RoleState
import app.text.AppUtils
import unnamed.LogText as LogHelper
import app.text.MessageFormatter
import app.util3.AppLogger
import chat.attachment.CallAttachment
import chat.attachment.CallAttachment2
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.lib_commons.model.RoomInfo
import chat.beltevik.videocall.lib_commons.model.Transfer
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.NumberAppender
import unnamed.TextAppender
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

class CallMessageSender {

    /**
     * Shared state lives here: the instance every helper and coroutine uses, the interviewee flag,
     * and recentChannelIds, which this file only adds to. The interviewee flag is a val, so it is
     * computed once when the companion is initialised and does not follow later account changes.
     */
    companion object {
        @JvmField val instance = CallMessageSender()

        // 只有当 12 在列表中时才读取当前用户的面试者标记
        val isInterviewee: Boolean = intArrayOf(7, 8, 43, 40).any { it == 12 } &&
                AccountRepository.getCurrentUserInfo()?.isInterviewee == true

        // 记录已生成提示消息的channelId，避免重复生成
        val recentChannelIds = CopyOnWriteArrayList<String>()

        /**
         * Called from SendCallCallback.onException with the exception message. Only an exact match
         * of the literal text below acts; any other message, or null, returns doing nothing.
         */
        @JvmStatic fun ensureLoggedIn(cause: String?) {
            if (cause == "MsgDatabase is not opened. Please login first!") {
                // AppJoint lookup of the CallController implementation. A null result throws
                // IllegalStateException instead of skipping the cancel; otherwise the current call
                // is cancelled with the stripped reason string.
                val target = AppJoint.b5.b5(CallController::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.joinClassName(
                            "Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e"
                        )
                    )
                (target as CallController).cancelCall(AppUtils.stripNoiseChars("nim\$_no%t_l&ogi'n"))
            }
        }

        /**
         * Gives the message a fresh CustomMessageConfig with push off and the unread count on or
         * off; the sender argument is not read.
         */
        fun setMessageConfig(
            sender: CallMessageSender,
            message: IMMessage,
            enableUnread: Boolean,
            mask: Int
        ) {
            var enableUnread = enableUnread
            // Bit 0x10 of mask forces unread counting off, whatever enableUnread says. 126 (0x7E)
            // has the bit set, so sendCallMessage always turns unread counting off. 110 (0x6E)
            // lacks it, so sendRoomMessage keeps the enableUnread it was given.
            if (mask and 0x10 != 0) {
                enableUnread = false
            }
            // A new config replaces any the message already had, so config settings made before
            // this call are dropped.
            val config = CustomMessageConfig()
            config.enableUnreadCount = enableUnread
            config.enablePush = false
            message.config = config
        }

        /**
         * Reports a call event as action 3 with no server time. Because callDuration defaults to 0
         * the message is actually sent, and callback only runs when a nonzero callDuration is
         * passed.
         */
        fun sendCallEvent(
            account: String?, channelId: String?, callInfo: CallExtraInfo,
            // 1 when left out: the callee's side, as the incoming call screen passes for the same
            // reject and timeout events
            reason: String?, direct: Int = 1,
            callDuration: Int = 0,
            callback: (() -> Unit)? = null
        ) {
            // When callInfo has no callTagId, the stripNoiseChars result is passed in its place.
            instance.sendCallMessage(
                3, account, channelId, callInfo,
                reason, direct, null, callDuration, callInfo.callTagId ?: AppUtils.stripNoiseChars(""), callback
            )
        }

        /** [sendCallEvent] with the direction under the name the live call controller passes it by (status). */
        fun sendCallEvent(account: String?, channelId: String?, callInfo: CallExtraInfo, reason: String?, status: Int) =
            sendCallEvent(account, channelId, callInfo, reason, direct = status, callDuration = 0, callback = null)

        /*
     * 发送点对点自定义通知
     */
        fun sendCallAction(
            action: Int,
            account: String?,
            channelId: String?,
            callInfo: CallExtraInfo,
            reason: String?,
            direct: Int,
            time: Long?,
            callDuration: Int,
            callTagId: String?
        ) {
            // Unlike sendCallEvent this passes no callback, so a nonzero callDuration leaves
            // nothing to run in place of the send.
            instance.sendCallMessage(
                action, account, channelId, callInfo, reason, direct,
                time, callDuration, callTagId
            )
        }
    }

    /**
     * Works in two phases. Validation and message building run on the caller's thread; the
     * interview fields, the local record and the send run in a GlobalScope coroutine. So it
     * returns before anything is sent, and a non-null callback runs inside that coroutine, only
     * when callDuration is nonzero.
     */
    fun sendCallMessage(
        action: Int,
        account: String?,
        channelId: String?,
        callInfo: CallExtraInfo,
        reason: String?,
        direct: Int,
        time: Long?,
        callDuration: Int,
        callTagId: String?,
        callback: (() -> Unit)? = null
    ) {
        // The current user is read here and reused for the log, the attachment and the callback;
        // the recipient choice reads it again.
        val userInfo = AccountRepository.getCurrentUserInfo()
        val tag = AppUtils.stripNoiseChars("Cal\$lMs%gHe&lpe'r")
        val builder = StringBuilder().append(AppUtils.stripNoiseChars("sen\$dCa%ll &sta'rt.( ac)tio*n =+ ")).append(action)
            .append(AppUtils.stripNoiseChars(", a\$cco%unt& = ")).append(account)
            .append(AppUtils.stripNoiseChars(", c\$han%nel&Id '= ")).append(channelId)
            .append(AppUtils.stripNoiseChars(", c\$all%Typ&e =' ")).append(callInfo)
            .append(AppUtils.stripNoiseChars(", r\$eas%on &= ")).append(reason)
            .append(AppUtils.stripNoiseChars(", t\$ime% = ")).append(time)
            .append(AppUtils.stripNoiseChars(", u\$id %= "))
        // The request is logged before validation, so invalid calls still leave a start line with
        // the uid appended.
        LogHelper.appendAndLog(builder, userInfo?.uid, tag)
        // A missing or empty target account, channelId or current uid aborts. The reason is logged
        // and an EventLogger event with the inputs is reported through EventSender; no message is
        // built and no callback follows.
        if (account.isNullOrEmpty() || channelId.isNullOrEmpty() || userInfo?.uid.isNullOrEmpty()) {
            AppLogger.info(
                AppUtils.stripNoiseChars("Cal\$lMs%gHe&lpe'r"),
                AppUtils.stripNoiseChars("sen\$dCa%ll &fai'l. (dat)a i*nva+lid,.")
            )
            EventLogger(AppUtils.stripNoiseChars("ago\$ra_%cal&l_e'ven(t_f)ail")).apply {
                ParamUtils.putTwoParams("tar\$get%_ui&d", this, account, "cha\$nne%lId", channelId)
                putParam(AppUtils.stripNoiseChars("uid"), userInfo?.uid)
                putParam(AppUtils.stripNoiseChars("sev\$r_t%ime"), time.toString())
                putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), callTagId)
                putParam(AppUtils.stripNoiseChars("msg\$Act%ion"), action.toString())
                EventSender.report(this, false, 3)
            }
            return
        }

        // CallAttachment2 carries the action, the sender's own profile as CallUser (age is 0 when
        // there is no user), the room by channelId and the extra call info.
        val callAttachment2 = CallAttachment2()
        callAttachment2.setFromCall(
            action,
            CallUser(
                userInfo?.uid, userInfo?.nickName, userInfo?.avatarUrl,
                callDuration, userInfo?.gender, userInfo?.age ?: 0, userInfo?.addressNew
            ),
            RoomInfo(channelId),
            callInfo
        )
        callAttachment2.setReason(reason)
        callAttachment2.setDirect(direct)
        callAttachment2.setTime(time)
        // The target account is written into the attachment only when direct is 1, the value
        // sendCallEvent uses by default.
        if (direct == 1) {
            callAttachment2.setAccount(account)
        }

        // Chooses the session to send to, normally account. The transfer's anchorId is used
        // instead only when the current user is not an anchor, is not an interviewee, and
        // callInfo.transfer reports an agent; account is the fallback if anchorId is null.
        // Example: a non-anchor user whose transfer has an agent and an anchorId sends to that
        // anchorId.
        val realAccount = if (
            AccountRepository.getCurrentUserInfo()?.isAnchor == true ||
            isInterviewee ||
            callInfo.transfer?.isAgentExist() != true
        ) {
            account
        } else {
            (callInfo.transfer as Transfer).anchorId ?: account
        }

        val msgType = AppUtils.stripNoiseChars("Cal\$lin%g")
        // A null message ends the method with nothing sent. realAccount cannot be null here
        // because account passed the check above.
        val message = if (realAccount.isEmpty() || msgType.isEmpty()) {
            null
        } else {
            MessageBuilder.createCustomMessage(
                realAccount, SessionTypeEnum.P2P, msgType, callAttachment2
            )
        }
        if (message == null) {
            return
        }
        // Subtype 1 only for action 1; every other action, including 3 and 4, gets 2.
        message.subtype = if (action != 1) 2 else 1
        // Mask 126 includes bit 0x10, so unread counting is off here whatever the boolean says.
        setMessageConfig(this, message, false, 126)
        // The remote extension is filled key by key: the first write creates a one-entry map, and
        // later writes put into the existing map and set it back. The same pattern repeats for the
        // channel id and, in the coroutine, for the interview fields.
        val letKey = RemoteExtKey.KeyLet
        val flag = AppUtils.stripNoiseChars("1")
        if (message.remoteExtension == null) {
            message.remoteExtension = mapOf(letKey.key() to flag)
        } else {
            val map = message.remoteExtension
            map.put(letKey.key(), flag)
            message.remoteExtension = map
        }

        val channelKey = RemoteExtKey.KeyCallChannelId
        if (message.remoteExtension == null) {
            message.remoteExtension = mapOf(channelKey.key() to channelId)
        } else {
            val map = message.remoteExtension
            map.put(channelKey.key(), channelId)
            message.remoteExtension = map
        }

        // Only start messages (action 3) register with MessageDurationHelper under the message
        // uuid. This happens before the coroutine is launched, so before any send.
        if (action == 3) {
            // 记录id
            MessageDurationHelper.updateMessageDuration(message.uuid, message)
            MessageDurationHelper.recordCallStart(message.uuid)
        }
        // Everything below runs asynchronously on GlobalScope, so exceptions thrown here, such as
        // a missing UserDialogController, do not reach the caller.
        GlobalScope.launch {
            // In interview mode the peer's profile is fetched by sessionId, which is the chosen
            // realAccount. If found, its cash level and message group are added to the remote
            // extension before sending.
            if (RoleState.isInterviewMode()) {
                val impl = AppJoint.b5.b5(UserDialogController::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.joinClassName(
                            "Nee\$d i%mpl& ", StringBuilder(), UserDialogController::class.java, " in\$ter%fac&e"
                        )
                    )
                val userDialogController = impl as UserDialogController
                val uInfo = userDialogController.fetchUserInfo(message.sessionId)

                uInfo?.let { user ->
                    // 添加等级信息到远端扩展字段
                    val cashKey = RemoteExtKey.KeyCashLevel
                    // A missing cash level is replaced by the stripNoiseChars result rather than
                    // being left out.
                    val cashLevel = user.cashLevel ?: AppUtils.stripNoiseChars("")
                    if (message.remoteExtension == null) {
                        message.remoteExtension = mapOf(cashKey.key() to cashLevel)
                    } else {
                        val map = message.remoteExtension
                        map.put(cashKey.key(), cashLevel)
                        message.remoteExtension = map
                    }
                    // 设置消息组
                    val groupKey = RemoteExtKey.KeyMsgGroup
                    val msgGroup = user.msgGroup
                    if (message.remoteExtension == null) {
                        message.remoteExtension = mapOf(groupKey.key() to msgGroup)
                    } else {
                        val map = message.remoteExtension
                        map.put(groupKey.key(), msgGroup)
                        message.remoteExtension = map
                    }
                }
            }

            // Action 4 skips the local record. For other actions sendRoomMessage itself returns
            // unless the action is 3, so only start messages produce one. The original account is
            // passed, not realAccount, and sendRoomMessage redoes the agent choice from the
            // attachment.
            if (action != 4) {
                instance.sendRoomMessage(message, account, false)
            }
            AppLogger.info(AppUtils.stripNoiseChars("cal\$l_r%eco&rd"), AppUtils.stripNoiseChars("loc\$al %sen&d"))

            val msgService = NimHelper.getService(MsgService::class.java)
            // callDuration picks the path. 0 reports an event and sends through MsgService, with
            // SendCallCallback receiving the result; any other value sends nothing and runs
            // callback instead. If MsgService is null the send is skipped with no callback report.
            if (callDuration == 0) {
                EventLogger(AppUtils.stripNoiseChars("ago\$ra_%cal&l_e'ven(t")).apply {
                    putParam(AppUtils.stripNoiseChars("msg\$Uui%d"), message.uuid)
                    putParam(AppUtils.stripNoiseChars("msg\$Ses%sio&nId"), message.sessionId)
                    // The value returned by SizeUtils.putTwoTranslated is used as the parameter
                    // key for channelId.
                    putParam(
                        SizeUtils.putTwoTranslated(action, this, AppUtils.stripNoiseChars("msg\$Act%ion"), "cha\$nne%lId"),
                        channelId
                    )
                    putParam(AppUtils.stripNoiseChars("sev\$rTi%me"), time.toString())
                    putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), callTagId)
                    putParam(AppUtils.stripNoiseChars("is_\$anc%hor"), RoleState.isInterviewMode().toString())
                    putParam(AppUtils.stripNoiseChars("fix\$_ti%me"), CallStateGuard.timeOffset.toString())
                    EventSender.report(this, false, 3)
                }
                msgService?.sendMessage(message, true)
                    ?.setCallback(
                        SendCallCallback(
                            action, account, channelId,
                            callInfo, reason, time, userInfo, message, callTagId
                        )
                    )
            } else {
                callback?.invoke()
            }
        }
    }

    /**
     * Keeps a snapshot of the send's inputs so each outcome can log the same fields. It holds the
     * message for its uuid and session id.
     */
    private class SendCallCallback(
        private val action: Int,
        private val account: String?,
        private val channelId: String?,
        private val callInfo: CallExtraInfo,
        private val reason: String?,
        private val time: Long?,
        private val userInfo: UserInfo?,
        private val message: IMMessage,
        private val callTag: String?
    ) : RequestCallback<Void?> {
        /**
         * Success only logs and reports an event; no state in this class changes.
         */
        override fun onSuccess(param: Void?) {
            val builder = StringBuilder()
            builder.append(AppUtils.stripNoiseChars("sen\$dCa%ll &suc'ces(s. )act*ion+ = "))
            NumberAppender.appendNumber(builder, action, ", a\$cco%unt& = ")
            TextAppender.appendText(builder, account, ", c\$han%nel&Id '= ")
            TextAppender.appendText(builder, channelId, ", c\$all%Inf&o =' ")
            builder.append(callInfo)
            builder.append(AppUtils.stripNoiseChars(", r\$eas%on &= "))
            TextAppender.appendText(builder, reason, ", t\$ime% = ")
            StringAppendUtils.appendLong(builder, time, ", u\$id %= ")
            // The uid goes last, after the trailing separator appended just before it.
            AppLogger.info(AppUtils.stripNoiseChars("Cal\$lMs%gHe&lpe'r"), builder.append(userInfo?.uid).toString())
            EventLogger(AppUtils.stripNoiseChars("ago\$ra_%cal&l_e'ven(t_s)uc")).apply {
                putParam(AppUtils.stripNoiseChars("msg\$Uui%d"), message.uuid)
                putParam(AppUtils.stripNoiseChars("msg\$Ses%sio&nId"), message.sessionId)
                putParam(AppUtils.stripNoiseChars("msg\$Act%ion"), action.toString())
                putParam(AppUtils.stripNoiseChars("cha\$nne%lId"), channelId)
                putParam(AppUtils.stripNoiseChars("sev\$rTi%me"), time.toString())
                putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), callTag)
                putParam(AppUtils.stripNoiseChars("is_\$anc%hor"), RoleState.isInterviewMode().toString())
                putParam(AppUtils.stripNoiseChars("fix\$_ti%me"), CallStateGuard.timeOffset.toString())
                EventSender.report(this, false, 3)
            }
        }

        /**
         * The NIM error code goes into the log line and becomes the extra parameter of the
         * reported event.
         */
        override fun onFailed(code: Int) {
            val builder = StringBuilder()
            StringAppendUtils.appendCode("sen\$dCa%ll &fai'l(", builder, code, "). \$act%ion& = ")
            NumberAppender.appendNumber(builder, action, ", a\$cco%unt& = ")
            TextAppender.appendText(builder, account, ", c\$han%nel&Id '= ")
            TextAppender.appendText(builder, channelId, ", c\$all%Inf&o =' ")
            builder.append(callInfo)
            builder.append(AppUtils.stripNoiseChars(", r\$eas%on &= "))
            TextAppender.appendText(builder, reason, ", t\$ime% = ")
            StringAppendUtils.appendLong(builder, time, ", u\$id %= ")
            AppLogger.info(AppUtils.stripNoiseChars("Cal\$lMs%gHe&lpe'r"), builder.append(userInfo?.uid).toString())
            EventLogger(AppUtils.stripNoiseChars("ago\$ra_%cal&l_e'ven(t_f)ail")).apply {
                putParam(AppUtils.stripNoiseChars("msg\$Uui%d"), message.uuid)
                putParam(AppUtils.stripNoiseChars("msg\$Ses%sio&nId"), message.sessionId)
                putParam(AppUtils.stripNoiseChars("msg\$Act%ion"), action.toString())
                putParam(AppUtils.stripNoiseChars("cha\$nne%lId"), channelId)
                putParam(AppUtils.stripNoiseChars("sev\$rTi%me"), time.toString())
                putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), callTag)
                putParam(AppUtils.stripNoiseChars("ext\$0"), code.toString())
                EventSender.report(this, false, 3)
            }
        }

        /**
         * Besides logging and reporting, passes the exception message to ensureLoggedIn, which
         * cancels the current call only for the message-database-not-opened text.
         */
        override fun onException(exception: Throwable?) {
            val builder = StringBuilder()
            builder.append(AppUtils.stripNoiseChars("sen\$dCa%ll &exc'ept(ion)("))
            TextAppender.appendText(builder, exception?.message, "). \$act%ion& = ")
            NumberAppender.appendNumber(builder, action, ", a\$cco%unt& = ")
            TextAppender.appendText(builder, account, ", c\$han%nel&Id '= ")
            TextAppender.appendText(builder, channelId, ", c\$all%Inf&o =' ")
            builder.append(callInfo)
            builder.append(AppUtils.stripNoiseChars(", r\$eas%on &= "))
            TextAppender.appendText(builder, reason, ", t\$ime% = ")
            StringAppendUtils.appendLong(builder, time, ", u\$id %= ")
            AppLogger.info(AppUtils.stripNoiseChars("Cal\$lMs%gHe&lpe'r"), builder.append(userInfo?.uid).toString())
            EventLogger(AppUtils.stripNoiseChars("ago\$ra_%cal&l_e'ven(t_f)ail")).apply {
                putParam(AppUtils.stripNoiseChars("msg\$Uui%d"), message.uuid)
                putParam(AppUtils.stripNoiseChars("msg\$Ses%sio&nId"), message.sessionId)
                putParam(AppUtils.stripNoiseChars("msg\$Act%ion"), action.toString())
                putParam(AppUtils.stripNoiseChars("cha\$nne%lId"), channelId)
                putParam(AppUtils.stripNoiseChars("sev\$rTi%me"), time.toString())
                putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), callTag)
                putParam(AppUtils.stripNoiseChars("ext\$0"), exception?.message.toString())
                EventSender.report(this, false, 3)
            }

            ensureLoggedIn(exception?.message)
        }
    }

    /**
     * Turns a start message already built by sendCallMessage into a local call-record message. It
     * keeps the same remote extension, uses a CallAttachment instead of a CallAttachment2, is
     * deduplicated per channel id, is saved locally and is announced on EventBus. It sends nothing
     * over the network.
     */
    fun sendRoomMessage(cmessage: IMMessage, account: String?, enableUnread: Boolean) {
        // Logs the calling thread id, which is the coroutine's worker thread when reached from
        // sendCallMessage.
        AppLogger.info(
            AppUtils.stripNoiseChars("gen\$Msg%Tip"),
            Process.myTid().toString()
        )
        // Only a CallAttachment2 with action 3 continues; anything else returns without a message.
        val attachment = cmessage.attachment
        if (attachment !is CallAttachment2) {
            return
        }
        if (attachment.action != 3) {
            return
        }
        AppLogger.info(
            AppUtils.stripNoiseChars("gen\$era%te_&msg"),
            AppUtils.stripNoiseChars("roo\$m i%nfo& is' ") + attachment.roomInfo?.channelId
        )
        // Fields are copied one by one into a CallAttachment, with a new RoomInfo built from the
        // same channel id.
        val callMsgAttachment = CallAttachment()
        callMsgAttachment.setCallInfo(
            attachment.action, attachment.callUser, RoomInfo(attachment.roomInfo?.channelId),
            attachment.callExtraInfo
        )
        callMsgAttachment.setReason(attachment.reason)
        callMsgAttachment.setDirect(attachment.direct)
        callMsgAttachment.setTime(attachment.time)
        callMsgAttachment.setDirect(attachment.direct)

        val userInfo = AccountRepository.getCurrentUserInfo()

        // Same recipient rule as in sendCallMessage, but read from the attachment. agentId
        // replaces account only when the user is neither anchor nor interviewee and the attachment
        // has an agent.
        val realAccount = if (userInfo?.isAnchor == true || isInterviewee || !attachment.hasAgent()) {
            account
        } else {
            attachment.agentId ?: account
        }

        val curAccount = realAccount
        val msgType = AppUtils.stripNoiseChars("Cal\$lin%g")
        val message: IMMessage? =
            if (curAccount != null && curAccount.isNotEmpty() && msgType.isNotEmpty()) {
                MessageBuilder.createCustomMessage(
                    curAccount, SessionTypeEnum.P2P, msgType,
                    callMsgAttachment
                )
            } else {
                null
            }
        if (message == null) {
            return
        }

        // 搬运原消息的远端扩展
        message.remoteExtension = cmessage.remoteExtension
        // Without a room or a channel id nothing further happens, so no local record appears.
        val roomInfo = attachment.roomInfo
        if (roomInfo != null) {
            val channelId = roomInfo.channelId
            if (channelId != null) {
                // addIfAbsent checks and records in one call on the CopyOnWriteArrayList, so the
                // first call for a channel id goes on and any later call returns. The literal
                // fake_channel_id is exempt: it is never checked or stored, so it can produce a
                // record every time.
                if (channelId != "fake_channel_id" && !recentChannelIds.addIfAbsent(channelId)) { //已通知过
                    return
                }

                if ("fake_channel_id" != channelId) {
                    recentChannelIds.addIfAbsent(channelId)
                }

                // The local record is always subtype 2. Mask 110 lacks bit 0x10, so enableUnread
                // is kept as passed; sendCallMessage passes false.
                message.subtype = 2
                setMessageConfig(this, message, enableUnread, 110)
                val channelKey = RemoteExtKey.KeyCallChannelId
                val flag = attachment.roomInfo?.channelId ?: AppUtils.stripNoiseChars("")
                if (message.remoteExtension == null) {
                    message.remoteExtension = mapOf(channelKey.key() to flag)
                } else {
                    val map = message.remoteExtension
                    map.put(channelKey.key(), flag)
                    message.remoteExtension = map
                }
                // The local message registers its own uuid, separate from the sent message
                // registered in sendCallMessage.
                MessageDurationHelper.updateMessageDuration(message.uuid, message)
                MessageDurationHelper.recordCallStart(message.uuid)

                val msgService = NimHelper.getService(MsgService::class.java)
                // The direction is copied from the source message before isIncomingCall reads it
                // below.
                message.direct = cmessage.direct
                // For an incoming record the attachment's account is set after the message was
                // built. It is account for anchors and interviewees or when no agent is present,
                // otherwise agentId.
                if (MessageDurationHelper.isIncomingCall(message)) {
                    val properties = AccountRepository.getCurrentUserInfo()
                    if (properties?.isAnchor == true || isInterviewee) {
                        callMsgAttachment.setAccount(account)
                    } else if (callMsgAttachment.hasAgent()) {
                        callMsgAttachment.setAccount(attachment.agentId)
                    } else {
                        callMsgAttachment.setAccount(account)
                    }
                }

                // If the extension is null a fresh map is used, but that map is only attached when
                // the channel id splits into more than one part.
                val extension: MutableMap<String, Any> =
                    message.remoteExtension ?: HashMap<String, Any>()
                // The part before the first separator is compared with the current uid. A channel
                // id starting with the user's own uid gets one msgFrom marker and any other prefix
                // gets the other; a channel id with no separator gets neither.
                val substrings = channelId.split(AppUtils.stripNoiseChars("_"))
                if (substrings.size > 1) {
                    extension[RemoteExtKey.KeyMsgFrom.key()] =
                        if (substrings[0] == AccountRepository.getUid()) {
                            AppUtils.stripNoiseChars("r_m\$y_c%all")
                        } else {
                            AppUtils.stripNoiseChars("r_a\$nsw%er_&cal'l")
                        }
                    message.remoteExtension = extension
                }

                AppLogger.info(
                    AppUtils.stripNoiseChars("sen\$dca%llm&sg"),
                    MessageDurationHelper.isIncomingCall(message)
                        .toString() + AppUtils.stripNoiseChars("  ") + channelId + AppUtils.stripNoiseChars("   ") + message
                )
                // Interviewees get no saved record, and a null MsgService also skips the save. The
                // panel event below is still posted in both cases.
                if (!isInterviewee && msgService != null) {
                    msgService.saveMessageToLocal(
                        message,
                        false
                    ) //存入本地数据库
                }

                // Posted whether or not the message was saved, so the chat panel is told about the
                // record either way; the second constructor argument is null.
                MessageBus.getDefault().post(
                    UpdateMsgPanelEvent(
                        message,
                        null
                    )
                )
            }
        }
    }
}
