/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable.enums;

/** Requests the FCS service asks the SDK to make over the IM link. */
public enum HAvailableFCSChannelFunID {
    kGET_SERVER_TIME(1),
    kFILE_QUICK_TRANSFER(2),
    kGET_SAFE_URL(3),
    kFCS_POLICY(4),
    kFCS_AUTHORIZATION(5),
    kFCS_BACK_SOURCE_TOKEN(6);

    private final int value;

    HAvailableFCSChannelFunID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
