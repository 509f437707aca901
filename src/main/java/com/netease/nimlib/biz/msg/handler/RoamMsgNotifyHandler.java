/*
 * Applies a roamed batch of message edits. Each body is converted and kept only if a local copy
 * exists and the incoming modify time is strictly newer, taking the local status along. Kept
 * messages go through chunked processing, are written to the database and have any AI stream state
 * cleared. Each touched session whose recent message is among them gets a refreshed recent
 * contact. The batch timestamp is saved after the writes, and the full list of modified messages
 * is reported last.
 */
package com.netease.nimlib.biz.msg.handler;

import app.text.AppUtils;

import android.util.Pair;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.e.roaming.ModifyMsgRoamNotify;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.transaction.ServiceObserverNotifier;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContactImpl;
import com.netease.nimlib.session.RecentContactManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RoamMsgNotifyHandler extends AbstractHandler {

    private Map<Short, BaseRequest> handlerMap = new ConcurrentHashMap<>();

    @Override
    public void onResponse(BaseResponse response) {
        if (!response.isHttpOk()) {
            replyResult(response, null);
            return;
        }
        ModifyMsgRoamNotify responseResult = (ModifyMsgRoamNotify) response;
        List<PacketBody> packetBodyList = responseResult.getMsgList();
        long timestamp = responseResult.getTimestamp();
        // Existing messages are looked up once for the whole batch and keyed by uuid, which avoids
        // one query per body.
        Map<String, IMMessage> queryMsgMap = MsgDBHelper.queryMsgMapByProperty(packetBodyList);
        ArrayList<IMMessageImpl> messages = new ArrayList<>();
        NimClient.prepare();
        for (PacketBody body : packetBodyList) {
            IMMessageImpl msg = MessageConverter.toMessage(body, false, false);
            if (msg == null) {
                continue;
            }
            IMMessageImpl existedMsg = (IMMessageImpl) queryMsgMap.get(msg.getUuid());
            if (existedMsg == null) {
                continue;
            }
            // Equal or newer local edits win. For example, local 2000 and incoming 2000 is
            // skipped, while local 1000 and incoming 2000 is applied.
            if (existedMsg.getModifyTime() >= msg.getModifyTime()) {
                LogProxy.logVerbose(
                        AppUtils.stripNoiseChars("Mod$ify%Msg&Roa'mNo(tif)yHa*ndl+er"),
                        existedMsg.getUuid()
                                + AppUtils.stripNoiseChars(" mo$dif%y m&sg 'tim(e:")
                                + existedMsg.getModifyTime()
                                + AppUtils.stripNoiseChars(" is$ ne%wer& th'an (ser)ver*:")
                                + msg.getModifyTime()
                                + AppUtils.stripNoiseChars(", i$gno%re &it.")
                );
                continue;
            }
            // The incoming copy carries the local status, so an edit does not reset states such as
            // read or sent.
            msg.setStatus(existedMsg.getStatus());
            messages.add(msg);
        }
        List<IMMessageImpl> finalMessages = ChunkedMessageBuilder.processMessages(messages, false);
        MsgDBHelper.insertOrUpdateMessages(finalMessages, true);

        ArrayList<IMMessageImpl> notifyMessages = new ArrayList<>();
        // The notification list is copied before the loops below, so it holds exactly the
        // processed messages.
        notifyMessages.addAll(finalMessages);

        HashMap<String, IMMessageImpl> messageMap = new HashMap<>();
        // android.util.Pair compares both elements, so several edits in one session lead to a
        // single contact lookup. For example, three edits in one chat give one query.
        HashSet<Pair<String, SessionTypeEnum>> touchedContacts = new HashSet<>();
        for (IMMessageImpl message : finalMessages) {
            messageMap.put(message.getUuid(), message);
            touchedContacts.add(new Pair(message.getSessionId(), message.getSessionType()));
            NIMMessageAIConfig aiConfig = message.getAIConfig();
            // Stream state is cleared only for AI messages whose status is above the placeholder
            // value.
            if (aiConfig != null && aiConfig.getAIStreamStatus().getValue() > NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER.getValue()) {
                RecentContactManager.getInstance().cleanExpiredStreams();
                RecentContactManager.getInstance().stopStreamTimer(message.getUuid());
                RecentContactManager.getInstance().removeStreamChunks(message.getUuid());
                RecentContactManager.getInstance().removeStreamCache(message.getUuid());
                RecentContactManager.getInstance().removeStreamStartTime(message.getUuid());
            }
        }

        ArrayList<RecentContactImpl> refreshedContacts = new ArrayList<>();
        for (Pair<String, SessionTypeEnum> key : touchedContacts) {
            RecentContactImpl recentContact = MsgDBHelper.queryRecentContact(key.first, key.second);
            if (recentContact != null) {
                // A contact is refreshed only when its most recent message is one of the edited
                // ones. Edits to older messages leave it alone.
                IMMessageImpl messageImpl = messageMap.get(recentContact.getRecentMessageId());
                if (messageImpl != null) {
                    RecentContactImpl contact = ChunkedMessageBuilder.updateRecentContact(messageImpl);
                    if (contact != null) {
                        refreshedContacts.add(contact);
                    }
                }
            }
        }
        if (!refreshedContacts.isEmpty()) {
            ServiceObserverNotifier.notifyRecentContacts(refreshedContacts);
        }

        // Command id 28 saves the timestamp under the super-team modify time, and every other
        // command under the general one.
        if (responseResult.getPacket().getCommandId() == 28) {
            NetworkRecord.saveSuperTeamModifyMsgTime(timestamp);
        } else {
            NetworkRecord.saveModifyMsgTime(timestamp);
        }
        ServiceObserverNotifier.notifyReceiveModifiedMessages(notifyMessages);
    }
}
