/*
 * Receives batches of IM messages and, for observer type 0, filters and routes them. Call messages
 * in one batch that cancel each other out are dropped and reported. Push payloads with the
 * stripped key are reported, avchat messages are stored and handled through MessageDurationHelper,
 * and custom messages go on to CallMessageHandler.handleMessage. Any other type forwards the whole
 * batch to UpdateChannel. The class shares CallMessageHandler's observers and room getters, so its
 * events carry the same room fields and its avchat notices reach the same observers.
 */
package app.abtest

import app.analytics.EventLogger
import app.live.pushroom.LivePushRoomActivity
import app.match.notify.WebGameActivity
import app.prefs.AppPreferences
import app.sender.EventSender
import app.status.UpdateChannel
import app.tracking.AnalyticsEvents
import app.util3.ActivityStack
import app.util3.AppLogger as ReportLogger
import call.log.MessageDurationHelper
import chat.attachment.CallAttachment2
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import support.EventParamHelper as BooleanParamHelper
import support.EventParamHelper as StringParamHelper
import java.io.Serializable

/**
 * type selects what onEvent does. With 0 the event is a list of messages to filter and route. Any
 * other value forwards the event unchanged.
 */
class MessageObserver(
    val type: Int
) : Observer<Any>, Serializable {

    override fun onEvent(t: Any) {
        when (type) {
            0 -> {
                // The cast checks only the List class, not its elements. Entries may be null and
                // are skipped at each step below.
                val list = t as List<IMMessage?>
                if (list.isNotEmpty()) {
                    ReportLogger.log(
                        StringDecoder.AppUtils.stripNoiseChars("cal\$lMs%gOb&ser've"),
                        StringDecoder.AppUtils.stripNoiseChars("rec\$eiv%e ") +
                                list.size +
                                StringDecoder.AppUtils.stripNoiseChars(" ms\$g.")
                    )
                    // toRemove starts as a copy of the batch. The messages left in it after the
                    // pairing filter are the ones routed below.
                    val toRemove = ArrayList<IMMessage?>()
                    toRemove.addAll(list)
                    // This is a set, so a message that pairs with several others is reported only
                    // once.
                    val delMsgList = HashSet<IMMessage>()

                    // Pairs of call messages for the same channel with different actions cancel each other out.
                    for (i in list.indices) {
                        val msg1 = list[i]

                        if (msg1 != null && msg1.attachment is CallAttachment2) {

                            // Each pair is compared once, with j after i. With three messages on
                            // one channel with actions 1, 3 and 1, the pairs (1,3) and (3,1)
                            // differ, so all three are dropped. The pair (1,1) alone would keep
                            // both messages.
                            for (j in i + 1 until list.size) {
                                val msg2 = list[j]

                                if (msg2 != null && msg2.attachment is CallAttachment2) {

                                    // A null channel id never pairs, so such messages always pass
                                    // through this filter.
                                    if ((msg1.attachment as CallAttachment2).toRoomInfo()?.channelId != null &&
                                        (msg1.attachment as CallAttachment2).toRoomInfo()?.channelId ==
                                        (msg2.attachment as CallAttachment2).toRoomInfo()?.channelId
                                    ) {

                                        if ((msg1.attachment as CallAttachment2).action !=
                                            (msg2.attachment as CallAttachment2).action
                                        ) {
                                            delMsgList.add(msg1)
                                            delMsgList.add(msg2)

                                            ReportLogger.log(
                                                StringDecoder.AppUtils.stripNoiseChars("cal\$lMs%gOb&ser've"),
                                                StringDecoder.AppUtils.stripNoiseChars("del\$ete% [") +
                                                        msg1 +
                                                        StringDecoder.AppUtils.stripNoiseChars(", ") +
                                                        msg2 +
                                                        "]"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Each dropped message is taken out of the routing list and reported with the
                    // fields of CallMessageHandler's repeat report, with a different literal in
                    // the second helper call. It never reaches handleMessage, the call listeners
                    // or the channel cache.
                    for (msg in delMsgList) {
                        toRemove.remove(msg)

                        // Members of delMsgList were only added after their attachment was checked
                        // as CallAttachment2.
                        val attachment = msg.attachment as CallAttachment2?

                        if (attachment != null) {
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
                                        "cal\$l_a%nd_&can'cel",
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
                                // getRoomType, getLiveId and getModeType throw when no
                                // GameController is registered. The exception leaves onEvent and
                                // stops the rest of the batch from being routed.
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
                        }
                    }

                    val iterator = toRemove.iterator()

                    while (iterator.hasNext()) {
                        val message = iterator.next()

                        if (message != null) {
                            var push = message.pushPayload

                            // Only messages whose push payload has the stripped key are reported.
                            // The routing below runs for every non-null remaining message
                            // regardless.
                            if (push != null &&
                                push.containsKey(StringDecoder.AppUtils.stripNoiseChars("act\$ion"))
                            ) {
                                EventLogger(
                                    StringDecoder.AppUtils.stripNoiseChars("pus\$h_r%ece&ive")
                                ).apply {
                                    put(StringDecoder.AppUtils.stripNoiseChars("msg\$Uui%d"), message.uuid)
                                    put(
                                        StringDecoder.AppUtils.stripNoiseChars("msg\$Ses%sio&nId"),
                                        message.sessionId
                                    )
                                    put(
                                        StringDecoder.AppUtils.stripNoiseChars("pay\$loa%d"),
                                        message.pushPayload.toString()
                                    )

                                    // The call tag id is added only for call attachments.
                                    if (message.attachment is CallAttachment2) {
                                        val attachment = message.attachment as CallAttachment2
                                        put(
                                            StringDecoder.AppUtils.stripNoiseChars("cal\$l_t%ag_&id"),
                                            attachment.callExtraInfo.callTagId
                                                ?: StringDecoder.AppUtils.stripNoiseChars("")
                                        )
                                    }
                                }.let { EventSender.send(it, false, 3) }
                            }
                        }

                        // Routes by message type. Avchat messages are logged, stored and handled
                        // by uuid, and custom messages go to handleMessage. Other types get
                        // nothing beyond the push report above.
                        message?.let {
                            if (it.msgType == MsgTypeEnum.avchat) {
                                ReportLogger.log(
                                    StringDecoder.AppUtils.stripNoiseChars("cal\$lMs%gOb&ser've"),
                                    StringDecoder.AppUtils.stripNoiseChars("avc\$hat% ms&g ") + it.uuid
                                )

                                // handle receives only the uuid, so it is called after the message
                                // has been stored under that uuid.
                                MessageDurationHelper.store(it.uuid, it)
                                MessageDurationHelper.handle(it.uuid)

                                // This is the same last-read check as for call bills: only a
                                // message strictly newer than the stored time notifies observers.
                                if (AppPreferences.lastReadTime() < it.time) {
                                    for (observer in CallMessageHandler.observers) {
                                        observer.onEvent(1)
                                    }
                                }
                            } else if (it.msgType == MsgTypeEnum.custom) {
                                // Custom messages re-enter CallMessageHandler one at a time, in
                                // batch order, after all pair reports have been sent.
                                CallMessageHandler.handleMessage(it)
                            }
                        }
                    }
                    return
                }
            }
            else -> {
                // Any type other than 0 forwards the batch unchanged to UpdateChannel. This cast
                // does not check element types either.
                UpdateChannel.onMessages(t as List<IMMessage>)
            }
        }
    }
}
