/*
 * Holds the parameters for entering a room as a mutable bean tied to one fixed room id. Every
 * other field is set through a setter after construction and read back through a getter. isValid
 * checks only the room id. The independent-mode fields are written only by setIndependentMode,
 * which sets the callback, account, token and anonymous flag together and turns the mode on. The
 * auth provider and the independent-mode callback are transient, so a serialized copy carries
 * neither of them.
 */
package com.netease.nimlib.sdk.chatroom.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.antispam.model.AntiSpamConfig;
import com.netease.nimlib.sdk.auth.ChatRoomAuthProvider;
import com.netease.nimlib.sdk.chatroom.ChatRoomIndependentCallback;

import java.io.Serializable;
import java.util.Map;

/**
 * What entering a room takes: the room, this member's nick, avatar and extensions, tags, login
 * extension and authentication; for entering without an IM login, the link callback, account
 * and token.
 */
public class EnterChatRoomData implements Serializable {
    /**
     * This is the only final field; it is fixed by the constructor, so entering a different room
     * needs a new object.
     */
    private final String roomId;
    private String nick;
    private String avatar;
    /**
     * The setter stores the caller's map itself, not a copy, so later edits to that map show up
     * here; the same holds for notifyExtension.
     */
    private Map<String, Object> extension;
    private Map<String, Object> notifyExtension;
    private String tags;
    private String notifyTargetTags;
    private String loginExt;
    /**
     * Integer rather than int, so that "not set" (null) can be told apart from type 0.
     */
    private Integer loginAuthType;
    private String appKey;
    private AntiSpamConfig antiSpamConfig;
    private ChatRoomSpatialLocation chatRoomSpatialLocation;
    /**
     * Java serialization skips transient fields, so after deserializing this is null and must be
     * set again before use.
     */
    private transient ChatRoomAuthProvider chatRoomAuthProvider;
    /**
     * This is transient like the auth provider: a deserialized copy has no callback even while
     * independentMode is still true.
     */
    private transient ChatRoomIndependentCallback independentModeCallback;
    /**
     * Starts false and is made true only by setIndependentMode; no method in this class sets it
     * back to false.
     */
    private boolean independentMode;
    private boolean anonymousMode;
    private String account;
    private String token;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    /** A room id is needed. */
    public boolean isValid() {
        // TextUtils.isEmpty counts both null and "" as empty, so either makes the data invalid; no
        // other field is checked.
        return !TextUtils.isEmpty(roomId);
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    public Map<String, Object> getNotifyExtension() {
        return notifyExtension;
    }

    public void setNotifyExtension(Map<String, Object> notifyExtension) {
        this.notifyExtension = notifyExtension;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getNotifyTargetTags() {
        return notifyTargetTags;
    }

    public void setNotifyTargetTags(String notifyTargetTags) {
        this.notifyTargetTags = notifyTargetTags;
    }

    public String getLoginExt() {
        return loginExt;
    }

    public void setLoginExt(String loginExt) {
        this.loginExt = loginExt;
    }

    /** 0 static token, 1 dynamic token, 2 third-party; null when not set. */
    public Integer getLoginAuthType() {
        return loginAuthType;
    }

    public void setLoginAuthType(Integer loginAuthType) {
        this.loginAuthType = loginAuthType;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public AntiSpamConfig getAntiSpamConfig() {
        return antiSpamConfig;
    }

    public void setAntiSpamConfig(AntiSpamConfig antiSpamConfig) {
        this.antiSpamConfig = antiSpamConfig;
    }

    public ChatRoomSpatialLocation getChatRoomSpatialLocation() {
        return chatRoomSpatialLocation;
    }

    public void setChatRoomSpatialLocation(ChatRoomSpatialLocation location) {
        this.chatRoomSpatialLocation = location;
    }

    public ChatRoomAuthProvider getChatRoomAuthProvider() {
        return chatRoomAuthProvider;
    }

    public void setChatRoomAuthProvider(ChatRoomAuthProvider provider) {
        this.chatRoomAuthProvider = provider;
    }

    public ChatRoomIndependentCallback getIndependentModeCallback() {
        return independentModeCallback;
    }

    /** Enter without an IM login, through the callback's links, as the account (anonymous when asked). */
    public void setIndependentMode(ChatRoomIndependentCallback callback, String account, String token, boolean anonymous) {
        // The four values are written in one call so they stay in step; a second call overwrites
        // all of them, including an anonymous flag set earlier.
        this.independentModeCallback = callback;
        this.account = account;
        this.token = token;
        this.anonymousMode = anonymous;
        this.independentMode = true;
    }

    public boolean isIndependentMode() {
        return independentMode;
    }

    public boolean isAnonymousMode() {
        return anonymousMode;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
