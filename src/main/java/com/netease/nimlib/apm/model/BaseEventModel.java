/*
 * Generic base for a recorded event. It holds user and trace ids, action, outcome, timing, an NTP
 * flag, network state and a list of extensions of type T. Subclasses supply the event key, the
 * Parcelable creator for T and most of toMap; the base only adds the user and trace ids before
 * passing the map on. setState and setSucceed keep state and succeed in step. Equality covers ids,
 * action, outcome, timing and extensions. The parcel also carries the NTP flag, while network type
 * and connection flag travel in neither.
 */
package com.netease.nimlib.apm.model;

import app.text.AppUtils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.network.NetworkConnectivity;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.util.NetworkUtil2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * <p>事件</p>
 *
 */
public abstract class BaseEventModel<T extends BaseEventExtension> implements Parcelable, Serializable {

    /**
     * 默认优先级
     */
    public static final long PRIORITY_DEFAULT = 0;


    /**
     * 用户id
     */
    private String userId = null;

    /**
     * 追溯id
     */
    private String traceId;


    /**
     * 事件主要动作
     */
    private String action = null;


    /**
     * 执行是否成功
     */
    private boolean succeed = false;

    /**
     * @see EventState
     * 事件执行状态
     */
    private Integer state = null;


    /**
     * 事件扩展信息
     */
    private List<T> extension;

    /**
     * 事件开始时间
     */
    private long startTime = 0;

    /**
     * 事件结束时间
     */
    private long stopTime = 0;

    /**
     * 当前时间是否是NTP服务器时间
     */
    private boolean isNtpTime = false;

    /**
     * 网络连接类型
     */
    private NetworkType netType = NetworkType.UNKNOWN;

    /**
     * 网络连接状态
     */
    private Boolean netConnect = null;


    /**
     * 默认构造器
     */
    public BaseEventModel() {
    }


    /**
     * 附加当前网络状态数据
     */
    public void attachCurrentNetworkInfo() {
        // Overwrites network type and connection flag from the current state. These are not
        // parcelled, so an event rebuilt from a Parcel keeps UNKNOWN and null.
        Context context = NimClient.getAppContext();

        this.netType = NetworkType.fromType(NetworkUtil2.getNetworkGeneration(context));
        this.netConnect = NetworkConnectivity.isConnected(context);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Needs the same runtime class; the extension lists are compared element by element
        // through T's equals.
        if (obj == null || getClass() != obj.getClass()) return false;
        BaseEventModel<?> that = (BaseEventModel<?>) obj;
        return succeed == that.succeed
                && startTime == that.startTime
                && stopTime == that.stopTime
                && Objects.equals(userId, that.userId)
                && Objects.equals(traceId, that.traceId)
                && Objects.equals(action, that.action)
                && Objects.equals(state, that.state)
                && Objects.equals(extension, that.extension);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, traceId, action, succeed, state, extension, startTime, stopTime);
    }

    public void readFromParcel(Parcel in) {
        this.userId = in.readString();
        this.traceId = in.readString();
        this.action = in.readString();
        this.succeed = in.readByte() != 0;
        // readValue brings back a null state as null, which a plain readInt could not.
        this.state = (Integer) in.readValue(Integer.class.getClassLoader());

        this.startTime = in.readLong();
        this.stopTime = in.readLong();

        // 事件扩展信息
        extension = in.createTypedArrayList(getCreator());

        // 当前时间是否是NTP服务器时间
        this.isNtpTime = in.readByte() != 0;
    }

    /**
     * 设置事件执行状态，并同步执行是否成功
     */
    public void setState(int state) {
        // Example: passing EventState.SUCCEED's value sets succeed to true; any other value,
        // FAILED's included, sets it to false.
        this.state = state;
        this.succeed = state == EventState.SUCCEED.getValue();
    }

    /**
     * 设置执行是否成功，并同步事件执行状态
     */
    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
        // false maps only to FAILED's value, so this setter can produce no other state.
        this.state = succeed ? EventState.SUCCEED.getValue() : EventState.FAILED.getValue();
    }

    /**
     * 获取事件拍平后的Map<String, Object>数据格式表征
     * 中间表征,数据结构内嵌基本类型及Map、List、String等类型
     *
     * @return Map<String, Object>
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();

        if (getUserId() != null) {
            map.put(AppUtils.string("use$r_i%d"), getUserId());
        }
        if (getTraceId() != null) {
            map.put(AppUtils.string("tra$ce_%id"), getTraceId());
        }

        // Subclasses add their own fields in toMap(src), and the caller gets whatever map that
        // call returns.
        return toMap(map);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match readFromParcel field by field; netType and netConnect are not
        // written.
        dest.writeString(this.userId);
        dest.writeString(this.traceId);
        dest.writeString(this.action);
        dest.writeByte((byte) (succeed ? 0x01 : 0x00));
        dest.writeValue(this.state);

        dest.writeLong(this.startTime);
        dest.writeLong(this.stopTime);

        // A null extension list is written so that createTypedArrayList gives null back.
        dest.writeTypedList(this.extension);

        dest.writeByte((byte) (isNtpTime ? 0x01 : 0x00));
    }

    /**
     * Runs readFromParcel, and with it the subclass's getCreator, before the subclass's fields are
     * initialized, so getCreator must not rely on instance state.
     */
    public BaseEventModel(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getAction() {
        return action;
    }

    public abstract Parcelable.Creator<T> getCreator();

    public long getDuration() {
        // This is negative until stopTime is set; for example, start 1000 and stop 0 give -1000,
        // so check isFinished first.
        return stopTime - startTime;
    }

    public abstract String getEventKey();

    public List<T> getExtension() {
        return extension;
    }

    public Boolean getNetConnect() {
        return netConnect;
    }

    public NetworkType getNetType() {
        return netType;
    }

    public long getPriority() {
        // Every event reports 0 unless a subclass overrides this.
        return PRIORITY_DEFAULT;
    }

    public long getStartTime() {
        return startTime;
    }

    public Integer getState() {
        return state;
    }

    public long getStopTime() {
        return stopTime;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isFinished() {
        // An event is finished only when stop is strictly after start; equal times count as
        // unfinished.
        return stopTime > startTime;
    }

    public boolean isNtpTime() {
        return isNtpTime;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setExtension(List<T> extension) {
        this.extension = extension;
    }

    public void setNetConnect(Boolean netConnect) {
        this.netConnect = netConnect;
    }

    public void setNetType(NetworkType netType) {
        this.netType = netType;
    }

    public void setNtpTime(boolean ntpTime) {
        isNtpTime = ntpTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Receives a map that already holds the user and trace ids, when those are set.
     */
    public abstract Map<String, Object> toMap(Map<String, Object> src);
}
