/*
 * A completion callback for sending a call message. On success, failure or exception, it logs the
 * action kind, target, room, extra info, time and user id, then deletes the local copy of the
 * message from chat history. Only on success does it also pass the attachment and the message to
 * onSent. All fields are captured at construction, and all three callbacks read them.
 */
package call.log;

import analytics.params.StringAppendUtils;

import app.text.ErrorLogger;

import app.util3.AppLogger;

import chat.attachment.ChatAttachment;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import unnamed.CompositeMediaFactory;
import unnamed.FragmentedMp4Factory;

import app.text.AppUtils;

public final class CallMessageCallback implements RequestCallback<Void> {
    public final int kind;
    public final String targetId;
    public final String roomId;
    public final CallExtraInfo extraInfo;
    public final Long timestamp;
    public final UserInfo userInfo;
    public final MsgService msgService;
    public final IMMessage message;
    public final Function2<ChatAttachment, IMMessage, Unit> onSent;
    public final ChatAttachment attachment;

    public CallMessageCallback(int kind, String targetId, String roomId, CallExtraInfo extraInfo, Long timestamp, UserInfo userInfo,
            MsgService msgService, IMMessage message, Function2<? super ChatAttachment, ? super IMMessage, Unit> onSent,
            ChatAttachment attachment) {
        this.kind = kind;
        this.targetId = targetId;
        this.roomId = roomId;
        this.extraInfo = extraInfo;
        this.timestamp = timestamp;
        this.userInfo = userInfo;
        this.msgService = msgService;
        this.message = message;
        // The cast only narrows the generic type. Because of erasure there is no runtime check,
        // and invoke receives only the stored attachment and message.
        this.onSent = (Function2<ChatAttachment, IMMessage, Unit>) onSent;
        this.attachment = attachment;
    }

    @Override
    public final void onSuccess(Void o) {
        Void result = o;
        AppLogger appLogger = AppLogger.instance;
        String str = AppUtils.stripNoiseChars("Cal$lCh%atM&sgH'elp(er");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppUtils.stripNoiseChars("sen$dCa%ll &suc'ces(s. )act*ion+ = "));
        CompositeMediaFactory.appendIntAndText(stringBuilder, this.kind, ", a$cco%unt& = ");
        FragmentedMp4Factory.appendStringAndText(stringBuilder, this.targetId, ", c$han%nel&Id '= ");
        FragmentedMp4Factory.appendStringAndText(stringBuilder, this.roomId, ", c$all%Inf&o =' ");
        stringBuilder.append(this.extraInfo);
        stringBuilder.append(AppUtils.stripNoiseChars(", t$ime% = "));
        StringAppendUtils.appendLongAndText(stringBuilder, this.timestamp, ", u$id %= ");
        // The uid is read only when user info is present; otherwise null goes to the logger.
        UserProperties userProperties = this.userInfo;
        // The built text, the uid or null, and the tag string go to ErrorLogger together.
        ErrorLogger.logWithUid(stringBuilder, userProperties != null ? userProperties.getUid() : null, str);
        MsgService msgService = this.msgService;
        IMMessage message = this.message;
        // Deletion comes before onSent, so the callback gets a message already removed from local
        // history.
        msgService.deleteChattingHistory(message);
        // Reached only on success; onFailed and onException never call onSent.
        this.onSent.invoke(this.attachment, message);
    }

    @Override
    public final void onFailed(int i) {
        AppLogger appLogger = AppLogger.instance;
        String str = AppUtils.stripNoiseChars("Cal$lCh%atM&sgH'elp(er");
        StringBuilder stringBuilder = new StringBuilder();
        // The SDK error code goes into the log text ahead of the fields shared by all three
        // callbacks.
        StringAppendUtils.appendTextIntText("sen$dCa%ll &fai'l(", stringBuilder, i, "). $act%ion& = ");
        CompositeMediaFactory.appendIntAndText(stringBuilder, this.kind, ", a$cco%unt& = ");
        FragmentedMp4Factory.appendStringAndText(stringBuilder, this.targetId, ", c$han%nel&Id '= ");
        FragmentedMp4Factory.appendStringAndText(stringBuilder, this.roomId, ", c$all%Inf&o =' ");
        stringBuilder.append(this.extraInfo);
        stringBuilder.append(AppUtils.stripNoiseChars(", t$ime% = "));
        StringAppendUtils.appendLongAndText(stringBuilder, this.timestamp, ", u$id %= ");
        UserProperties userProperties = this.userInfo;
        ErrorLogger.logWithUid(stringBuilder, userProperties != null ? userProperties.getUid() : null, str);
        // A failed send still removes the local message, as success does.
        this.msgService.deleteChattingHistory(this.message);
    }

    @Override
    public final void onException(Throwable th) {
        AppLogger appLogger = AppLogger.instance;
        String str = AppUtils.stripNoiseChars("Cal$lCh%atM&sgH'elp(er");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppUtils.stripNoiseChars("sen$dCa%ll &exc'ept(ion)("));
        // A null throwable puts null in the log text instead of throwing.
        FragmentedMp4Factory.appendStringAndText(stringBuilder, th != null ? th.getMessage() : null, "). $act%ion& = ");
        CompositeMediaFactory.appendIntAndText(stringBuilder, this.kind, ", a$cco%unt& = ");
        FragmentedMp4Factory.appendStringAndText(stringBuilder, this.targetId, ", c$han%nel&Id '= ");
        FragmentedMp4Factory.appendStringAndText(stringBuilder, this.roomId, ", c$all%Inf&o =' ");
        stringBuilder.append(this.extraInfo);
        stringBuilder.append(AppUtils.stripNoiseChars(", t$ime% = "));
        StringAppendUtils.appendLongAndText(stringBuilder, this.timestamp, ", u$id %= ");
        UserProperties userProperties = this.userInfo;
        ErrorLogger.logWithUid(stringBuilder, userProperties != null ? userProperties.getUid() : null, str);
        this.msgService.deleteChattingHistory(this.message);
    }
}
