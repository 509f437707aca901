package com.netease.nimlib.sdk.mixpush.model;

/** The vendor push channels by the type ids the SDK uses (5 to 11); any other id is UNKNOWN. */
public enum MixPushTypeEnum {
    UNKNOWN(0),
    XIAOMI(5),
    HUAWEI(6),
    MEIZU(7),
    FCM(8),
    VIVO(9),
    OPPO(10),
    HONOR(11);

    private final int value;

    MixPushTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MixPushTypeEnum typeOfValue(int value) {
        for (MixPushTypeEnum type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
