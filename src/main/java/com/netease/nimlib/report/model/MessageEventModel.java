package com.netease.nimlib.report.model;

import android.os.Parcelable;

import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.report.extension.EventExtension;

import java.util.Map;

/** What send and receive reports share: the message, its session and the result. */
public abstract class MessageEventModel extends BaseEventModel<EventExtension> {

    private String uuid;
    private String msgId;
    private long messageTime;
    private String fromAccount;
    private int sessionType;
    private String teamId;
    private long roomId;
    private String deviceId;
    private String networkStatus;
    private int resultCode;
    private String errorMessage;

    @Override
    public Parcelable.Creator<EventExtension> getCreator() {
        return EventExtension.CREATOR;
    }

    @Override
    public Map<String, Object> toMap(Map<String, Object> src) {
        EventMaps.putCommon(this, src);
        EventMaps.putIfSet(src, "uuid", uuid);
        EventMaps.putIfSet(src, "msg_id", msgId);
        src.put("msg_time", messageTime);
        EventMaps.putIfSet(src, "from_account", fromAccount);
        src.put("session_type", sessionType);
        EventMaps.putIfSet(src, "team_id", teamId);
        if (roomId != 0) {
            src.put("room_id", roomId);
        }
        EventMaps.putIfSet(src, "device_id", deviceId);
        EventMaps.putIfSet(src, "network_status", networkStatus);
        src.put("result_code", resultCode);
        EventMaps.putIfSet(src, "error_message", errorMessage);
        return src;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getNetworkStatus() {
        return networkStatus;
    }

    public void setNetworkStatus(String networkStatus) {
        this.networkStatus = networkStatus;
    }

    public int getResultCode() {
        return resultCode;
    }

    /** Also marks the event succeeded for 200. */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        setSucceed(resultCode == 200);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
