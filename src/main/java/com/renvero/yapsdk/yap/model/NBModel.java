package com.renvero.yapsdk.yap.model;

import com.google.gson.annotations.SerializedName;

/** A bank for net banking: its code, name, icon url and whether it is offered (enable 1). */
public class NBModel extends HeaderListData {
    @SerializedName("code")
    private String code;
    @SerializedName("icon")
    private String icon;
    @SerializedName("enable")
    private int enable;

    public NBModel(NBModel other) {
        super(other.name);
        this.code = other.code;
        this.icon = other.icon;
        this.enable = other.enable;
    }

    public String getCode() {
        return code;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isEnable() {
        return enable == 1;
    }
}
