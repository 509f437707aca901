package com.netease.nimlib.report.extension;

import android.os.Parcel;

import java.util.Map;
import java.util.Objects;

/**
 * One step of a login report (LBS query, link, DNS, protocol answer, ...): its type name, whether
 * it succeeded, the code, the target, a description and its start and stop times.
 */
public abstract class BaseEventExtension extends com.netease.nimlib.apm.model.BaseEventExtension implements LinkFailure {

    private String type;
    private Boolean succeed;
    private Integer code;
    private String target;
    private String description;
    private long startTime;
    private long stopTime;

    public BaseEventExtension() {
        attachCurrentNetworkInfo();
    }

    protected BaseEventExtension(Parcel in) {
        readFromParcel(in);
        type = in.readString();
        succeed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        code = (Integer) in.readValue(Integer.class.getClassLoader());
        target = in.readString();
        description = in.readString();
        startTime = in.readLong();
        stopTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeValue(succeed);
        dest.writeValue(code);
        dest.writeString(target);
        dest.writeString(description);
        dest.writeLong(startTime);
        dest.writeLong(stopTime);
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        if (type != null) {
            map.put("type", type);
        }
        if (succeed != null) {
            map.put("succeed", succeed);
        }
        if (code != null) {
            map.put("code", code);
        }
        if (target != null) {
            map.put("target", target);
        }
        if (description != null) {
            map.put("description", description);
        }
        map.put("start_time", startTime);
        map.put("duration", stopTime - startTime);
        return map;
    }

    /** The same step: same type, result, target, description and times. */
    @Override
    public boolean isSame(com.netease.nimlib.apm.model.BaseEventExtension that) {
        if (!(that instanceof BaseEventExtension)) {
            return false;
        }
        BaseEventExtension other = (BaseEventExtension) that;
        return Objects.equals(type, other.type)
                && Objects.equals(succeed, other.succeed)
                && Objects.equals(code, other.code)
                && Objects.equals(target, other.target)
                && Objects.equals(description, other.description)
                && startTime == other.startTime
                && stopTime == other.stopTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        return isSame((BaseEventExtension) obj);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), type, succeed, code, target, description, startTime, stopTime);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSucceed() {
        return Boolean.TRUE.equals(succeed);
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }
}
