package com.netease.nimlib.sdk.media.record;

/** Format of a voice recording: its file suffix and the recorder's codec number. */
public enum RecordType {
    AAC(".aac", 1),
    AMR(".amr", 2);

    private final String fileSuffix;
    private final int codec;

    RecordType(String fileSuffix, int codec) {
        this.fileSuffix = fileSuffix;
        this.codec = codec;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public int getCodec() {
        return codec;
    }
}
