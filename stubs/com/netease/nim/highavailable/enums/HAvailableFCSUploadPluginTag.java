/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable.enums;

/** Which upload plugin carried an FCS upload. */
public enum HAvailableFCSUploadPluginTag {
    kUploadPluginTagNOS(0),
    kUploadPluginTagAWSS3(1),
    kUploadPluginTagFCSNext(2);

    private final int value;

    HAvailableFCSUploadPluginTag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
