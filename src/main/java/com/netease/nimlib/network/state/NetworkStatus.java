package com.netease.nimlib.network.state;

/**
 * The kind of network a connectivity change reports, by the network generation NetworkUtil2
 * gives (0 none or unknown, 2 to 5 the mobile generations, 10 Wi-Fi).
 */
public enum NetworkStatus {
    NONE(0),
    MOBILE_2G(2),
    MOBILE_3G(3),
    MOBILE_4G(4),
    MOBILE_5G(5),
    WIFI(10);

    private final int value;

    NetworkStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The status of a value; NONE for an unknown one. */
    public static NetworkStatus fromValue(int value) {
        for (NetworkStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return NONE;
    }
}
