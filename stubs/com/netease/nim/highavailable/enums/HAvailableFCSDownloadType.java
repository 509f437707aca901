/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable.enums;

/** What an FCS download fetches. */
public enum HAvailableFCSDownloadType {
    kSource(0),
    kThumbnail(1),
    kVideoCover(2);

    private final int value;

    HAvailableFCSDownloadType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
