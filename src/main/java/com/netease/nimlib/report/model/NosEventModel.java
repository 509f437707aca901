package com.netease.nimlib.report.model;

import android.os.Parcelable;

import app.text.AppUtils;

import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.report.extension.UploadErrorExtension;

/** A NOS transfer report; its extensions are the failed tries. */
public abstract class NosEventModel extends BaseEventModel<UploadErrorExtension> {

    @Override
    public Parcelable.Creator<UploadErrorExtension> getCreator() {
        return UploadErrorExtension.CREATOR;
    }

    @Override
    public String getEventKey() {
        return AppUtils.stripNoiseChars("nos");
    }
}
