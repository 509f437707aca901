/*
 * State is held in two maps: messages, keyed by uuid, and recentContacts, keyed by session type
 * and id. The synchronized methods all take this instance's lock, so they guard both maps. The
 * filter and the open-chat fields are volatile, so isChatting and isFiltered read them without the
 * lock. Only saveMessageToLocal and createEmptyRecentContact change recentContacts; sendMessage
 * stores a message without touching them. Local answers come back as a LocalFuture and server-only
 * ones as an OfflineFuture.
 */
package com.netease.nim.base.common;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * MsgService without an IM server. Messages live in memory for this run: a sent message is kept
 * and marked failed, as it cannot be delivered, and the send call fails. Local queries answer
 * from the kept messages; queries that need the server fail.
 */
final class OfflineMsgService implements MsgService {
    /**
     * Insertion order is the iteration order. Putting a uuid that is already present replaces the
     * message but keeps its original place.
     */
    private final LinkedHashMap<String, IMMessage> messages = new LinkedHashMap<>();
    /**
     * Keys come from key(), so a contact id shared by two session types gives two entries.
     */
    private final Map<String, RecentContact> recentContacts = new HashMap<>();
    /**
     * These three are volatile so that isChatting and isFiltered can read them without the lock.
     */
    private volatile IMMessageFilter filter;
    private volatile String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private volatile SessionTypeEnum chattingType = SessionTypeEnum.None;

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // Status is set before the message is stored, so any reader of the stored message sees it
        // as failed.
        message.setStatus(MsgStatusEnum.fail);
        // Only IMMessageImpl gets an error code here; any other IMMessage keeps the failed status
        // with no code set.
        if (message instanceof IMMessageImpl) {
            ((IMMessageImpl) message).setErrorCodeOfMessageStatus(OfflineFuture.CODE_NO_CONNECTION);
        }
        // A message sent again with the same uuid replaces the stored one in its original place.
        messages.put(message.getUuid(), message);
        return new OfflineFuture<>();
    }

    @Override
    public synchronized void updateIMMessage(IMMessage message) {
        // Only uuids that are already stored are updated; an unknown message is dropped. The
        // recent contact is not refreshed.
        if (messages.containsKey(message.getUuid())) {
            messages.put(message.getUuid(), message);
        }
    }

    @Override
    public synchronized InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        messages.put(message.getUuid(), message);
        // The message's conversation gets a new recent-contact entry pointing at this message.
        updateRecentByMessage(message, notify);
        // A LocalFuture with null gives the callback a success carrying null.
        return new LocalFuture<>(null);
    }

    @Override
    public synchronized void updateIMMessageStatus(IMMessage message) {
        // This follows the same rule as updateIMMessage: only stored uuids change.
        updateIMMessage(message);
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message) {
        // Only the message is removed. A recent contact built from it still reads its fields,
        // because contactOf holds the object.
        messages.remove(message.getUuid());
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message, boolean ignore) {
        messages.remove(message.getUuid());
    }

    @Override
    public synchronized void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        recentContacts.remove(key(account, sessionType));
    }

    @Override
    public synchronized void updateRecentByMessage(IMMessage message, boolean needNotify) {
        if (message == null) {
            return;
        }
        RecentContact contact = recentContacts.get(key(message.getSessionId(), message.getSessionType()));
        long tag = contact != null ? contact.getTag() : 0L;
        // The entry is replaced with a new view of this message, and only the old tag is carried
        // over. For example, a contact with tag 5 and an extension becomes one with tag 5 and a
        // null extension.
        recentContacts.put(key(message.getSessionId(), message.getSessionType()), contactOf(message, tag));
    }

    @Override
    public synchronized RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag,
                                                               long time, boolean saveToDB) {
        // The placeholder message goes only into the contact, not into messages, so
        // queryLastMessage does not find it.
        IMMessageImpl empty = new IMMessageImpl();
        empty.setSessionId(contactId);
        empty.setSessionType(sessionType);
        empty.setMsgType(MsgTypeEnum.undef);
        empty.setTime(time);
        empty.setStatus(MsgStatusEnum.success);
        RecentContact contact = contactOf(empty, tag);
        recentContacts.put(key(contactId, sessionType), contact);
        return contact;
    }

    @Override
    public synchronized IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        IMMessage last = null;
        for (IMMessage message : messages.values()) {
            // Because of the >= test, when times are equal the message stored later wins. Given
            // two messages at time 100, the second one is returned.
            if (sameSession(message, account, sessionType) && (last == null || message.getTime() >= last.getTime())) {
                last = message;
            }
        }
        return last;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, Long anchorTime, int limit) {
        // Server-only queries fail through OfflineFuture, even for messages held in memory.
        return new OfflineFuture<>();
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        return new OfflineFuture<>();
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                           int limit, boolean asc) {
        // Example with anchor time 50, messages at 40, 45, 55, 60 and 70, QUERY_NEW, limit 2 and
        // asc false. The filter keeps 55, 60 and 70, and the sort orders them 55, 60, 70. The cut
        // keeps 55 and 60, and because newer differs from asc, the page is reversed to 60, 55.
        boolean newer = direction == QueryDirectionEnum.QUERY_NEW;
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage message : messages.values()) {
            // isTheSame leaves out the anchor itself. Other messages with exactly the anchor's
            // time are included in both directions.
            if (sameSession(message, anchor.getSessionId(), anchor.getSessionType()) && !message.isTheSame(anchor)
                    && (newer ? message.getTime() >= anchor.getTime() : message.getTime() <= anchor.getTime())) {
                found.add(message);
            }
        }
        // Nearest to the anchor first, cut at limit, then in the order asked for.
        java.util.Collections.sort(found, (a, b) -> newer ? Long.compare(a.getTime(), b.getTime())
                : Long.compare(b.getTime(), a.getTime()));
        // A negative limit is clamped to 0 and gives an empty page. The subList is copied, so the
        // page is independent of found.
        List<IMMessage> page = new ArrayList<>(found.subList(0, Math.min(Math.max(limit, 0), found.size())));
        if (newer != asc) {
            java.util.Collections.reverse(page);
        }
        return new LocalFuture<>(page);
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        // The result follows the order of uuids. Uuids that are not found are skipped, and a null
        // list gives an empty result.
        List<IMMessage> found = new ArrayList<>();
        if (uuids != null) {
            for (String uuid : uuids) {
                IMMessage message = messages.get(uuid);
                if (message != null) {
                    found.add(message);
                }
            }
        }
        return found;
    }

    @Override
    public InvocationFuture<RecentSessionList> queryMySessionList(long minTimestamp, Long maxTimestamp, Integer needLastMsg,
                                                                 Integer limit, Integer order) {
        return new OfflineFuture<>();
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        // The parser goes to IMMessageImpl's static setter and is not kept in this service.
        IMMessageImpl.setCustomAttachParser(parser);
    }

    @Override
    public void registerIMMessageFilter(IMMessageFilter filter) {
        this.filter = filter;
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        // A null account becomes MSG_CHATTING_ACCOUNT_NONE, so isChatting can call equals on
        // chattingAccount without a null check.
        this.chattingAccount = account == null ? MSG_CHATTING_ACCOUNT_NONE : account;
        this.chattingType = sessionType == null ? SessionTypeEnum.None : sessionType;
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> contacts = new ArrayList<>(recentContacts.values());
        // The newest conversation comes first. Each call returns a new list, so changing it does
        // not touch recentContacts.
        contacts.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return contacts;
    }

    /** Whether the user has this conversation open, so it needs no notification. */
    boolean isChatting(String account, SessionTypeEnum sessionType) {
        // MSG_CHATTING_ACCOUNT_ALL matches every conversation. Otherwise both the account and the
        // session type must match.
        return MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)
                || (chattingAccount.equals(account) && chattingType == sessionType);
    }

    /** Whether the registered filter drops this incoming message. */
    boolean isFiltered(IMMessage message) {
        // The volatile filter is read once, so a filter registered at the same moment cannot
        // change between the null check and the call.
        IMMessageFilter current = filter;
        return current != null && current.shouldIgnore(message);
    }

    private static boolean sameSession(IMMessage message, String account, SessionTypeEnum sessionType) {
        // A null account matches no message.
        return account != null && account.equals(message.getSessionId()) && message.getSessionType() == sessionType;
    }

    private static String key(String contactId, SessionTypeEnum sessionType) {
        // The key joins the session type's string form and the contact id with a bar.
        return sessionType + "|" + contactId;
    }

    private static RecentContact contactOf(IMMessage message, long initialTag) {
        // The contact is a live view: each getter reads the message object, so later changes to
        // that object show through. The tag and the extension belong to the contact alone.
        return new RecentContact() {
            private Map<String, Object> extension;
            private long tag = initialTag;

            @Override
            public String getContactId() {
                return message.getSessionId();
            }

            @Override
            public SessionTypeEnum getSessionType() {
                return message.getSessionType();
            }

            @Override
            public String getFromAccount() {
                return message.getFromAccount();
            }

            @Override
            public String getRecentMessageId() {
                return message.getUuid();
            }

            @Override
            public MsgTypeEnum getMsgType() {
                return message.getMsgType();
            }

            @Override
            public MsgStatusEnum getMsgStatus() {
                return message.getStatus();
            }

            @Override
            public String getContent() {
                return message.getContent();
            }

            @Override
            public MsgAttachment getAttachment() {
                return message.getAttachment();
            }

            @Override
            public long getTime() {
                return message.getTime();
            }

            @Override
            public int getUnreadCount() {
                // Messages carry no read state here, so the unread count is always zero.
                return 0;
            }

            @Override
            public Map<String, Object> getExtension() {
                return extension;
            }

            @Override
            public void setExtension(Map<String, Object> value) {
                extension = value;
            }

            @Override
            public long getTag() {
                return tag;
            }

            @Override
            public void setTag(long value) {
                tag = value;
            }
        };
    }
}
