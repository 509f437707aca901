package com.netease.nimlib.report.event;

import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;

/** Where a reported upload went: the default NOS path or one of the file-transfer library's plugins. */
public enum UploadChannel {
    DEFAULT(0),
    AWS_S3(1),
    FCS_NEXT(2);

    private final int value;

    UploadChannel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }

    /** The channel of an upload plugin; DEFAULT for none or an unknown one. */
    public static UploadChannel fromPluginTag(HAvailableFCSUploadPluginTag tag) {
        if (tag == HAvailableFCSUploadPluginTag.kUploadPluginTagAWSS3) {
            return AWS_S3;
        }
        if (tag == HAvailableFCSUploadPluginTag.kUploadPluginTagFCSNext) {
            return FCS_NEXT;
        }
        return DEFAULT;
    }
}
