package com.netease.nimlib.report.model;

import android.os.Parcelable;

import app.text.AppUtils;

import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.report.constant.SyncAction;
import com.netease.nimlib.report.extension.SyncEventExtension;

import java.util.Map;

/**
 * A login sync trace: when the sync began and ended, and the sync packets received, grouped by
 * kind. The action is the {@link SyncAction} name.
 */
public class SyncEventModel extends BaseEventModel<SyncEventExtension> {

    private long beginTime;
    private long endTime;
    private String description;

    @Override
    public Parcelable.Creator<SyncEventExtension> getCreator() {
        return SyncEventExtension.CREATOR;
    }

    @Override
    public String getEventKey() {
        return AppUtils.stripNoiseChars("nim$_sd%k_s&ync");
    }

    @Override
    public Map<String, Object> toMap(Map<String, Object> src) {
        EventMaps.putCommon(this, src);
        src.put(AppUtils.stripNoiseChars("syn$c_b%egi&n_t'ime"), beginTime);
        src.put(AppUtils.stripNoiseChars("syn$c_e%nd_&tim'e"), endTime);
        EventMaps.putIfSet(src, AppUtils.stripNoiseChars("des$cri%pti&on"), description);
        return src;
    }

    public void setAction(SyncAction action) {
        setAction(action == null ? null : action.name());
    }

    public void setSyncAction(SyncAction action) {
        setAction(action);
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
