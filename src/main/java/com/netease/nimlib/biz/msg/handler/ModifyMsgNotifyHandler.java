/*
 * Handles a server notice that one stored message was edited. It reads the new fields from tagged
 * packet entries and ignores the notice when the message carries a delete tag, is not stored
 * locally, or has a local modify time that is not older. Otherwise it writes the new content, AI
 * fields and modify time back to the database, refreshes the recent contact when the edited
 * message is the latest in its session, and notifies observers. AI streaming updates also have
 * their per-message stream state cleared first.
 */
package com.netease.nimlib.biz.msg.handler;

import helpers.ListJoiner;

import app.text.AppUtils;

import android.os.SystemClock;

import com.netease.nimlib.ai.AiModelJsonConverter;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.e.notify.ModifyMsgNotify;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.transaction.ServiceObserverNotifier;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContactManager;

import java.util.Collections;

public class ModifyMsgNotifyHandler extends AbstractHandler {
    @Override
    public void onResponse(BaseResponse response) {
        if (!response.isHttpOk()) {
            replyResult(response, null);
            return;
        }

        ModifyMsgNotify notify = (ModifyMsgNotify) response;
        PacketBody packetBody = notify.getMsg();
        // Tag 11 is the message uuid, tag 0 the session type value and tag 62 the server modify
        // time. The time is saved before any check below, so it is recorded even for ignored
        // notices.
        String uuid = packetBody.getString(11);
        int type = packetBody.getInteger(0);
        long serverTimestamp = packetBody.getLong(62);
        // Type value 5 records the timestamp under the super-team modify time, and every other
        // type under the general one.
        if (type == 5) {
            NetworkRecord.saveSuperTeamModifyMsgTime(serverTimestamp);
        } else {
            NetworkRecord.saveModifyMsgTime(serverTimestamp);
        }
        boolean deleted = MsgDBHelper.hasDeleteTag(uuid);
        LogProxy.logVerbose(
                AppUtils.stripNoiseChars("Mod$ify%Msg&Not'ify(Han)dle*r"),
                AppUtils.stripNoiseChars("Mod$ify%Msg&Not'ify(Han)dle*r p+roc,ess-Res.pon/se 0uui1d:")
                        + uuid
                        + AppUtils.stripNoiseChars(" is$Del%ete&d:")
                        + deleted
        );
        if (deleted) {
            return;
        }
        IMMessageImpl msg = (IMMessageImpl) MsgDBHelper.queryMessageByUuid(uuid);
        if (msg == null) {
            return;
        }
        long modifyTime = msg.getModifyTime();
        int subType = packetBody.getInteger(41);
        String content = packetBody.getString(9);
        String attach = packetBody.getString(10);
        String ext = packetBody.getString(15);
        String operator = packetBody.getString(63);

        NIMMessageAIStreamStatus aiStreamStatus = NIMMessageAIStreamStatus.typeOfValue(packetBody.getInteger(67));
        LogProxy.logVerbose(
                AppUtils.stripNoiseChars("Mod$ify%Msg&Not'ify(Han)dle*r"),
                AppUtils.stripNoiseChars("Mod$ify%Msg&Not'ify(Han)dle*r p+roc,ess-Res.pon/se 0aiS1tre2amS3tat4us:")
                        + aiStreamStatus
        );

        // A local edit that is newer than the server's wins, and the notice is dropped.
        if (modifyTime > serverTimestamp) {
            LogProxy.logVerbose(
                    AppUtils.stripNoiseChars("Mod$ify%Msg&Not'ify(Han)dle*r"),
                    msg.getUuid()
                            + AppUtils.stripNoiseChars(" mo$dif%y m&sg 'tim(e:")
                            + modifyTime
                            + AppUtils.stripNoiseChars(" is$ ne%wer& th'an (ser)ver*:")
                            + serverTimestamp
                            + AppUtils.stripNoiseChars(", i$gno%re &it.")
            );
            return;
        }
        // Equal times are skipped only when there is no AI stream status. For example, local 1000,
        // server 1000 and a streaming status still go on, so repeated stream updates that share a
        // timestamp are applied.
        if (modifyTime == serverTimestamp && aiStreamStatus == NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_NONE) {
            LogProxy.logVerbose(
                    AppUtils.stripNoiseChars("Mod$ify%Msg&Not'ify(Han)dle*r"),
                    msg.getUuid()
                            + AppUtils.stripNoiseChars(" mo$dif%y m&sg 'tim(e:")
                            + modifyTime
                            + AppUtils.stripNoiseChars(" is$ sa%me &as 'ser(ver):")
                            + serverTimestamp
                            + AppUtils.stripNoiseChars(", i$gno%re &it.")
            );
            return;
        }

        NIMMessageAIConfig aiConfig = msg.getAIConfig();
        // AI references and stream status are written only for messages that already have an AI
        // config. The error code is set only when tag 61 is present.
        if (aiConfig != null) {
            aiConfig.setAIRAGs(AiModelJsonConverter.jsonToRagList(packetBody.getString(66)));
            aiConfig.setAIStreamStatus(aiStreamStatus);
            if (packetBody.has(61)) {
                int errorCode = packetBody.getInteger(61);
                msg.setAIErrorCode(errorCode);
                LogProxy.logVerbose(
                        AppUtils.stripNoiseChars("Mod$ify%Msg&Not'ify(Han)dle*r"),
                        msg.getUuid() + AppUtils.stripNoiseChars(" mo$dif%y m&sg 'ai (err)or *cod+e:") + errorCode
                );
            }
        }

        msg.setSubtype(subType);
        msg.setContent(content);
        msg.setAttachStr(attach);
        msg.setRemoteExtensionStr(ext);
        // The stored modify time becomes the server time, so a later notice with the same time and
        // no stream status is skipped by the check above.
        msg.setModifyTime(serverTimestamp);
        msg.setModifyAccountId(operator);
        MsgDBHelper.insertOrUpdateMessage(msg, true);

        IMMessageImpl latest = MsgDBHelper.queryLatestMessage(msg.getSessionId(), msg.getSessionType().getValue());
        // The recent contact is refreshed only when the edited message is still the newest in its
        // session.
        if (latest != null && uuid.equals(latest.getUuid())) {
            ServiceObserverNotifier.notifyRecentContact(ChunkedMessageBuilder.updateRecentContact(msg));
        }

        // Statuses ranked above the placeholder value mark stream progress. Those messages log the
        // time since the recorded stream start and clear their stream state before observers hear
        // of them.
        if (aiStreamStatus.getValue() > NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER.getValue()) {
            long sendTimeInSorterList = RecentContactManager.getInstance().getStreamStartTime(msg.getUuid());
            long delta = SystemClock.elapsedRealtime() - sendTimeInSorterList;
            String tag = AppUtils.stripNoiseChars("AIS$tre%amM&ess'age");
            ListJoiner.appendAndLog("rec$eiv%e M&odi'fyM(sgN)oti*fy +pos,t, -del.ta /= ", new StringBuilder(), delta, tag);

            notifyMessageChanged(msg);
        } else {
            ServiceObserverNotifier.notifyReceiveModifiedMessages(Collections.singletonList(msg));
        }
    }

    /**
     * Stops the timer and removes chunks, cache and start time for this uuid, and prunes expired
     * streams, before delivering the change, so no leftover stream data outlives the final update.
     */
    private static void notifyMessageChanged(IMMessageImpl message) {
        RecentContactManager.getInstance().stopStreamTimer(message.getUuid());
        RecentContactManager.getInstance().cleanExpiredStreams();
        RecentContactManager.getInstance().removeStreamChunks(message.getUuid());
        RecentContactManager.getInstance().removeStreamCache(message.getUuid());
        RecentContactManager.getInstance().removeStreamStartTime(message.getUuid());
        ServiceObserverNotifier.notifyReceiveModifiedMessages(Collections.singletonList(message));
    }

}
