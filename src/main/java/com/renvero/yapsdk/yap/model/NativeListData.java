package com.renvero.yapsdk.yap.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the payment page's channel list, as the config gives it: its view type (which kind of
 * channel it is), code, data, icon, priority, whether it is offered, and the SDK type and merchant
 * group the channel pays through. Rows the page makes itself are built with Builder. Rows order by
 * ascending priority value.
 */
public class NativeListData extends HeaderListData implements Comparable<NativeListData> {
    @SerializedName("view_type")
    public int viewType;
    @SerializedName("code")
    public String code;
    @SerializedName("data")
    public String data;
    @SerializedName("icon")
    public String iconUri;
    @SerializedName("priority")
    public int priority;
    @SerializedName("enable")
    public int enable;
    @SerializedName("sdk_type")
    public String sdkTranType;
    @SerializedName("p_mid_group")
    public String pMidGroup;
    public transient Drawable iconDrawable;

    public NativeListData() {
    }

    public boolean isEnable() {
        return enable == 1;
    }

    public String getCode() {
        return code;
    }

    public String getIcon() {
        return iconUri;
    }

    /** Rows sort by ascending priority value. */
    @Override
    public int compareTo(NativeListData other) {
        return Integer.compare(priority, other.priority);
    }

    public static NativeListData copy(NativeListData other) {
        NativeListData copy = new NativeListData();
        copy.name = other.name;
        copy.viewType = other.viewType;
        copy.code = other.code;
        copy.data = other.data;
        copy.iconUri = other.iconUri;
        copy.priority = other.priority;
        copy.enable = other.enable;
        copy.sdkTranType = other.sdkTranType;
        copy.pMidGroup = other.pMidGroup;
        copy.iconDrawable = other.iconDrawable;
        return copy;
    }

    public static final class Builder {
        private final NativeListData item = new NativeListData();

        public Builder(int viewType, String name) {
            item.viewType = viewType;
            item.name = name;
        }

        public Builder code(String code) {
            item.code = code;
            return this;
        }

        public Builder data(String data) {
            item.data = data;
            return this;
        }

        public Builder icon(String iconUri) {
            item.iconUri = iconUri;
            return this;
        }

        public Builder priority(int priority) {
            item.priority = priority;
            return this;
        }

        public Builder enable(int enable) {
            item.enable = enable;
            return this;
        }

        public NativeListData build() {
            return copy(item);
        }
    }
}
