package com.netease.nimlib.report.extension;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.apm.model.BaseEventExtension;

import java.util.Map;
import java.util.Objects;

/**
 * One record of an exception event: its kind ({@link #getType()}), the result code, the target it
 * concerned (address, URL, file, ...), a description and a free detail. Link-keep records also carry
 * the key of the link they belong to. The kinds in this package (TCP, HTTP, business, ...) only fill
 * these fields differently, so every record crosses a parcel as this class.
 */
public class EventExtension extends BaseEventExtension {

    private int type;
    private Integer code;
    private String target;
    private String description;
    private String detail;
    private String linkKey;
    private Boolean linkChanged;

    public EventExtension() {
        attachCurrentNetworkInfo();
    }

    protected EventExtension(int type, Integer code, String target, String description) {
        this();
        this.type = type;
        this.code = code;
        this.target = target;
        this.description = description;
    }

    protected EventExtension(Parcel in) {
        readFromParcel(in);
        type = in.readInt();
        code = (Integer) in.readValue(Integer.class.getClassLoader());
        target = in.readString();
        description = in.readString();
        detail = in.readString();
        linkKey = in.readString();
        linkChanged = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
        dest.writeValue(code);
        dest.writeString(target);
        dest.writeString(description);
        dest.writeString(detail);
        dest.writeString(linkKey);
        dest.writeValue(linkChanged);
    }

    public static final Parcelable.Creator<EventExtension> CREATOR = new Parcelable.Creator<EventExtension>() {
        @Override
        public EventExtension createFromParcel(Parcel in) {
            return new EventExtension(in);
        }

        @Override
        public EventExtension[] newArray(int size) {
            return new EventExtension[size];
        }
    };

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("type", type);
        if (code != null) {
            map.put("code", code);
        }
        if (target != null) {
            map.put("target", target);
        }
        if (description != null) {
            map.put("description", description);
        }
        if (detail != null) {
            map.put("detail", detail);
        }
        if (linkChanged != null) {
            map.put("link_changed", linkChanged);
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        EventExtension that = (EventExtension) obj;
        return type == that.type
                && Objects.equals(code, that.code)
                && Objects.equals(target, that.target)
                && Objects.equals(description, that.description)
                && Objects.equals(detail, that.detail)
                && Objects.equals(linkKey, that.linkKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), type, code, target, description, detail, linkKey);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLinkKey() {
        return linkKey;
    }

    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
    }

    public Boolean getLinkChanged() {
        return linkChanged;
    }

    public void setLinkChanged(boolean linkChanged) {
        this.linkChanged = linkChanged;
    }
}
