package com.netease.nimlib.session;

import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Session helpers around the message store: session keys, the recent list as messages are sent,
 * received and deleted, and the JSON forms of extensions and message tags.
 */
public final class ChunkedMessageBuilder {
    private static final String KEY_SEPARATOR = "|";

    private ChunkedMessageBuilder() {
    }

    // ---- session keys ----

    /** Key of a session: its type value and id. */
    public static String buildSessionKey(String sessionId, int sessionType) {
        return sessionType + KEY_SEPARATOR + sessionId;
    }

    public static String getSessionKey(SessionTypeEnum sessionType, String sessionId) {
        return buildSessionKey(sessionId, sessionType == null ? SessionTypeEnum.None.getValue() : sessionType.getValue());
    }

    /** The type and id of a session key; null for a malformed key. */
    public static Pair<SessionTypeEnum, String> parseSessionKey(String key) {
        int separator = key == null ? -1 : key.indexOf(KEY_SEPARATOR);
        if (separator <= 0) {
            return null;
        }
        try {
            int type = Integer.parseInt(key.substring(0, separator));
            return new Pair<>(SessionTypeEnum.typeOfValue(type), key.substring(separator + 1));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- JSON ----

    /** Extension map to JSON text; null for none. */
    public static String serialize(Map<String, Object> map) {
        return ExtensionSerializer.serialize(map);
    }

    public static String toJson(Map<String, Object> map) {
        return ExtensionSerializer.serialize(map);
    }

    /** JSON text to an extension map; null for none or bad JSON. */
    public static Map<String, Object> deserialize(String json) {
        return ExtensionSerializer.deserialize(json);
    }

    public static Map<String, Object> parseExtension(String json) {
        return ExtensionSerializer.deserialize(json);
    }

    /** A list of strings as a JSON array. */
    public static String listToString(List<String> list) {
        return new JSONArray(list).toString();
    }

    /** Message tags and values as a JSON object keyed by tag number. */
    public static String toJsonString(Map<Integer, Object> data) {
        JSONObject json = new JSONObject();
        for (Map.Entry<Integer, Object> entry : data.entrySet()) {
            try {
                json.put(String.valueOf(entry.getKey()), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            } catch (JSONException ignored) {
                // a non-finite number is left out
            }
        }
        return json.toString();
    }

    // ---- revoke notices ----

    /** A revoke is notified when the revoked message would have been pushed. */
    public static boolean needNotifyRevoke(RevokeMsgNotification notification) {
        if (notification == null || notification.getMessage() == null) {
            return false;
        }
        CustomMessageConfig config = notification.getMessage().getConfig();
        return config == null || config.enablePush;
    }

    /**
     * The messages of a history page to save; with persistClear those deleted here (a delete tag)
     * are left out.
     */
    public static List<IMMessageImpl> buildList(List<IMMessageImpl> messages, boolean persistClear) {
        List<IMMessageImpl> result = new ArrayList<>();
        if (messages == null) {
            return result;
        }
        for (IMMessageImpl message : messages) {
            if (message == null || (persistClear && MsgDBHelper.hasDeleteTag(message.getUuid()))) {
                continue;
            }
            result.add(message);
        }
        return result;
    }

    // ---- recent list ----

    /**
     * Makes the message its session's last one in the recent list and raises the unread count by
     * increase; returns the stored contact.
     */
    public static RecentContactEntry buildRecent(IMMessageImpl message, int increase) {
        RecentContactImpl contact = MsgDBHelper.queryRecentContact(message.getSessionId(), message.getSessionType());
        if (contact == null) {
            contact = RecentContactImpl.fromMessage(message);
        } else if (message.getTime() >= contact.getTime()) {
            contact.update(message);
        }
        contact.setUnreadCount(contact.getUnreadCount() + increase);
        MsgDBHelper.saveRecentContact(contact);
        return contact;
    }

    /** Makes the message its session's last one, the unread count kept; returns the contact. */
    public static RecentContactImpl updateRecentContact(IMMessageImpl message) {
        return (RecentContactImpl) buildRecent(message, 0);
    }

    public static RecentContactEntry toRecentContact(IMMessageImpl message) {
        return buildRecent(message, 0);
    }

    /** Sets the status and time of the recent entry whose last message this is. */
    public static void updateRecent(IMMessageImpl message, MsgStatusEnum status, long time) {
        MsgDBHelper.setRecentStatus(message.getUuid(), status.getValue(), time);
    }

    /** The send result reaches the recent entry of the message. */
    public static void onSendResult(IMMessageImpl message, short code) {
        MsgStatusEnum status = code == 200 ? MsgStatusEnum.success : MsgStatusEnum.fail;
        message.setStatus(status);
        MsgDBHelper.setRecentStatus(message.getUuid(), status.getValue(), message.getTime());
    }

    /**
     * After a session's history was cleared: the entry keeps its place but has no last message
     * and nothing unread.
     */
    public static RecentContactImpl resetRecentContact(String sessionId, SessionTypeEnum sessionType, RecentContactImpl contact) {
        RecentContactImpl reset = contact != null ? contact : new RecentContactImpl();
        reset.setContactId(sessionId);
        reset.setSessionType(sessionType);
        reset.setRecentMessageId(null);
        reset.setContent(null);
        reset.setAttachStr(null);
        reset.setUnreadCount(0);
        MsgDBHelper.saveRecentContact(reset);
        return reset;
    }

    /** A deleted message leaves the recent list with its session's new last message. */
    public static void onMessageDeleted(IMMessage message) {
        RecentContactImpl contact = MsgDBHelper.queryRecentContact(message.getSessionId(), message.getSessionType());
        if (contact == null || !TextUtils.equals(contact.getRecentMessageId(), message.getUuid())) {
            return;
        }
        IMMessageImpl latest = MsgDBHelper.queryLatestMessage(message.getSessionId(), message.getSessionType().getValue());
        RecentContactImpl updated = latest != null ? updateRecentContact(latest)
                : resetRecentContact(message.getSessionId(), message.getSessionType(), contact);
        ServiceObserverNotifier.notifyRecentContact(updated);
    }

    /** Each session of the deleted messages gets its new last message; the deletes are notified in one batch. */
    public static void onMessagesDeleted(ArrayList<? extends IMMessage> messages, boolean notifyEach) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        Set<String> sessions = new HashSet<>();
        for (IMMessage message : messages) {
            if (sessions.add(getSessionKey(message.getSessionType(), message.getSessionId())) || notifyEach) {
                onMessageDeleted(message);
            }
        }
        ServiceObserverNotifier.notifyMessagesDeletedBatch(messages);
    }

    // ---- received messages ----

    /** Messages received: those deleted here or already stored are dropped, the rest kept in order. */
    public static List<IMMessageImpl> processMessages(ArrayList<IMMessageImpl> messages, boolean keepStored) {
        List<IMMessageImpl> kept = new ArrayList<>();
        if (messages == null) {
            return kept;
        }
        for (IMMessageImpl message : messages) {
            if (!MessageConverter.shouldSave(message.getUuid())) {
                continue;
            }
            if (!keepStored && MsgDBHelper.queryMessageIdByUuid(message.getUuid()) > 0) {
                continue;
            }
            kept.add(message);
        }
        return kept;
    }

    /** Before received messages are handed out: each takes its stored row id when it has one. */
    public static void prepareReceived(List<IMMessageImpl> messages) {
        if (messages == null) {
            return;
        }
        for (IMMessageImpl message : messages) {
            if (message.getMessageId() <= 0) {
                message.setMessageId(MsgDBHelper.queryMessageIdByUuid(message.getUuid()));
            }
        }
    }
}
