package com.netease.nimlib.push.net.lbs;

/** IP protocol the link may use. */
public enum IPVersion {
    IPV4(0),
    IPV6(1),
    ANY(2);

    private final int value;

    IPVersion(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The address family an LBS query asks for with this version (ANY: both). */
    public com.netease.nim.highavailable.HighAvailableLBSService.AddressFamily toAddressFamily() {
        switch (this) {
            case IPV6:
                return com.netease.nim.highavailable.HighAvailableLBSService.AddressFamily.kIPV6;
            case ANY:
                return com.netease.nim.highavailable.HighAvailableLBSService.AddressFamily.kDual;
            default:
                return com.netease.nim.highavailable.HighAvailableLBSService.AddressFamily.kIPV4;
        }
    }
}
