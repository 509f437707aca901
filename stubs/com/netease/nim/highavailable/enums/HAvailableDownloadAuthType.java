/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable.enums;

/** Authorisation of FCS downloads. */
public enum HAvailableDownloadAuthType {
    kNone(0),
    kRefer(1),
    kTimeToken(2),
    kUrlToken(3),
    kCustom(4);

    private final int value;

    HAvailableDownloadAuthType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
