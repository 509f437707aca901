package com.netease.nimlib.report.model;

import android.os.Parcelable;

import app.text.AppUtils;

import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.report.extension.EventExtension;

import java.util.Map;

/** A chat-room login: the room, the account, the link addresses tried and the one that answered. */
public class ChatRoomTraceEvent extends BaseEventModel<EventExtension> {

    private long roomId;
    private String account;
    private String networkType;
    private String linkAddresses;
    private String currentLinkAddress;
    private int resultCode;
    private String errorMessage;

    @Override
    public Parcelable.Creator<EventExtension> getCreator() {
        return EventExtension.CREATOR;
    }

    @Override
    public String getEventKey() {
        return AppUtils.stripNoiseChars("cha$tro%omL&ogi'n");
    }

    @Override
    public Map<String, Object> toMap(Map<String, Object> src) {
        EventMaps.putCommon(this, src);
        src.put("room_id", roomId);
        EventMaps.putIfSet(src, "account", account);
        EventMaps.putIfSet(src, "network_type", networkType);
        EventMaps.putIfSet(src, "link_addresses", linkAddresses);
        EventMaps.putIfSet(src, "current_link_address", currentLinkAddress);
        src.put("result_code", resultCode);
        EventMaps.putIfSet(src, "error_message", errorMessage);
        return src;
    }

    /** The login start; same as the start time. */
    public void setBeginTime(long beginTime) {
        setStartTime(beginTime);
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getLinkAddresses() {
        return linkAddresses;
    }

    public void setLinkAddresses(String linkAddresses) {
        this.linkAddresses = linkAddresses;
    }

    public String getCurrentLinkAddress() {
        return currentLinkAddress;
    }

    public void setCurrentLinkAddress(String currentLinkAddress) {
        this.currentLinkAddress = currentLinkAddress;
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
