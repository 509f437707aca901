package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.List;

/** Sending, storing and querying messages and the recent-contact list. */
public interface MsgService {
    /** setChattingAccount with this account: the user is in no conversation. */
    String MSG_CHATTING_ACCOUNT_NONE = "";
    /** setChattingAccount with this account: the user is in every conversation (no notifications). */
    String MSG_CHATTING_ACCOUNT_ALL = "all";

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    void updateIMMessage(IMMessage message);

    /** Stores the message on this device only, nothing is sent; notify tells the receive observers. */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    /** Stores the message's status over the stored message's. */
    void updateIMMessageStatus(IMMessage message);

    void deleteChattingHistory(IMMessage message);

    /** Deletes the message; ignore true deletes it without telling observers. */
    void deleteChattingHistory(IMMessage message, boolean ignore);

    void updateRecentByMessage(IMMessage message, boolean needNotify);

    /** Removes the session of account (of that type) from the local recent list. */
    void deleteRecentContact2(String account, SessionTypeEnum sessionType);

    /**
     * Sets the session's unread count to 0. The offline service keeps every recent contact's
     * unread count at 0, so there is nothing to clear here.
     */
    default void clearUnreadCount(String account, SessionTypeEnum sessionType) {
    }

    RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB);

    IMMessage queryLastMessage(String account, SessionTypeEnum sessionType);

    InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, Long anchorTime, int limit);

    InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids);

    /**
     * The anchor's session's messages from the local store before (QUERY_OLD) or after
     * (QUERY_NEW) the anchor, at most limit of them, oldest first when asc.
     */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    /**
     * The session's local messages newest first: limit of them after skipping the offset newest,
     * read through queryMessageListEx from an anchor later than every message.
     */
    default InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType,
                                                               long offset, int limit) {
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, sessionType, Long.MAX_VALUE);
        InvocationFuture<List<IMMessage>> page =
                queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, (int) offset + limit, false);
        if (page == null) {
            return null;
        }
        return callback -> page.setCallback(new com.netease.nimlib.sdk.RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> result) {
                int from = (int) Math.min(offset, result.size());
                callback.onSuccess(new java.util.ArrayList<>(result.subList(from, result.size())));
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    InvocationFuture<RecentSessionList> queryMySessionList(long minTimestamp, Long maxTimestamp, Integer needLastMsg,
                                                          Integer limit, Integer order);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    void registerIMMessageFilter(IMMessageFilter filter);

    void setChattingAccount(String account, SessionTypeEnum sessionType);

    /** The local recent contacts, newest first (none where the service keeps none). */
    default List<RecentContact> queryRecentContactsBlock() {
        return new java.util.ArrayList<>();
    }
}
