/*
 * Helpers for the say-hi flow. sendResult records an analytics event with a target id, a status
 * and a message. createGreetingMessage builds a peer-to-peer text message, tags it with its way,
 * records a message event and sends it. The Source overload only unwraps the source's way and
 * delegates.
 */
package upload;

import app.account3.AccountRepository;
import ext.MessageExt;
import app.chat.session.MessageSender;
import analytics.params.ParamHelper;
import analytics.sender.ShowOptions;
import message.MessageWay;
import msgext.MsgExtKey;
import app.tracking.AnalyticsEvents;
import text.StringDecoder;
import app.analytics.EventLogger;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class GreetingMessages {
    public static final void sendResult(String str, Integer n, String str2) {
        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("gre$et_%sen&d_r'esu(lt"));
        // The return value of putAndNextKey is used as the key under which the status, turned into
        // a string, is stored.
        eventLogger.putParam(ParamHelper.putAndNextKey("tar$get%_ui&d", eventLogger, str, "sta$tus"), String.valueOf(n));
        eventLogger.putParam(StringDecoder.stripNoiseChars("msg"), str2);
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
    }

    /** The greeting marked as the say-hi source's way (source.Source, the chat screen's say-hi action's name). */
    public static IMMessage createGreetingMessage(String sessionId, String content, source.Source source) {
        return createGreetingMessage(sessionId, content, source.getWay());
    }

    public static IMMessage createGreetingMessage(String sessionId, String content, MessageWay msgFrom) {
        UserInfo userInfo = AccountRepository.getCurrentUserInfo();
        // Returns null without sending when user info exists and reports never having purchased;
        // with no user info the message is still built and sent.
        if (userInfo != null && userInfo.neverPurchase()) {
            return null;
        }
        IMMessage message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, content);
        // The same way value is written under two different ext keys.
        MessageExt.put(message, MsgExtKey.KeyWay, msgFrom.getValue());
        MessageExt.put(message, MsgExtKey.KeyMsgFrom, msgFrom.getValue());
        // The event's way is always FromGreeting, whatever msgFrom was passed.
        ShowOptions.Defaults.invokeWithDefaults(AnalyticsEvents.createMessageEvent(AccountRepository.getUid(), message.getSessionId(), message.getMsgType().name(), MessageWay.FromGreeting,
                message.getUuid(), message.getTime()), false, 3);
        // Both ext fields are already set when the message is sent, and the same message object is
        // returned.
        MessageSender.send(message, false, true, null);
        return message;
    }
}
