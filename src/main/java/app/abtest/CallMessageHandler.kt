/*
 * Sorts each incoming IM message by the class of its attachment and turns it into log lines,
 * analytics events, event-bus posts or call-listener callbacks. Call messages with CallAttachment2
 * take the longest path: a per-channel cache filters repeated incoming calls, an event is built
 * and sent, CallRegistry listeners hear of received or closed calls, and the message goes to
 * CallEventBus on a coroutine. The observers list is shared with MessageObserver, which feeds
 * custom messages into handleMessage after its own pairing filter. The three room getters find
 * GameController at run time and are needed while the events are built.
 */
package app.abtest

import app.analytics.EventLogger
import app.call.events.CallRegistry
import app.call2.GameController
import app.callevent.GiftCallWrapper
import reward.MsgRewardEvent as RewardWrapper
import app.chat.event2.MessageWrapper
import app.chat.event2.NotificationWrapper
import app.config2.UserConfigFileSource as MmkvStore
import app.eventbus.EventBus
import eventbus.CallEventBus
import app.live.pushroom.LivePushRoomActivity
import app.match.notify.WebGameActivity
import app.prefs.AppPreferences
import app.sender.EventSender
import app.tracking.AnalyticsEvents
import app.util3.ActivityStack
import app.util3.LogHub
import app.text.StringDecoder
import app.util3.AppLogger as ReportLogger
import chat.attachment.CallAttachment2
import chat.attachment.CallBillAttachment
import chat.attachment.ChatAttachment
import chat.attachment.GiftMsgAttachment
import chat.attachment.RewardAttachment
import chat.attachment.SystemAttachment
import app.call.report.CallStateGuard as ClockState
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import support.EventParamHelper as BooleanParamHelper
import support.ConfigLookup as ConfigService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.text.DecodedLog as LogAppender
import app.logging.PairLog as CountAppender
import support.EventParamHelper as LongParamHelper
import support.EventParamHelper as StringParamHelper
import app.account3.AccountRepository as UserSession
import unnamed.StringAppender as BuilderText
import upload.ServerTimeSync
import java.lang.ref.SoftReference

object CallMessageHandler {

    /**
     * Observers that receive the value 1 when a call bill, a closed call or, from MessageObserver,
     * an avchat message is newer than AppPreferences.lastReadTime(). Both files loop over this
     * same list, so it must not be changed while a notification loop is running over it.
     */
    val observers = ArrayList<Observer<Any?>>()

    /**
     * Maps a channel id to the last call action seen for it. Only the keys are ever read, so a
     * cleared SoftReference still counts as seen. Entries are added for each CallAttachment2 that
     * has a non-null channel id, and the whole map is emptied when an action 3 arrives.
     */
    val softRoomCache = HashMap<String?, SoftReference<Int>>()
    /**
     * A type 0 observer. It takes a list of IM messages, drops call pairs that cancel each other
     * out, and passes the custom messages that remain back into handleMessage.
     */
    val messageObserver = MessageObserver(0)

    /**
     * Handles one message by choosing a branch from the runtime class of its attachment. The
     * checks run in the order written, so an attachment that matches more than one type takes the
     * first branch. Attachments of none of these types are ignored.
     */
    fun handleMessage(msg: IMMessage) {
        val attachment = msg.attachment

        if (attachment is CallBillAttachment) {
            ReportLogger.log(
                StringDecoder.AppUtils.stripNoiseChars("cal\$lMs%gOb&ser've"),
                StringDecoder.AppUtils.stripNoiseChars("cus\$tom% se&rve'r c(all) ms*g ") + msg.uuid
            )

            // Observers hear about the bill only when the message time is later than the stored
            // last read time. An equal time counts as already read.
            if (AppPreferences.lastReadTime() < msg.time) {
                for (observer in observers) {
                    observer.onEvent(1)
                }
            }
        } else if (attachment is CallAttachment2) {
            ReportLogger.log(
                StringDecoder.AppUtils.stripNoiseChars("cal\$lMs%gOb&ser've"),
                StringDecoder.AppUtils.stripNoiseChars("log\$ic %use&r c'all( ms)g ") + msg.uuid +
                        StringDecoder.AppUtils.stripNoiseChars(",ch\$ann%el_&id=") +
                        attachment.toRoomInfo()?.channelId
            )

            // A repeated action 1 for a channel already seen is only reported, not handled again.
            if (attachment.action == 1) {
                // A null channel id is never stored by the guard further down, so a call without
                // one is never treated as a repeat.
                if (softRoomCache.containsKey(attachment.toRoomInfo()?.channelId)) {
                    // The repeat report has the same fields as the main event below, except for
                    // different literal arguments in the second helper call and no time-sync or
                    // match-id fields.
                    EventLogger(
                        StringDecoder.AppUtils.stripNoiseChars("ago\$ra_%rec&eiv'e_e(ven)t")
                    ).apply {
                        put(StringDecoder.AppUtils.stripNoiseChars("msg\$Uui%d"), msg.uuid)
                        put(StringDecoder.AppUtils.stripNoiseChars("msg\$Ses%sio&nId"), msg.sessionId)
                        put(
                            StringDecoder.AppUtils.stripNoiseChars("cha\$nne%lId"),
                            attachment.toRoomInfo()?.channelId
                        )
                        put(
                            StringDecoder.AppUtils.stripNoiseChars("msg\$Act%ion"),
                            attachment.action.toString()
                        )
                        // The helper receives a literal value, this logger and a key. Whatever it
                        // returns becomes the key of this put. The same pattern is used by every
                        // helper call in this file.
                        put(
                            StringParamHelper.putThenKey(
                                "tru\$e",
                                this,
                                StringDecoder.AppUtils.stripNoiseChars("fil\$ter"),
                                "cal\$l_t%ag_&id"
                            ),
                            attachment.callExtraInfo.callTagId
                                ?: StringDecoder.AppUtils.stripNoiseChars("")
                        )
                        put(
                            StringParamHelper.putThenKey(
                                "dup\$lic%ate&_ev'ent",
                                this,
                                StringDecoder.AppUtils.stripNoiseChars("fil\$ter%_ev&ent'_ty(pe"),
                                "cal\$l_s%ub_&typ'e"
                            ),
                            AnalyticsEvents.callSubType(attachment.callExtraInfo)
                        )
                        put(
                            StringDecoder.AppUtils.stripNoiseChars("cal\$l_m%in_&pri'ce"),
                            attachment.callExtraInfo.speciePerMin?.toString()
                        )
                        // Whether the current activity is a LivePushRoomActivity goes to the
                        // helper, and the room type goes under the returned key. getRoomType
                        // throws if no GameController is registered, and that ends handleMessage
                        // before any listener is told.
                        put(
                            BooleanParamHelper.putThenKey(
                                ActivityStack.currentActivity is LivePushRoomActivity,
                                this,
                                StringDecoder.AppUtils.stripNoiseChars("cal\$l_i%s_i&n_p'ush(_ro)om"),
                                "roo\$m_t%ype"
                            ),
                            CallMessageHandler.getRoomType()
                        )
                        put(
                            StringDecoder.AppUtils.stripNoiseChars("liv\$e_i%d"),
                            CallMessageHandler.getLiveId()
                        )
                        put(
                            StringDecoder.AppUtils.stripNoiseChars("mod\$e_t%ype"),
                            CallMessageHandler.getModeType()
                        )
                        put(
                            StringDecoder.AppUtils.stripNoiseChars("is_\$ful%lsc&ree'n_g(ame"),
                            (ActivityStack.currentActivity is WebGameActivity).toString()
                        )
                    }.let { EventSender.send(it, false, 3) }
                    // Returning here skips the cache update, the main event, the listeners, the
                    // bus dispatch and any observer notice for this repeat.
                    return
                }
            } else if (attachment.action == 3 && softRoomCache.size > 0) {
                // Clears every channel, but the store just below puts this channel back with
                // action 3. A later action 1 on the same channel is therefore still reported as a
                // repeat, while other channels start fresh.
                softRoomCache.clear()
            }

            if (attachment.toRoomInfo()?.channelId != null) {
                // The action is stored whatever it is, so the first action 1 for a channel makes a
                // second action 1 on that channel count as a repeat.
                softRoomCache[attachment.toRoomInfo()?.channelId] = SoftReference(attachment.action)
            }

            val callExtraInfo = attachment.callExtraInfo

            // The main event for each handled call message. It is built and sent before the
            // listeners run, so the room fields come from the current room at the moment the
            // message arrives.
            EventLogger(
                StringDecoder.AppUtils.stripNoiseChars("ago\$ra_%rec&eiv'e_e(ven)t")
            ).apply {
                put(StringDecoder.AppUtils.stripNoiseChars("msg\$Uui%d"), msg.uuid)
                put(StringDecoder.AppUtils.stripNoiseChars("msg\$Ses%sio&nId"), msg.sessionId)
                put(
                    StringDecoder.AppUtils.stripNoiseChars("cha\$nne%lId"),
                    attachment.toRoomInfo()?.channelId
                )
                put(
                    StringDecoder.AppUtils.stripNoiseChars("msg\$Act%ion"),
                    attachment.action.toString()
                )
                put(
                    StringDecoder.AppUtils.stripNoiseChars("cal\$l_t%ag_&id"),
                    callExtraInfo.callTagId
                        ?: StringDecoder.AppUtils.stripNoiseChars("")
                )
                put(
                    StringParamHelper.putThenKey(
                        "fal\$se",
                        this,
                        StringDecoder.AppUtils.stripNoiseChars("fil\$ter"),
                        "cal\$l_s%ub_&typ'e"
                    ),
                    AnalyticsEvents.callSubType(callExtraInfo)
                )
                put(
                    StringDecoder.AppUtils.stripNoiseChars("cal\$l_m%in_&pri'ce"),
                    callExtraInfo.speciePerMin?.toString()
                )
                put(
                    BooleanParamHelper.putThenKey(
                        ActivityStack.currentActivity is LivePushRoomActivity,
                        this,
                        StringDecoder.AppUtils.stripNoiseChars("cal\$l_i%s_i&n_p'ush(_ro)om"),
                        "roo\$m_t%ype"
                    ),
                    CallMessageHandler.getRoomType()
                )
                put(
                    StringDecoder.AppUtils.stripNoiseChars("liv\$e_i%d"),
                    CallMessageHandler.getLiveId()
                )
                // The time fields form a chain: each helper call takes a value and a key, and
                // returns the key for the next call. The first value is local time shifted by
                // ServerTimeSync.timeOffset. For example, 1,000,000 ms local time plus an offset
                // of 250 gives 1,000,250.
                val offsetKey = LongParamHelper.putThenKey(
                    System.currentTimeMillis() + ServerTimeSync.timeOffset,
                    this,
                    StringDecoder.AppUtils.stripNoiseChars("yx_\$ser%ver&_ti'me"),
                    "yx_\$fix%_ti&me"
                )
                val roundTripKey = LongParamHelper.putThenKey(
                    ServerTimeSync.timeOffset,
                    this,
                    offsetKey,
                    "yx_\$get%_se&rve'r_t(ime)_ap*i_d+ura,tio-n"
                )
                // The last link of the chain takes ServerTimeSync.roundTrip, and the key it
                // returns holds UserSession.accountFlag() as text.
                put(
                    LongParamHelper.putThenKey(ServerTimeSync.roundTrip, this, roundTripKey, "is_\$anc%hor"),
                    UserSession.accountFlag().toString()
                )
                // ClockState.calibration goes in through the helper, and the call's match id goes
                // under the returned key. Only the main event carries this field and the time
                // fields.
                put(
                    LongParamHelper.putThenKey(
                        ClockState.calibration,
                        this,
                        StringDecoder.AppUtils.stripNoiseChars("fix\$_ti%me"),
                        "cal\$l_m%atc&h_i'd"
                    ),
                    callExtraInfo.callMatchId
                )
                put(
                    StringDecoder.AppUtils.stripNoiseChars("mod\$e_t%ype"),
                    CallMessageHandler.getModeType()
                )
                put(
                    StringDecoder.AppUtils.stripNoiseChars("is_\$ful%lsc&ree'n_g(ame"),
                    (ActivityStack.currentActivity is WebGameActivity).toString()
                )
            }.let { EventSender.send(it, false, 3) }

            // Reads the same attachment again with a cast. The enclosing branch has already
            // established its class.
            val callAttachment = msg.attachment as CallAttachment2

            // No call log sink is set here, so call logging is skipped instead of failing.
            val callLog: LogHub.UmLog? = null

            // Action 1 tells every CallRegistry listener about an incoming call, and action 3
            // tells them about a closed call, in list order. No other action reaches a listener
            // callback.
            when (callAttachment.action) {
                1 -> {
                    val user = callAttachment.callUser
                    val roomInfo = callAttachment.toRoomInfo()
                    val extraInfo = callAttachment.callExtraInfo
                    val timestamp = callAttachment.time

                    callLog?.log(
                        CallRegistry.client,
                        StringBuilder().apply {
                            append(StringDecoder.AppUtils.stripNoiseChars("Use\$rIn%Com&ing' ui(d:"))
                            BuilderText.appendWithSuffix(
                                this,
                                user?.uid,
                                ", c\$han%nel&Id:"
                            )
                            append(roomInfo?.channelId)
                            append(StringDecoder.AppUtils.stripNoiseChars(", t\$ime%:"))
                            append(timestamp)
                        }.toString()
                    )

                    for (listener in CallRegistry.listeners) {
                        // Listeners get the time carried in the attachment, not the IM message
                        // time.
                        listener.onCallReceived(user, roomInfo, extraInfo, timestamp)
                    }
                }
                3 -> {
                    val user = callAttachment.callUser
                    val roomInfo = callAttachment.toRoomInfo()
                    val extraInfo = callAttachment.callExtraInfo
                    // The reason is checked again after the dispatch to decide whether observers
                    // are notified.
                    val reason = callAttachment.reason

                    callLog?.log(
                        CallRegistry.client,
                        StringBuilder().apply {
                            append(StringDecoder.AppUtils.stripNoiseChars("Use\$rIn%Com&ing' ui(d:"))
                            BuilderText.appendWithSuffix(
                                this,
                                user?.uid,
                                ", c\$han%nel&Id:"
                            )
                            append(roomInfo?.channelId)
                        }.toString()
                    )

                    for (listener in CallRegistry.listeners) {
                        listener.onCallClosed(user, roomInfo, extraInfo, reason)
                    }
                }
                4 -> {
                    for (listener in CallRegistry.listeners) {
                        listener.javaClass
                    }
                }
            }

            // The dispatch runs on GlobalScope, so handleMessage returns without waiting for it.
            // The observers below may be notified before the bus has seen the message.
            GlobalScope.launch {
                CallEventBus.dispatch(msg)
            }

            // Observers hear of a closed call only when all three hold: the subtype is not 4, the
            // reason is not the one excluded value in the list, and the message is newer than the
            // last read time. For example, an action 3 with subtype 4 never notifies, whatever its
            // reason.
            if (callAttachment.action == 3 && msg.subtype != 4) {
                val reason = callAttachment.reason

                if (!listOf(StringDecoder.AppUtils.stripNoiseChars("bus\$y")).contains(reason)) {
                    if (AppPreferences.lastReadTime() < msg.time) {
                        for (observer in observers) {
                            observer.onEvent(1)
                        }
                    }
                }
            }
        } else if (attachment is ChatAttachment) {
            ReportLogger.log(
                StringDecoder.AppUtils.stripNoiseChars("cal\$lMs%gOb&ser've"),
                StringDecoder.AppUtils.stripNoiseChars("Use\$rCh%atM&sgA'tta(chm)ent* ca+ll ,msg- ") + msg.uuid +
                        StringDecoder.AppUtils.stripNoiseChars("cha\$nne%l_i&d=") +
                        attachment.getRoomInfo()?.channelId
            )
            // The remote extension is copied from the message onto the attachment before posting,
            // so subscribers to MessageWrapper read it from the attachment.
            attachment.setRemoteExtension(msg.remoteExtension)
            EventBus.post(MessageWrapper(attachment))
        } else if (attachment is GiftMsgAttachment) {
            ReportLogger.log(
                StringDecoder.AppUtils.stripNoiseChars("cal\$lMs%gOb&ser've"),
                StringDecoder.AppUtils.stripNoiseChars("Gif\$tMs%gAt&tac'hme(nt )cal*l m+sg ") + msg.uuid +
                        StringDecoder.AppUtils.stripNoiseChars("gif\$t n%ame& :") + attachment.getGiftName()
            )

            // Only gifts whose scene equals "calling" are posted, wrapped with the whole message.
            // Other gifts are only logged.
            if (attachment.getScene() == "calling") {
                EventBus.post(GiftCallWrapper(msg))
            }
        } else if (attachment is RewardAttachment) {
            // Rewards that are not big are dropped without any log.
            if (attachment.isBigReward()) {
                // The stored counter defaults to 0 when absent. This branch only reads it and
                // never increments it.
                val anchorMoneyCount = MmkvStore.store
                    .decodeInt(
                        StringDecoder.AppUtils.stripNoiseChars("key\$_sh%ow_&anc'hor(_mo)ney*_ma+kin,g_c-oun.t"),
                        0
                    )
                // The limit comes from config, with 3 passed as the fallback to getInt. With that
                // fallback, a counter of 0, 1 or 2 still allows a post.
                val showCount = ConfigService.registerServiceConfig(
                    "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                    ConfigManager.instance,
                    StringDecoder.AppUtils.stripNoiseChars("con\$fig%_im"),
                    StringDecoder.AppUtils.stripNoiseChars("anc\$hor%_ma&kin'g_m(one)y_c*oun+t")
                ).getInt(
                    StringDecoder.AppUtils.stripNoiseChars("sho\$w_c%oun&t"),
                    3
                )
                val reward = attachment.getReward()
                // A null reward counts as an amount of 0, which the check below turns away.
                val totalAmount = reward?.getAmount() ?: 0

                val logTag = StringDecoder.AppUtils.stripNoiseChars("cal\$lMs%gOb&ser've")
                val builder = StringBuilder()
                builder.append(StringDecoder.AppUtils.stripNoiseChars("Msg\$Rew%ard&Att'ach(men)t m*sg "))
                builder.append(msg.uuid)
                builder.append(StringDecoder.AppUtils.stripNoiseChars(", i\$tem%Typ&e="))
                builder.append(attachment.getItemType())
                CountAppender.appendPair(" sh\$owM%one&yMa'kin(gCo)unt*=", builder, anchorMoneyCount, " to\$tal%=", showCount)
                LogAppender.appendAndLog(" re\$war%d=", builder, totalAmount, logTag)

                // Posts only while the counter is below the limit and the amount is positive.
                // Counter 2, limit 3 and amount 50 posts 50. A counter of 3 or an amount of 0
                // posts nothing.
                if (anchorMoneyCount < showCount && totalAmount > 0) {
                    EventBus.post(RewardWrapper(totalAmount))
                }
            }
        } else if (attachment is SystemAttachment) {
            ReportLogger.log(
                StringDecoder.AppUtils.stripNoiseChars("cal\$lMs%gOb&ser've"),
                StringDecoder.AppUtils.stripNoiseChars("Sys\$tem%Att&ach'men(t c)all* ms+g ") + msg.uuid
            )
            EventBus.post(NotificationWrapper(attachment))
        }
    }

    /**
     * Looks up GameController through AppJoint on every call and returns the current room's type
     * as a string. It throws IllegalStateException when no implementation is found, and the two
     * getters below follow the same pattern.
     */
    fun getRoomType(): String {
        val service = AppJoint.instance.lookup(GameController::class.java)
        if (service == null) {
            throw IllegalStateException(
                StringDecoder.Messages.appendAround(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    GameController::class.java,
                    " in\$ter%fac&e"
                )
            )
        }

        val callControl = service as GameController

        return callControl.currentRoom().roomType.toString()
    }

    /**
     * Uses the same lookup and failure as getRoomType, but returns the current room's mode type as
     * text.
     */
    fun getModeType(): String {
        val service = AppJoint.instance.lookup(GameController::class.java)
        if (service == null) {
            throw IllegalStateException(
                StringDecoder.Messages.appendAround(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    GameController::class.java,
                    " in\$ter%fac&e"
                )
            )
        }

        val callControl = service as GameController

        return callControl.currentRoom().modeType.toString()
    }

    /**
     * Uses the same lookup and failure, but returns liveId as it is, without a toString call.
     */
    fun getLiveId(): String {
        val service = AppJoint.instance.lookup(GameController::class.java)
        if (service == null) {
            throw IllegalStateException(
                StringDecoder.Messages.appendAround(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    GameController::class.java,
                    " in\$ter%fac&e"
                )
            )
        }

        val callControl = service as GameController

        return callControl.currentRoom().liveId
    }
}
