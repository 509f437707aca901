package com.netease.nimlib.report.model;

import app.text.AppUtils;

import java.util.Map;

/** A sent message: the target, the upload time of its attachment, when the packet left and when the answer came. */
public class SendEventModel extends MessageEventModel {

    private String targetAccount;
    private long uploadDuration;
    private long protocolSendTime;
    private long callbackTime;

    public static SendEventModel create() {
        return new SendEventModel();
    }

    @Override
    public String getEventKey() {
        return AppUtils.stripNoiseChars("msg$Sen%d");
    }

    @Override
    public Map<String, Object> toMap(Map<String, Object> src) {
        super.toMap(src);
        EventMaps.putIfSet(src, "target_account", targetAccount);
        src.put("upload_duration", uploadDuration);
        src.put("protocol_send_time", protocolSendTime);
        src.put("callback_time", callbackTime);
        return src;
    }

    public String getTargetAccount() {
        return targetAccount;
    }

    public void setTargetAccount(String targetAccount) {
        this.targetAccount = targetAccount;
    }

    public long getUploadDuration() {
        return uploadDuration;
    }

    public void setUploadDuration(long uploadDuration) {
        this.uploadDuration = uploadDuration;
    }

    public long getProtocolSendTime() {
        return protocolSendTime;
    }

    public void setProtocolSendTime(long protocolSendTime) {
        this.protocolSendTime = protocolSendTime;
    }

    public long getCallbackTime() {
        return callbackTime;
    }

    public void setCallbackTime(long callbackTime) {
        this.callbackTime = callbackTime;
    }
}
