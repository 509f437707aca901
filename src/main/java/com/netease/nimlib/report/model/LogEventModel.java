package com.netease.nimlib.report.model;

import android.os.Parcelable;

import app.text.AppUtils;

import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.report.extension.EventExtension;

import java.util.Map;

/** An uploaded SDK log archive: where it went and how big it was. */
public class LogEventModel extends BaseEventModel<EventExtension> {

    private String url;
    private long size;

    @Override
    public Parcelable.Creator<EventExtension> getCreator() {
        return EventExtension.CREATOR;
    }

    @Override
    public String getEventKey() {
        return "nim_sdk_log";
    }

    @Override
    public Map<String, Object> toMap(Map<String, Object> src) {
        EventMaps.putCommon(this, src);
        EventMaps.putIfSet(src, "url", url);
        src.put("size", size);
        return src;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
