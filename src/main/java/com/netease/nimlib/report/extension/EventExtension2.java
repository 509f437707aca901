package com.netease.nimlib.report.extension;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.report.time.TimeUtils;

import java.util.Map;
import java.util.Objects;

/**
 * A step of a login report. Besides the common fields it keeps the login id, the server address,
 * link details (protocol, proxy, extra info, whether connect timing was measured) and, for an
 * attempt on a backup link, the failure of the attempt before it.
 */
public class EventExtension2 extends BaseEventExtension {

    private String loginId;
    private String serverAddress;
    private String linkInfo;
    private String abTestId;
    private String operationType;
    private boolean connectTimed;
    private String extraInfo;
    private String proxyInfo;
    private Integer previousCode;
    private String previousDescription;
    private String currentError;

    public EventExtension2() {
    }

    protected EventExtension2(Parcel in) {
        super(in);
        loginId = in.readString();
        serverAddress = in.readString();
        linkInfo = in.readString();
        abTestId = in.readString();
        operationType = in.readString();
        connectTimed = in.readByte() != 0;
        extraInfo = in.readString();
        proxyInfo = in.readString();
        previousCode = (Integer) in.readValue(Integer.class.getClassLoader());
        previousDescription = in.readString();
        currentError = in.readString();
    }

    public static EventExtension2 create() {
        return new EventExtension2();
    }

    /**
     * A finished step: started {@code duration} ms before now (0 for an instant one) and stopped
     * now, on the report clock.
     */
    public static EventExtension2 create(Integer code, String type, String target, String description, long duration, boolean succeed) {
        EventExtension2 extension = new EventExtension2();
        boolean ntp = TimeUtils.isNtpTime();
        long now = TimeUtils.currentTime(ntp);
        extension.setCode(code);
        extension.setType(type);
        extension.setTarget(target);
        extension.setDescription(description);
        extension.setStartTime(now - Math.max(0L, duration));
        extension.setStopTime(now);
        extension.setSucceed(succeed);
        return extension;
    }

    public static EventExtension2 of(Integer code, String type, String target, String description, long duration, boolean succeed) {
        return create(code, type, target, description, duration, succeed);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(loginId);
        dest.writeString(serverAddress);
        dest.writeString(linkInfo);
        dest.writeString(abTestId);
        dest.writeString(operationType);
        dest.writeByte((byte) (connectTimed ? 1 : 0));
        dest.writeString(extraInfo);
        dest.writeString(proxyInfo);
        dest.writeValue(previousCode);
        dest.writeString(previousDescription);
        dest.writeString(currentError);
    }

    public static final Parcelable.Creator<EventExtension2> CREATOR = new Parcelable.Creator<EventExtension2>() {
        @Override
        public EventExtension2 createFromParcel(Parcel in) {
            return new EventExtension2(in);
        }

        @Override
        public EventExtension2[] newArray(int size) {
            return new EventExtension2[size];
        }
    };

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        putIfSet(map, "login_id", loginId);
        putIfSet(map, "server_address", serverAddress);
        putIfSet(map, "link_info", linkInfo);
        putIfSet(map, "ab_test_id", abTestId);
        putIfSet(map, "operation_type", operationType);
        if (connectTimed) {
            map.put("connect_timed", true);
        }
        putIfSet(map, "extra_info", extraInfo);
        putIfSet(map, "proxy_info", proxyInfo);
        putIfSet(map, "previous_code", previousCode);
        putIfSet(map, "previous_description", previousDescription);
        putIfSet(map, "current_error", currentError);
        return map;
    }

    private static void putIfSet(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    @Override
    public boolean isSame(com.netease.nimlib.apm.model.BaseEventExtension that) {
        if (!super.isSame(that) || !(that instanceof EventExtension2)) {
            return false;
        }
        EventExtension2 other = (EventExtension2) that;
        return Objects.equals(loginId, other.loginId)
                && Objects.equals(serverAddress, other.serverAddress)
                && Objects.equals(operationType, other.operationType)
                && Objects.equals(previousCode, other.previousCode);
    }

    /** Keeps the failure of the attempt before this one (its code and description) and this attempt's error. */
    public void setLinkError(Integer previousCode, String previousDescription, String currentError) {
        this.previousCode = previousCode;
        this.previousDescription = previousDescription;
        this.currentError = currentError;
    }

    /** Same as {@link #setLinkError}, with the description first. */
    public void setPreviousFailure(String previousDescription, Integer previousCode, String currentError) {
        setLinkError(previousCode, previousDescription, currentError);
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public String getLinkInfo() {
        return linkInfo;
    }

    public void setLinkInfo(String linkInfo) {
        this.linkInfo = linkInfo;
    }

    public String getAbTestId() {
        return abTestId;
    }

    public void setAbTestId(String abTestId) {
        this.abTestId = abTestId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public boolean isConnectTimed() {
        return connectTimed;
    }

    public void setConnectTimed(boolean connectTimed) {
        this.connectTimed = connectTimed;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getProxyInfo() {
        return proxyInfo;
    }

    public void setProxyInfo(String proxyInfo) {
        this.proxyInfo = proxyInfo;
    }
}
