package com.netease.nimlib.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.database.MsgDatabase;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageRobotInfo;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.QuickCommentOption;
import com.netease.nimlib.session.reliable.SessionReliableInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local message store: messages (msghistory), the recent list (lstmsg), quick comments,
 * delete records and the reliable ranges of the history, in the account's message database.
 * Every value goes into the SQL as a parameter.
 */
public final class MsgDBHelper {
    /** Set by the A/B test that has database calls traced in detail. */
    public static volatile boolean abTestSelected;

    private static final String TABLE_MSG = "msghistory";
    private static final String TABLE_RECENT = "lstmsg";
    private static final String TABLE_QUICK_COMMENT = "quick_comment";
    private static final String TABLE_DELETE_RECORD = "delete_message_record";
    private static final String TABLE_RELIABLE = "session_reliable_table";
    private static final String RECENT_TIME_INDEX = "lstmsg_time_index";

    private static final String MSG_COLUMNS = "messageid, uuid, serverid, id, fromid, sessiontype, time, status, direct,"
            + " msgtype, content, status2, attach, remoteext, localext, push, payload, config, pushoption, fromclient,"
            + " antispamoption, isblacked, replymsgfromaccount, replymsgtoaccount, replymsgtime, replymsgidserver,"
            + " replymsgidclient, threadmsgfromaccount, threadmsgtoaccount, threadmsgtime, threadmsgidserver,"
            + " threadmsgidclient, quickcommentupdatetime, isdelete, callbackext, subtype, robotinfo, ai_error_code,"
            + " modify_time, modify_account_id";

    /** Status codes of failed sends; the table has no column for them, so they last the run. */
    private static final Map<String, Integer> STATUS_CODES = new ConcurrentHashMap<>();

    private MsgDBHelper() {
    }

    private static MsgDatabase db() {
        return DatabaseManager.getInstance().getMsgDatabase();
    }

    // ---- indexes ----

    public static void createTimeIndex(MsgDatabase database) {
        database.execSql("CREATE INDEX IF NOT EXISTS " + RECENT_TIME_INDEX + " ON " + TABLE_RECENT + "(time)");
    }

    public static void dropTimeIndex(MsgDatabase database) {
        database.execSql("DROP INDEX IF EXISTS " + RECENT_TIME_INDEX);
    }

    // ---- saving messages ----

    /** Stores a message; its new row id becomes its message id. */
    public static long saveMessage(IMMessageImpl message) {
        long id = db().insert(TABLE_MSG, null, toValues(message));
        if (id > 0) {
            message.setMessageId(id);
        }
        return id;
    }

    /** Stores the messages in one transaction; false when one could not be stored. */
    public static boolean saveMessages(List<? extends IMMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return true;
        }
        MsgDatabase database = db();
        boolean saved = true;
        database.beginTransaction();
        try {
            for (IMMessage message : messages) {
                if (message instanceof IMMessageImpl && saveMessage((IMMessageImpl) message) <= 0) {
                    saved = false;
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return saved;
    }

    /** Stores the message, or replaces the stored one with the same uuid; optionally refreshes the recent list. */
    public static void insertOrUpdateMessage(IMMessageImpl message, boolean updateRecent) {
        long id = queryMessageIdByUuid(message.getUuid());
        if (id > 0) {
            message.setMessageId(id);
            updateMessage(message);
        } else {
            saveMessage(message);
        }
        if (updateRecent) {
            saveRecentFor(message);
        }
    }

    public static void insertOrUpdateMessages(List<IMMessageImpl> messages, boolean updateRecent) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        MsgDatabase database = db();
        database.beginTransaction();
        try {
            for (IMMessageImpl message : messages) {
                insertOrUpdateMessage(message, updateRecent);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Writes all of the message's fields over its stored row, found by uuid. */
    public static void updateMessage(IMMessageImpl message) {
        db().update(TABLE_MSG, toValues(message), "uuid = ?", new String[]{message.getUuid()});
    }

    public static void deleteMessage(IMMessageImpl message) {
        db().deleteWithArgs(TABLE_MSG, "uuid = ?", new String[]{message.getUuid()});
        ContentValues record = new ContentValues();
        record.put("uuid", message.getUuid());
        record.put("session_id", message.getSessionId());
        record.put("session_type", message.getSessionType().getValue());
        record.put("time", message.getTime());
        record.put("server_id", message.getServerId());
        record.put("from_account", message.getFromAccount());
        db().insertOrReplace(TABLE_DELETE_RECORD, null, record);
    }

    /** Whether the message was deleted here, so a copy from the server is not stored again. */
    public static boolean hasDeleteTag(String uuid) {
        return !TextUtils.isEmpty(uuid) && count("SELECT COUNT(*) FROM " + TABLE_DELETE_RECORD + " WHERE uuid = ?", uuid) > 0;
    }

    /** Deletes a session's messages whose time lies in [fromTime, toTime]. */
    public static void deleteRangeHistory(String sessionId, SessionTypeEnum sessionType, long fromTime, long toTime) {
        db().deleteWithArgs(TABLE_MSG, "id = ? AND sessiontype = ? AND time >= ? AND time <= ?",
                new String[]{sessionId, String.valueOf(sessionType.getValue()), String.valueOf(fromTime), String.valueOf(toTime)});
    }

    // ---- message status ----

    public static void setMessageStatus(long messageId, int status, long time, long serverId) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        values.put("time", time);
        values.put("serverid", serverId);
        db().update(TABLE_MSG, values, "messageid = ?", new String[]{String.valueOf(messageId)});
    }

    public static void updateMessageCallbackExt(long messageId, String callbackExt) {
        ContentValues values = new ContentValues();
        values.put("callbackext", callbackExt);
        db().update(TABLE_MSG, values, "messageid = ?", new String[]{String.valueOf(messageId)});
    }

    /** Keeps the status code of the message's last send for this run. */
    public static void setMessageStatusCode(String uuid, int code) {
        if (uuid != null) {
            STATUS_CODES.put(uuid, code);
        }
    }

    /** The message's status, or with attach set its attachment status; 0 when it is not stored. */
    public static int queryStatus(String uuid, boolean attach) {
        Cursor cursor = db().query("SELECT " + (attach ? "status2" : "status") + " FROM " + TABLE_MSG + " WHERE uuid = ?",
                new String[]{uuid});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** The stored row id of the message; 0 when it is not stored. */
    public static long queryMessageIdByUuid(String uuid) {
        Cursor cursor = db().query("SELECT messageid FROM " + TABLE_MSG + " WHERE uuid = ?", new String[]{uuid});
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    // ---- querying messages ----

    public static IMMessage queryMessageByUuid(String uuid) {
        List<IMMessageImpl> found = queryMessages("SELECT " + MSG_COLUMNS + " FROM " + TABLE_MSG + " WHERE uuid = ?", uuid);
        return found.isEmpty() ? null : found.get(0);
    }

    public static List<IMMessage> queryMsgListByUuid(List<String> uuids) {
        List<IMMessage> messages = new ArrayList<>();
        if (uuids == null || uuids.isEmpty()) {
            return messages;
        }
        String[] args = uuids.toArray(new String[0]);
        messages.addAll(queryMessages("SELECT " + MSG_COLUMNS + " FROM " + TABLE_MSG + " WHERE uuid IN (" + placeholders(args.length)
                + ") ORDER BY time ASC", args));
        return messages;
    }

    /** The stored messages the bodies (message tags, uuid at 11) refer to, by uuid. */
    public static Map<String, IMMessage> queryMsgMapByProperty(List<PacketBody> bodies) {
        List<String> uuids = new ArrayList<>();
        if (bodies != null) {
            for (PacketBody body : bodies) {
                String uuid = body.getString(11);
                if (!TextUtils.isEmpty(uuid)) {
                    uuids.add(uuid);
                }
            }
        }
        Map<String, IMMessage> map = new HashMap<>();
        for (IMMessage message : queryMsgListByUuid(uuids)) {
            map.put(message.getUuid(), message);
        }
        return map;
    }

    /** The last message of a session; null when it has none. */
    public static IMMessageImpl queryLatestMessage(String sessionId, int sessionType) {
        List<IMMessageImpl> found = queryMessages("SELECT " + MSG_COLUMNS + " FROM " + TABLE_MSG
                + " WHERE id = ? AND sessiontype = ? ORDER BY time DESC, messageid DESC LIMIT 1", sessionId, String.valueOf(sessionType));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * A session's messages from the anchor's time on, in the direction, at most limit of them;
     * msgTypes (null: all) keeps only those types. The anchor itself is left out.
     */
    public static ArrayList<IMMessage> queryMessageListEx(List<MsgTypeEnum> msgTypes, IMMessageImpl anchor, long fromTime,
                                                          QueryDirectionEnum direction, int limit, boolean asc) {
        StringBuilder sql = new StringBuilder("SELECT ").append(MSG_COLUMNS).append(" FROM ").append(TABLE_MSG)
                .append(" WHERE id = ? AND sessiontype = ? AND uuid != ?");
        List<String> args = new ArrayList<>();
        args.add(anchor.getSessionId());
        args.add(String.valueOf(anchor.getSessionType().getValue()));
        args.add(anchor.getUuid() == null ? "" : anchor.getUuid());
        boolean newer = direction == QueryDirectionEnum.QUERY_NEW;
        sql.append(newer ? " AND time >= ?" : " AND time <= ?");
        args.add(String.valueOf(anchor.getTime()));
        if (fromTime > 0) {
            sql.append(newer ? " AND time <= ?" : " AND time >= ?");
            args.add(String.valueOf(fromTime));
        }
        if (msgTypes != null && !msgTypes.isEmpty()) {
            sql.append(" AND msgtype IN (").append(placeholders(msgTypes.size())).append(')');
            for (MsgTypeEnum type : msgTypes) {
                args.add(String.valueOf(type.getValue()));
            }
        }
        sql.append(" ORDER BY time ").append(newer ? "ASC" : "DESC").append(" LIMIT ?");
        args.add(String.valueOf(Math.max(limit, 0)));
        List<IMMessageImpl> found = queryMessages(sql.toString(), args.toArray(new String[0]));
        ArrayList<IMMessage> result = new ArrayList<>(found);
        if (newer != asc) {
            java.util.Collections.reverse(result);
        }
        return result;
    }

    /** Messages of a type older than the anchor time (0: now), newest first, at most limit. */
    public static List<IMMessageImpl> queryMessageListByType(MsgTypeEnum type, long anchorTime, int limit) {
        long before = anchorTime > 0 ? anchorTime : Long.MAX_VALUE;
        return queryMessages("SELECT " + MSG_COLUMNS + " FROM " + TABLE_MSG + " WHERE msgtype = ? AND time < ? ORDER BY time DESC LIMIT ?",
                String.valueOf(type.getValue()), String.valueOf(before), String.valueOf(Math.max(limit, 0)));
    }

    /** Messages whose row ids lie in [from, to], of the given session and message types (null or empty: all). */
    public static List<IMMessageImpl> queryMessageListInSeqIdRange(long from, long to, int[] sessionTypes, int[] msgTypes) {
        StringBuilder sql = new StringBuilder("SELECT ").append(MSG_COLUMNS).append(" FROM ").append(TABLE_MSG)
                .append(" WHERE messageid >= ? AND messageid <= ?");
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(from));
        args.add(String.valueOf(to));
        appendIn(sql, args, "sessiontype", sessionTypes);
        appendIn(sql, args, "msgtype", msgTypes);
        sql.append(" ORDER BY messageid ASC");
        return queryMessages(sql.toString(), args.toArray(new String[0]));
    }

    /** One page of all messages by row id. */
    public static ArrayList<IMMessage> queryMessageByPage(int offset, int limit, boolean asc) {
        return new ArrayList<IMMessage>(queryMessages("SELECT " + MSG_COLUMNS + " FROM " + TABLE_MSG + " ORDER BY messageid "
                + (asc ? "ASC" : "DESC") + " LIMIT ? OFFSET ?", String.valueOf(limit), String.valueOf(offset)));
    }

    public static int countAllMessage() {
        return count("SELECT COUNT(*) FROM " + TABLE_MSG);
    }

    // ---- recent contacts ----

    public static RecentContactImpl queryRecentContact(String sessionId, SessionTypeEnum sessionType) {
        Cursor cursor = db().query("SELECT uid, messageId, msgstatus, sessiontype, unreadnum, content, time, tag, fromuid,"
                + " msgtype, attach, extension FROM " + TABLE_RECENT + " WHERE uid = ? AND sessiontype = ?",
                new String[]{sessionId, String.valueOf(sessionType.getValue())});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            RecentContactImpl contact = new RecentContactImpl();
            contact.setContactId(cursor.getString(0));
            contact.setRecentMessageId(cursor.getString(1));
            contact.setMsgStatus(MsgStatusEnum.statusOfValue(cursor.getInt(2)));
            contact.setSessionType(SessionTypeEnum.typeOfValue(cursor.getInt(3)));
            contact.setUnreadCount(cursor.getInt(4));
            contact.setContent(cursor.getString(5));
            contact.setTime(cursor.getLong(6));
            contact.setTag(cursor.getLong(7));
            contact.setFromAccount(cursor.getString(8));
            contact.setMsgType(MsgTypeEnum.typeOfValue(cursor.getInt(9)));
            contact.setAttachStr(cursor.getString(10));
            contact.setExtension(ExtensionSerializer.deserialize(cursor.getString(11)));
            return contact;
        } finally {
            cursor.close();
        }
    }

    /** Removes the session's entry from the recent list. */
    public static void deleteRecentContact(String sessionId, SessionTypeEnum sessionType) {
        db().deleteWithArgs(TABLE_RECENT, "uid = ? AND sessiontype = ?",
                new String[]{sessionId, String.valueOf(sessionType.getValue())});
    }

    /** Stores the contact as its session's entry of the recent list. */
    public static void saveRecentContact(RecentContactImpl contact) {
        ContentValues values = new ContentValues();
        values.put("uid", contact.getContactId());
        values.put("messageId", contact.getRecentMessageId());
        values.put("msgstatus", contact.getMsgStatus().getValue());
        values.put("sessiontype", contact.getSessionType().getValue());
        values.put("unreadnum", contact.getUnreadCount());
        values.put("content", contact.getContent());
        values.put("time", contact.getTime());
        values.put("tag", contact.getTag());
        values.put("fromuid", contact.getFromAccount());
        values.put("msgtype", contact.getMsgType().getValue());
        values.put("attach", contact.getAttachStr());
        values.put("extension", ExtensionSerializer.serialize(contact.getExtension()));
        values.put("update_time", System.currentTimeMillis());
        MsgDatabase database = db();
        database.beginTransaction();
        try {
            database.deleteWithArgs(TABLE_RECENT, "uid = ? AND sessiontype = ?",
                    new String[]{contact.getContactId(), String.valueOf(contact.getSessionType().getValue())});
            database.insert(TABLE_RECENT, null, values);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Makes the message its session's last one in the recent list; the unread count is kept. */
    private static RecentContactImpl saveRecentFor(IMMessageImpl message) {
        RecentContactImpl contact = queryRecentContact(message.getSessionId(), message.getSessionType());
        if (contact == null) {
            contact = RecentContactImpl.fromMessage(message);
        } else if (message.getTime() >= contact.getTime()) {
            contact.update(message);
        } else {
            return contact;
        }
        saveRecentContact(contact);
        return contact;
    }

    /** Sets status and time of the recent entry whose last message this is. */
    public static void setRecentStatus(String uuid, int status, long time) {
        ContentValues values = new ContentValues();
        values.put("msgstatus", status);
        values.put("time", time);
        db().update(TABLE_RECENT, values, "messageId = ?", new String[]{uuid});
    }

    public static List<RecentContactImpl> queryAllRecentContacts() {
        List<RecentContactImpl> contacts = new ArrayList<>();
        Cursor cursor = db().query("SELECT uid, sessiontype FROM " + TABLE_RECENT + " ORDER BY time DESC", null);
        List<String[]> keys = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                keys.add(new String[]{cursor.getString(0), String.valueOf(cursor.getInt(1))});
            }
        } finally {
            cursor.close();
        }
        for (String[] key : keys) {
            RecentContactImpl contact = queryRecentContact(key[0], SessionTypeEnum.typeOfValue(Integer.parseInt(key[1])));
            if (contact != null) {
                contacts.add(contact);
            }
        }
        return contacts;
    }

    // ---- quick comments ----

    public static ArrayList<QuickCommentOption> queryQuickCommentByUuid(String uuid) {
        ArrayList<QuickCommentOption> comments = new ArrayList<>();
        Cursor cursor = db().query("SELECT operator, type, time, ext FROM " + TABLE_QUICK_COMMENT + " WHERE uuid = ? ORDER BY time ASC",
                new String[]{uuid});
        try {
            while (cursor.moveToNext()) {
                comments.add(new QuickCommentOption(cursor.getString(0), cursor.getLong(1), cursor.getLong(2), cursor.getString(3)));
            }
        } finally {
            cursor.close();
        }
        return comments;
    }

    public static void saveQuickComment(String uuid, List<QuickCommentOption> comments) {
        if (comments == null || comments.isEmpty()) {
            return;
        }
        MsgDatabase database = db();
        database.beginTransaction();
        try {
            for (QuickCommentOption comment : comments) {
                ContentValues values = new ContentValues();
                values.put("uuid", uuid);
                values.put("operator", comment.getFromAccount());
                values.put("type", comment.getReplyType());
                values.put("time", comment.getTime());
                values.put("ext", comment.getExt());
                database.insertOrReplace(TABLE_QUICK_COMMENT, null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static void deleteQuickComment(String uuid) {
        db().deleteWithArgs(TABLE_QUICK_COMMENT, "uuid = ?", new String[]{uuid});
    }

    public static void deleteQuickComment(String uuid, String operator, long type) {
        db().deleteWithArgs(TABLE_QUICK_COMMENT, "uuid = ? AND operator = ? AND type = ?",
                new String[]{uuid, operator, String.valueOf(type)});
    }

    // ---- reliable ranges ----

    public static long saveSessionReliableInfo(SessionReliableInfo info) {
        ContentValues values = new ContentValues();
        values.put("session_id", info.getSessionId());
        values.put("session_type", info.getSessionType().getValue());
        values.put("start_time", info.getStartTime());
        values.put("start_server_id", info.getStartServerId());
        values.put("start_client_id", info.getStartUuid());
        values.put("stop_time", info.getEndTime());
        values.put("stop_server_id", info.getEndServerId());
        values.put("stop_client_id", info.getEndUuid());
        long id = db().insert(TABLE_RELIABLE, null, values);
        info.setId(id);
        return id;
    }

    public static void removeAllSessionReliableInfo() {
        db().deleteWithArgs(TABLE_RELIABLE, null, null);
    }

    public static void removeSessionReliableInfo(String sessionId, SessionTypeEnum sessionType) {
        db().deleteWithArgs(TABLE_RELIABLE, "session_id = ? AND session_type = ?",
                new String[]{sessionId, String.valueOf(sessionType.getValue())});
    }

    public static void removeSessionReliableInfo(ArrayList<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        String[] args = new String[ids.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(ids.get(i));
        }
        db().deleteWithArgs(TABLE_RELIABLE, "id IN (" + placeholders(args.length) + ")", args);
    }

    /** The session's stored range that ends last; null when it has none. */
    public static SessionReliableInfo queryLastSessionReliableInfo(String sessionId, SessionTypeEnum sessionType) {
        List<SessionReliableInfo> infos = queryReliable("session_id = ? AND session_type = ? ORDER BY stop_time DESC LIMIT 1",
                sessionId, String.valueOf(sessionType.getValue()));
        return infos.isEmpty() ? null : infos.get(0);
    }

    /** The session's stored ranges that touch the given one. */
    public static List<SessionReliableInfo> queryMayOverLappedInfos(SessionReliableInfo info) {
        return queryReliable("session_id = ? AND session_type = ? AND start_time <= ? AND stop_time >= ? ORDER BY start_time ASC",
                info.getSessionId(), String.valueOf(info.getSessionType().getValue()), String.valueOf(info.getEndTime()),
                String.valueOf(info.getStartTime()));
    }

    /** The session's stored ranges that hold the given one. */
    public static List<SessionReliableInfo> queryParentInfos(SessionReliableInfo info) {
        return queryReliable("session_id = ? AND session_type = ? AND start_time <= ? AND stop_time >= ? ORDER BY start_time ASC",
                info.getSessionId(), String.valueOf(info.getSessionType().getValue()), String.valueOf(info.getStartTime()),
                String.valueOf(info.getEndTime()));
    }

    private static List<SessionReliableInfo> queryReliable(String where, String... args) {
        List<SessionReliableInfo> infos = new ArrayList<>();
        Cursor cursor = db().query("SELECT id, session_id, session_type, start_time, start_server_id, start_client_id, stop_time,"
                + " stop_server_id, stop_client_id FROM " + TABLE_RELIABLE + " WHERE " + where, args);
        try {
            while (cursor.moveToNext()) {
                SessionReliableInfo info = new SessionReliableInfo(cursor.getString(1), SessionTypeEnum.typeOfValue(cursor.getInt(2)));
                info.setId(cursor.getLong(0));
                info.setStart(cursor.getLong(3), cursor.getLong(4), cursor.getString(5));
                info.setEnd(cursor.getLong(6), cursor.getLong(7), cursor.getString(8));
                infos.add(info);
            }
        } finally {
            cursor.close();
        }
        return infos;
    }

    // ---- rows ----

    private static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ", ?");
        }
        return sb.toString();
    }

    private static void appendIn(StringBuilder sql, List<String> args, String column, int[] values) {
        if (values == null || values.length == 0) {
            return;
        }
        sql.append(" AND ").append(column).append(" IN (").append(placeholders(values.length)).append(')');
        for (int value : values) {
            args.add(String.valueOf(value));
        }
    }

    private static int count(String sql, String... args) {
        Cursor cursor = db().query(sql, args.length == 0 ? null : args);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private static List<IMMessageImpl> queryMessages(String sql, String... args) {
        List<IMMessageImpl> messages = new ArrayList<>();
        Cursor cursor = db().query(sql, args.length == 0 ? null : args);
        try {
            while (cursor.moveToNext()) {
                messages.add(fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return messages;
    }

    private static ContentValues toValues(IMMessageImpl message) {
        ContentValues values = new ContentValues();
        values.put("uuid", message.getUuid());
        values.put("serverid", message.getServerId());
        values.put("id", message.getSessionId());
        values.put("fromid", message.getFromAccount() == null ? "" : message.getFromAccount());
        values.put("sessiontype", message.getSessionType().getValue());
        values.put("time", message.getTime());
        values.put("status", message.getStatus().getValue());
        values.put("direct", message.getDirect().getValue());
        values.put("msgtype", message.getMsgType().getValue());
        values.put("content", message.getContent());
        values.put("status2", message.getAttachStatus().getValue());
        values.put("attach", message.getAttachStr());
        values.put("remoteext", message.getRemoteExtensionStr());
        values.put("localext", ExtensionSerializer.serialize(message.getLocalExtension()));
        values.put("push", message.getPushContent());
        values.put("payload", message.getPushPayloadStr());
        values.put("config", configToJson(message.getConfig()));
        values.put("pushoption", pushOptionToJson(message.getMemberPushOption()));
        values.put("fromclient", message.getFromClientType());
        values.put("antispamoption", antiSpamToJson(message.getNIMAntiSpamOption()));
        values.put("isblacked", message.isInBlackList() ? 1 : 0);
        MsgThreadOption thread = message.getThreadOption();
        values.put("replymsgfromaccount", thread.getReplyMsgFromAccount());
        values.put("replymsgtoaccount", thread.getReplyMsgToAccount());
        values.put("replymsgtime", thread.getReplyMsgTime());
        values.put("replymsgidserver", thread.getReplyMsgIdServer());
        values.put("replymsgidclient", thread.getReplyMsgIdClient());
        values.put("threadmsgfromaccount", thread.getThreadMsgFromAccount());
        values.put("threadmsgtoaccount", thread.getThreadMsgToAccount());
        values.put("threadmsgtime", thread.getThreadMsgTime());
        values.put("threadmsgidserver", thread.getThreadMsgIdServer());
        values.put("threadmsgidclient", thread.getThreadMsgIdClient());
        values.put("quickcommentupdatetime", message.getQuickCommentUpdateTime());
        values.put("isdelete", message.isDeleted() ? 1 : 0);
        values.put("callbackext", message.getCallbackExtension());
        values.put("subtype", message.getSubtype());
        values.put("robotinfo", robotToJson(message.getRobotInfo()));
        values.put("ai_error_code", message.getAIErrorCode());
        values.put("modify_time", message.getModifyTime());
        values.put("modify_account_id", message.getModifyAccountId());
        return values;
    }

    private static IMMessageImpl fromCursor(Cursor c) {
        IMMessageImpl message = new IMMessageImpl();
        message.setMessageId(c.getLong(0));
        message.setUuid(c.getString(1));
        message.setServerId(c.getLong(2));
        message.setSessionId(c.getString(3));
        message.setFromAccount(c.getString(4));
        message.setSessionType(SessionTypeEnum.typeOfValue(c.getInt(5)));
        message.setTime(c.getLong(6));
        message.setStatus(MsgStatusEnum.statusOfValue(c.getInt(7)));
        message.setDirect(MsgDirectionEnum.directionOfValue(c.getInt(8)));
        message.setMsgType(MsgTypeEnum.typeOfValue(c.getInt(9)));
        message.setContent(c.getString(10));
        message.setAttachStatus(AttachStatusEnum.statusOfValue(c.getInt(11)));
        message.setAttachStr(c.getString(12));
        message.setRemoteExtensionStr(c.getString(13));
        message.setLocalExtension(ExtensionSerializer.deserialize(c.getString(14)));
        message.setPushContent(c.getString(15));
        message.setPushPayloadStr(c.getString(16));
        message.setConfig(configFromJson(c.getString(17)));
        message.setMemberPushOption(pushOptionFromJson(c.getString(18)));
        message.setFromClientType(c.getInt(19));
        message.setNIMAntiSpamOption(antiSpamFromJson(c.getString(20)));
        message.setInBlackList(c.getInt(21) == 1);
        MsgThreadOption thread = new MsgThreadOption();
        thread.setReplyMsgFromAccount(c.getString(22));
        thread.setReplyMsgToAccount(c.getString(23));
        thread.setReplyMsgTime(c.getLong(24));
        thread.setReplyMsgIdServer(c.getLong(25));
        thread.setReplyMsgIdClient(c.getString(26));
        thread.setThreadMsgFromAccount(c.getString(27));
        thread.setThreadMsgToAccount(c.getString(28));
        thread.setThreadMsgTime(c.getLong(29));
        thread.setThreadMsgIdServer(c.getLong(30));
        thread.setThreadMsgIdClient(c.getString(31));
        message.setThreadOption(thread);
        message.setQuickCommentUpdateTime(c.getLong(32));
        message.setDeleted(c.getInt(33) == 1);
        message.setCallbackExtension(c.getString(34));
        message.setSubtype(c.getInt(35));
        message.setRobotInfo(robotFromJson(c.getString(36)));
        message.setAIErrorCode(c.getInt(37));
        message.setModifyTime(c.getLong(38));
        message.setModifyAccountId(c.getString(39));
        Integer code = STATUS_CODES.get(message.getUuid());
        if (code != null) {
            message.setErrorCodeOfMessageStatus(code);
        }
        return message;
    }

    // ---- option columns as JSON ----

    private static String configToJson(CustomMessageConfig config) {
        if (config == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("history", config.enableHistory);
            json.put("roaming", config.enableRoaming);
            json.put("selfSync", config.enableSelfSync);
            json.put("push", config.enablePush);
            json.put("pushNick", config.enablePushNick);
            json.put("unread", config.enableUnreadCount);
            json.put("route", config.enableRoute);
            json.put("persist", config.enablePersist);
        } catch (JSONException ignored) {
            // booleans never fail
        }
        return json.toString();
    }

    private static CustomMessageConfig configFromJson(String text) {
        JSONObject json = parse(text);
        if (json == null) {
            return null;
        }
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = json.optBoolean("history", true);
        config.enableRoaming = json.optBoolean("roaming", true);
        config.enableSelfSync = json.optBoolean("selfSync", true);
        config.enablePush = json.optBoolean("push", true);
        config.enablePushNick = json.optBoolean("pushNick", true);
        config.enableUnreadCount = json.optBoolean("unread", true);
        config.enableRoute = json.optBoolean("route", true);
        config.enablePersist = json.optBoolean("persist", true);
        return config;
    }

    private static String pushOptionToJson(MemberPushOption option) {
        if (option == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("list", option.getForcePushList() == null ? JSONObject.NULL : new JSONArray(option.getForcePushList()));
            json.put("content", option.getForcePushContent());
            json.put("force", option.isForcePush());
        } catch (JSONException ignored) {
            // plain values never fail
        }
        return json.toString();
    }

    private static MemberPushOption pushOptionFromJson(String text) {
        JSONObject json = parse(text);
        if (json == null) {
            return null;
        }
        MemberPushOption option = new MemberPushOption();
        JSONArray list = json.optJSONArray("list");
        if (list != null) {
            List<String> accounts = new ArrayList<>(list.length());
            for (int i = 0; i < list.length(); i++) {
                accounts.add(list.optString(i));
            }
            option.setForcePushList(accounts);
        }
        option.setForcePushContent(json.optString("content", null));
        option.setForcePush(json.optBoolean("force", true));
        return option;
    }

    private static String antiSpamToJson(NIMAntiSpamOption option) {
        if (option == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("enable", option.enable);
            json.put("content", option.content);
            json.put("configId", option.antiSpamConfigId);
        } catch (JSONException ignored) {
            // plain values never fail
        }
        return json.toString();
    }

    private static NIMAntiSpamOption antiSpamFromJson(String text) {
        JSONObject json = parse(text);
        if (json == null) {
            return null;
        }
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        option.enable = json.optBoolean("enable", true);
        option.content = json.optString("content", null);
        option.antiSpamConfigId = json.optString("configId", null);
        return option;
    }

    private static String robotToJson(MessageRobotInfo info) {
        if (info == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("function", info.getFunction());
            json.put("topic", info.getTopic());
            json.put("custom", info.getCustomContent());
            json.put("account", info.getAccount());
        } catch (JSONException ignored) {
            // strings never fail
        }
        return json.toString();
    }

    private static MessageRobotInfo robotFromJson(String text) {
        JSONObject json = parse(text);
        return json == null ? null : new MessageRobotInfo(json.optString("function", null), json.optString("topic", null),
                json.optString("custom", null), json.optString("account", null));
    }

    private static JSONObject parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
