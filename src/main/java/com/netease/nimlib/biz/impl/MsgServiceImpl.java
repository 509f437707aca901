package com.netease.nimlib.biz.impl;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.request.message.SendMessageRequest;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContactImpl;
import com.netease.nimlib.transaction.ProtocolHandler;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages over the local store. A message sent is stored as sending, put in the recent list and
 * sent to the IM server; its ack (MessageSendResponseHandler) marks it sent or failed and
 * completes the call. Queries answer from the store; the server's session list fails with 415.
 */
public class MsgServiceImpl extends ProtocolHandler implements MsgService {
    private static volatile IMMessageFilter messageFilter;

    /** The filter the app set for incoming messages; null when none. */
    public static IMMessageFilter getMessageFilter() {
        return messageFilter;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        IMMessageImpl msg = (IMMessageImpl) message;
        if (msg.getFromAccount() == null) {
            msg.setFromAccount(NimClient.getAccount());
        }
        msg.setDirect(MsgDirectionEnum.Out);
        msg.setStatus(MsgStatusEnum.sending);
        MsgDBHelper.insertOrUpdateMessage(msg, true);
        ServiceObserverNotifier.notifyMessageStatus(msg);
        ServiceObserverNotifier.notifyRecentContact(ChunkedMessageBuilder.toRecentContact(msg));
        SendMessageRequest request = new SendMessageRequest(msg);
        request.setExtra(getTransaction());
        RequestDispatcher.getInstance().send(request);
        return null;
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        MsgDBHelper.updateMessage((IMMessageImpl) message);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        IMMessageImpl msg = (IMMessageImpl) message;
        if (msg.getFromAccount() == null) {
            msg.setFromAccount(NimClient.getAccount());
        }
        MsgDBHelper.insertOrUpdateMessage(msg, true);
        if (notify) {
            List<IMMessageImpl> received = new ArrayList<>();
            received.add(msg);
            ServiceObserverNotifier.notifyReceiveMessages(received);
            ServiceObserverNotifier.notifyRecentContact(ChunkedMessageBuilder.toRecentContact(msg));
        }
        replySuccess(null);
        return null;
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        MsgDBHelper.updateMessage((IMMessageImpl) message);
    }

    @Override
    public void deleteChattingHistory(IMMessage message) {
        deleteChattingHistory(message, false);
    }

    @Override
    public void deleteChattingHistory(IMMessage message, boolean ignore) {
        MsgDBHelper.deleteMessage((IMMessageImpl) message);
        if (!ignore) {
            ChunkedMessageBuilder.onMessageDeleted(message);
        }
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        MsgDBHelper.deleteRecentContact(account, sessionType);
    }

    @Override
    public void updateRecentByMessage(IMMessage message, boolean needNotify) {
        RecentContactImpl contact = ChunkedMessageBuilder.updateRecentContact((IMMessageImpl) message);
        if (needNotify) {
            ServiceObserverNotifier.notifyRecentContact(contact);
        }
    }

    @Override
    public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
        RecentContactImpl contact = new RecentContactImpl();
        contact.setContactId(contactId);
        contact.setSessionType(sessionType);
        contact.setMsgType(MsgTypeEnum.undef);
        contact.setTime(time);
        contact.setTag(tag);
        if (saveToDB) {
            MsgDBHelper.saveRecentContact(contact);
        }
        return contact;
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        return new ArrayList<RecentContact>(MsgDBHelper.queryAllRecentContacts());
    }

    @Override
    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        return MsgDBHelper.queryLatestMessage(account, sessionType.getValue());
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, Long anchorTime, int limit) {
        replySuccess(new ArrayList<IMMessage>(MsgDBHelper.queryMessageListByType(type, anchorTime == null ? 0L : anchorTime, limit)));
        return null;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        replySuccess(MsgDBHelper.queryMsgListByUuid(uuids));
        return null;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        replySuccess(MsgDBHelper.queryMessageListEx(null, (IMMessageImpl) anchor, 0L, direction, limit, asc));
        return null;
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        return MsgDBHelper.queryMsgListByUuid(uuids);
    }

    @Override
    public InvocationFuture<RecentSessionList> queryMySessionList(long minTimestamp, Long maxTimestamp, Integer needLastMsg,
                                                                 Integer limit, Integer order) {
        replyNoConnection();
        return null;
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        IMMessageImpl.setCustomAttachParser(parser);
    }

    @Override
    public void registerIMMessageFilter(IMMessageFilter filter) {
        messageFilter = filter;
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        if (MSG_CHATTING_ACCOUNT_NONE.equals(account) || MSG_CHATTING_ACCOUNT_ALL.equals(account) || sessionType == null) {
            ClientStatus.setChattingSession(account);
        } else {
            ClientStatus.setChattingSession(ChunkedMessageBuilder.buildSessionKey(account, sessionType.getValue()));
        }
    }
}
