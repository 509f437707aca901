package com.netease.nimlib.report.model;

import android.os.Parcelable;

import app.text.AppUtils;

import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.report.extension.EventExtension;

import java.util.Map;

/**
 * A resource upload or download: the channel it used (resource type), the total size, the bytes
 * transferred, a progress counter kept by the managers (duration) and a detail such as the URL.
 */
public class ResourceEventModel extends BaseEventModel<EventExtension> {

    private int resourceType;
    private long totalSize;
    private long transferredSize;
    private long duration;
    private String detail;

    public static ResourceEventModel create() {
        return new ResourceEventModel();
    }

    @Override
    public Parcelable.Creator<EventExtension> getCreator() {
        return EventExtension.CREATOR;
    }

    @Override
    public String getEventKey() {
        return AppUtils.stripNoiseChars("nim$_sd%k_r&eso'urc(es");
    }

    @Override
    public Map<String, Object> toMap(Map<String, Object> src) {
        EventMaps.putCommon(this, src);
        src.put("resource_type", resourceType);
        src.put("total_size", totalSize);
        src.put("transferred_size", transferredSize);
        src.put("progress", duration);
        EventMaps.putIfSet(src, "detail", detail);
        return src;
    }

    /** The total size once a transfer result was noted; 0 before. */
    public long getResultValue() {
        return totalSize;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getTransferredSize() {
        return transferredSize;
    }

    public void setTransferredSize(long transferredSize) {
        this.transferredSize = transferredSize;
    }

    /** The managers' progress counter, not stop minus start. */
    @Override
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
