package com.netease.nimlib.apm.model;

import com.netease.nimlib.util.NetworkUtil2;

/** Network generation recorded with events; the value is the {@link NetworkUtil2} generation, -1 when not known. */
public enum NetworkType {
    UNKNOWN(-1),
    NONE(NetworkUtil2.GENERATION_NONE),
    MOBILE_2G(2),
    MOBILE_3G(3),
    MOBILE_4G(4),
    MOBILE_5G(5),
    WIFI(NetworkUtil2.GENERATION_WIFI);

    private final int type;

    NetworkType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The type of a generation from {@link NetworkUtil2#getNetworkGeneration}; UNKNOWN for others. */
    public static NetworkType fromType(int type) {
        for (NetworkType networkType : values()) {
            if (networkType.type == type) {
                return networkType;
            }
        }
        return UNKNOWN;
    }

    /** Same as {@link #fromType}, for values read back from a parcel. */
    public static NetworkType fromValue(int value) {
        return fromType(value);
    }
}
