package com.netease.nimlib.report.model;

import java.util.Map;

/** A NOS upload: besides the transfer it keeps when the file was handed over and when that ended. */
public class UploadEventModel extends NosEventModel {

    private long recordStartTime;
    private long recordEndTime;

    @Override
    public Map<String, Object> toMap(Map<String, Object> src) {
        EventMaps.putCommon(this, src);
        if (recordStartTime > 0) {
            src.put("record_start_time", recordStartTime);
        }
        if (recordEndTime > 0) {
            src.put("record_end_time", recordEndTime);
        }
        return src;
    }

    public long getRecordStartTime() {
        return recordStartTime;
    }

    public void setRecordStartTime(long recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public long getRecordEndTime() {
        return recordEndTime;
    }

    public void setRecordEndTime(long recordEndTime) {
        this.recordEndTime = recordEndTime;
    }
}
