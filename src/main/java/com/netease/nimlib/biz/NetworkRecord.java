package com.netease.nimlib.biz;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.ipc.sync.SyncTimestamps;
import com.netease.nimlib.qchat.model.QChatPushState;
import com.netease.nimlib.user.FriendWrapper;
import com.netease.nimlib.user.UserDBHelper;

/**
 * What the client remembers between runs about its server data: the sync time of each kind of
 * data, the last login, the server-time offset, the push switches and the do-not-disturb
 * settings. Values of the logged-in account go to that account's preferences; app-wide ones to
 * the app's.
 */
public final class NetworkRecord {
    private static final String PREFS_APP = "NIMSDK_NetworkRecord";
    private static final String PREFS_USER = "NIMSDK_NetworkRecord_";

    private static final String KEY_SYNC_TIME = "sync_time";
    private static final String KEY_LOGIN_SYNC_TIME = "login_sync_time";
    private static final String KEY_LAST_LOGIN_TIME = "last_login_time";
    private static final String KEY_LOGIN_PROPERTY = "login_property";
    private static final String KEY_LAST_SESSION_TIME = "last_session_time";
    private static final String KEY_LAST_SESSION = "last_session";
    private static final String KEY_MY_USER_INFO_TIME = "my_user_info_time";
    private static final String KEY_TEAM_INFO_TIME = "team_info_time";
    private static final String KEY_TEAM_TIME = "team_time_";
    private static final String KEY_TEAM_MEMBER_SYNC_TIME = "team_member_sync_time_";
    private static final String KEY_SUPER_TEAM_MEMBER_SYNC_TIME = "super_team_member_sync_time_";
    private static final String KEY_NO_DISTURB_CONFIG_TIME = "no_disturb_config_time";
    private static final String KEY_ROAMING_MSG_TIME = "roaming_msg_time";
    private static final String KEY_BLACK_AND_MUTE_LIST_TIME = "black_and_mute_list_time";
    private static final String KEY_FRIEND_LIST_TIME = "friend_list_time";
    private static final String KEY_FRIEND_INFO_TIME = "friend_info_time";
    private static final String KEY_P2P_SESSION_MSG_READ_TIME = "p2p_session_msg_read_time";
    private static final String KEY_MY_TEAM_MEMBER_LIST_TIME = "my_team_member_list_time";
    private static final String KEY_DONT_PUSH_CONFIG_TIME = "dont_push_config_time";
    private static final String KEY_REVOKE_MSG_TIME = "revoke_msg_time";
    private static final String KEY_SESSION_ACK_LIST_TIME = "session_ack_list_time";
    private static final String KEY_ROBOT_LIST_TIME = "robot_list_time";
    private static final String KEY_LAST_BROADCAST_MSG_ID = "last_broadcast_msg_id";
    private static final String KEY_SUPER_TEAM_INFO_TIME = "super_team_info_time";
    private static final String KEY_SUPER_TEAM_MEMBER_LIST_TIME = "super_team_member_list_time";
    private static final String KEY_SUPER_TEAM_REVOKE_MSG_TIME = "super_team_revoke_msg_time";
    private static final String KEY_SUPER_TEAM_SESSION_ACK_LIST_TIME = "super_team_session_ack_list_time";
    private static final String KEY_DELETE_MSG_SELF_TIME = "delete_msg_self_time";
    private static final String KEY_STICK_TOP_SESSION_TIME = "stick_top_session_time";
    private static final String KEY_SESSION_HISTORY_MSG_DELETE_TIME = "session_history_msg_delete_time";
    private static final String KEY_P2P_TEAM_MODIFY_MSG_TIME = "p2p_team_modify_msg_time";
    private static final String KEY_SUPER_TEAM_MODIFY_MSG_TIME = "super_team_modify_msg_time";
    private static final String KEY_SPECIAL_RELATION_TIME = "special_relation_time";
    private static final String KEY_SERVER_TIME_OFFSET = "server_time_offset";
    private static final String KEY_MIX_PUSH_ENABLED = "mix_push_enabled";
    private static final String KEY_KEEP_PUSH_TOKEN = "keep_push_token";
    private static final String KEY_MIX_STORE_ENABLED = "mix_store_enabled";
    private static final String KEY_STORE_ENABLED = "store_enabled";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_NO_DISTURB_CONFIG = "no_disturb_config";
    private static final String KEY_QCHAT_PUSH_ENABLED = "qchat_push_enabled";
    private static final String KEY_QCHAT_PUSH_CONFIG = "qchat_push_config";

    private static volatile long serverTimeOffset = Long.MIN_VALUE;
    private static NoDisturbConfigImpl noDisturbConfig;
    private static QChatPushState qChatPushState;

    private NetworkRecord() {
    }

    /** App-wide preferences. */
    public static SharedPreferences getPreferences() {
        return NimClient.getContext().getSharedPreferences(PREFS_APP, Context.MODE_PRIVATE);
    }

    /** Preferences of the logged-in account; the app-wide ones before a login. */
    public static SharedPreferences getUserPreferences() {
        String account = NimClient.getAccount();
        if (TextUtils.isEmpty(account)) {
            return getPreferences();
        }
        return NimClient.getContext().getSharedPreferences(PREFS_USER + account, Context.MODE_PRIVATE);
    }

    private static long getLong(String key) {
        return getUserPreferences().getLong(key, 0L);
    }

    private static void putLong(String key, long value) {
        getUserPreferences().edit().putLong(key, value).apply();
    }

    /** Stores a time only when it is later than the stored one. */
    private static void putLater(String key, long value) {
        if (value > getLong(key)) {
            putLong(key, value);
        }
    }

    // ---- sync times ----

    public static long getSyncTime() {
        return getLong(KEY_SYNC_TIME);
    }

    public static void updateSyncTime(long time) {
        putLater(KEY_SYNC_TIME, time);
    }

    public static void setLoginSyncTime(long time) {
        putLong(KEY_LOGIN_SYNC_TIME, time);
    }

    public static long getLoginSyncTime() {
        return getLong(KEY_LOGIN_SYNC_TIME);
    }

    public static void setLastLoginTime(long time) {
        putLong(KEY_LAST_LOGIN_TIME, time);
    }

    public static long getLastLoginTime() {
        return getLong(KEY_LAST_LOGIN_TIME);
    }

    /** The property the server sent with the last login. */
    public static void setLoginProperty(String property) {
        getUserPreferences().edit().putString(KEY_LOGIN_PROPERTY, property).apply();
    }

    public static String getLoginProperty() {
        return getUserPreferences().getString(KEY_LOGIN_PROPERTY, null);
    }

    public static void saveLastSessionTime(long time) {
        putLater(KEY_LAST_SESSION_TIME, time);
    }

    /** Keeps the last session synced from another client. */
    public static void saveSession(RecentSessionInfo session) {
        if (session != null) {
            getUserPreferences().edit().putString(KEY_LAST_SESSION, session.toJson()).apply();
        }
    }

    public static RecentSessionInfo getLastSession() {
        return RecentSessionInfo.fromJson(getUserPreferences().getString(KEY_LAST_SESSION, null));
    }

    public static void saveFriend(FriendWrapper.Friend friend) {
        UserDBHelper.saveFriend(friend);
    }

    public static void saveFriendInfoTime(long time) {
        putLater(KEY_FRIEND_INFO_TIME, time);
    }

    public static void saveSpecialRelationTime(long time) {
        putLater(KEY_SPECIAL_RELATION_TIME, time);
        putLater(KEY_BLACK_AND_MUTE_LIST_TIME, time);
    }

    public static void saveSelfInfoTime(long time) {
        putLater(KEY_MY_USER_INFO_TIME, time);
    }

    public static void updateTeamInfoTime(long time) {
        putLater(KEY_TEAM_INFO_TIME, time);
    }

    /** The update time of one team and the time its members were last synced. */
    public static void updateTeamTime(String teamId, long time) {
        putLater(KEY_TEAM_TIME + teamId, time);
        putLater(KEY_TEAM_MEMBER_SYNC_TIME + teamId, time);
    }

    public static long getTeamMemberSyncTime(String teamId) {
        return getLong(KEY_TEAM_MEMBER_SYNC_TIME + teamId);
    }

    public static long getSuperTeamMemberSyncTime(String teamId) {
        return getLong(KEY_SUPER_TEAM_MEMBER_SYNC_TIME + teamId);
    }

    public static void saveModifyMsgTime(long time) {
        putLater(KEY_P2P_TEAM_MODIFY_MSG_TIME, time);
    }

    public static void saveSuperTeamModifyMsgTime(long time) {
        putLater(KEY_SUPER_TEAM_MODIFY_MSG_TIME, time);
    }

    public static void saveDeleteSelfMsgTime(long time) {
        putLater(KEY_DELETE_MSG_SELF_TIME, time);
    }

    public static void saveSessionDeleteTime(long time) {
        putLater(KEY_SESSION_HISTORY_MSG_DELETE_TIME, time);
    }

    public static long getMyUserInfoTime() {
        return getLong(KEY_MY_USER_INFO_TIME);
    }

    public static long getTeamInfoTime() {
        return getLong(KEY_TEAM_INFO_TIME);
    }

    public static long getNoDisturbConfigTime() {
        return getLong(KEY_NO_DISTURB_CONFIG_TIME);
    }

    public static long getRoamingMsgTime() {
        return getLong(KEY_ROAMING_MSG_TIME);
    }

    public static long getBlackAndMuteListTime() {
        return getLong(KEY_BLACK_AND_MUTE_LIST_TIME);
    }

    public static long getFriendListTime() {
        return getLong(KEY_FRIEND_LIST_TIME);
    }

    public static long getFriendInfoTime() {
        return getLong(KEY_FRIEND_INFO_TIME);
    }

    public static long getP2pSessionMsgReadTime() {
        return getLong(KEY_P2P_SESSION_MSG_READ_TIME);
    }

    public static long getMyTeamMemberListTime() {
        return getLong(KEY_MY_TEAM_MEMBER_LIST_TIME);
    }

    public static long getDontPushConfigTime() {
        return getLong(KEY_DONT_PUSH_CONFIG_TIME);
    }

    public static long getRevokeMsgTime() {
        return getLong(KEY_REVOKE_MSG_TIME);
    }

    public static long getSessionAckListTime() {
        return getLong(KEY_SESSION_ACK_LIST_TIME);
    }

    public static long getRobotListTime() {
        return getLong(KEY_ROBOT_LIST_TIME);
    }

    public static long getLastBroadcastMsgId() {
        return getLong(KEY_LAST_BROADCAST_MSG_ID);
    }

    public static long getSuperTeamInfoTime() {
        return getLong(KEY_SUPER_TEAM_INFO_TIME);
    }

    public static long getSuperTeamMemberListTime() {
        return getLong(KEY_SUPER_TEAM_MEMBER_LIST_TIME);
    }

    public static long getSuperTeamRevokeMsgTime() {
        return getLong(KEY_SUPER_TEAM_REVOKE_MSG_TIME);
    }

    public static long getSuperTeamSessionAckListTime() {
        return getLong(KEY_SUPER_TEAM_SESSION_ACK_LIST_TIME);
    }

    public static long getDeleteMsgSelfTime() {
        return getLong(KEY_DELETE_MSG_SELF_TIME);
    }

    public static long getStickTopSessionTime() {
        return getLong(KEY_STICK_TOP_SESSION_TIME);
    }

    public static long getSessionHistoryMsgDeleteTime() {
        return getLong(KEY_SESSION_HISTORY_MSG_DELETE_TIME);
    }

    public static long getP2pTeamModifyMessageTime() {
        return getLong(KEY_P2P_TEAM_MODIFY_MSG_TIME);
    }

    public static long getSuperTeamModifyMessageTime() {
        return getLong(KEY_SUPER_TEAM_MODIFY_MSG_TIME);
    }

    /** All stored sync times at once, for the login sync request. */
    public static SyncTimestamps getSyncTimestamps() {
        SyncTimestamps timestamps = new SyncTimestamps();
        timestamps.loadFromSdkConfig();
        return timestamps;
    }

    // ---- server time ----

    /** Keeps the offset between a server time just received and the local clock. */
    public static void syncServerTime(long serverTime) {
        if (serverTime <= 0) {
            return;
        }
        long offset = serverTime - System.currentTimeMillis();
        serverTimeOffset = offset;
        getPreferences().edit().putLong(KEY_SERVER_TIME_OFFSET, offset).apply();
    }

    /** Milliseconds to add to the local clock for the server's time; 0 before any sync. */
    public static long getServerTimeOffset() {
        long offset = serverTimeOffset;
        if (offset == Long.MIN_VALUE) {
            Context context = NimClient.getContext();
            offset = context == null ? 0L : getPreferences().getLong(KEY_SERVER_TIME_OFFSET, 0L);
            serverTimeOffset = offset;
        }
        return offset;
    }

    // ---- login client ----

    /** The login of the UI client as this process knows it; null before a login. */
    public static ClientInfo getClientInfo() {
        if (NimClient.getLoginInfo() == null) {
            return null;
        }
        return new ClientInfo(NimClient.getLoginInfo(), SessionState.getInstance().isLoginInfoHidden());
    }

    // ---- push and storage switches ----

    public static boolean isMixPushEnabled() {
        return getUserPreferences().getBoolean(KEY_MIX_PUSH_ENABLED, true);
    }

    public static void setMixPushEnabled(boolean enabled) {
        getUserPreferences().edit().putBoolean(KEY_MIX_PUSH_ENABLED, enabled).apply();
    }

    /** Whether the push token stays registered when push is switched off. */
    public static boolean shouldKeepPushToken() {
        return getUserPreferences().getBoolean(KEY_KEEP_PUSH_TOKEN, false);
    }

    public static boolean isMixStoreEnabled() {
        return getPreferences().getBoolean(KEY_MIX_STORE_ENABLED, false);
    }

    public static boolean isStoreEnabled() {
        return getPreferences().getBoolean(KEY_STORE_ENABLED, false);
    }

    /** The push token's JSON last stored for the account; empty when none. */
    public static String getPushTokenJson() {
        return getUserPreferences().getString(KEY_PUSH_TOKEN, "");
    }

    /** Stores a push token's JSON in the given preferences, or the account's when null. */
    public static void save(String tokenJson, SharedPreferences preferences) {
        SharedPreferences target = preferences != null ? preferences : getUserPreferences();
        target.edit().putString(KEY_PUSH_TOKEN, tokenJson).apply();
    }

    public static synchronized NoDisturbConfigImpl getNoDisturbConfig() {
        if (noDisturbConfig == null) {
            noDisturbConfig = NoDisturbConfigImpl.fromJson(getUserPreferences().getString(KEY_NO_DISTURB_CONFIG, null));
        }
        return noDisturbConfig;
    }

    public static synchronized void saveNoDisturbConfig(NoDisturbConfigImpl config) {
        noDisturbConfig = config;
        config.setExist(true);
        getUserPreferences().edit().putString(KEY_NO_DISTURB_CONFIG, config.toJson()).apply();
    }

    public static boolean isQChatPushEnabled() {
        return getUserPreferences().getBoolean(KEY_QCHAT_PUSH_ENABLED, true);
    }

    public static synchronized QChatPushState getQChatPushConfig() {
        if (qChatPushState == null) {
            qChatPushState = QChatPushState.fromJson(getUserPreferences().getString(KEY_QCHAT_PUSH_CONFIG, null));
        }
        return qChatPushState;
    }
}
