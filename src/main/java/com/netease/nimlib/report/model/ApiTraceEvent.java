package com.netease.nimlib.report.model;

import android.os.Parcelable;

import app.text.AppUtils;

import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.report.constant.CallMode;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.extension.EventExtension;

import java.util.Map;

/** One traced SDK API call: the class and method, how it was called and its result. */
public class ApiTraceEvent extends BaseEventModel<EventExtension> {

    private CallMode callMode;
    private String className;
    private String methodName;
    private String sessionId;
    private int resultCode;
    private String description;

    @Override
    public Parcelable.Creator<EventExtension> getCreator() {
        return EventExtension.CREATOR;
    }

    @Override
    public String getEventKey() {
        return AppUtils.stripNoiseChars("nim$_ap%i_t&rac'e");
    }

    @Override
    public Map<String, Object> toMap(Map<String, Object> src) {
        EventMaps.putCommon(this, src);
        EventMaps.putIfSet(src, "call_mode", callMode == null ? null : callMode.getValue());
        EventMaps.putIfSet(src, "class_name", className);
        EventMaps.putIfSet(src, "method_name", methodName);
        EventMaps.putIfSet(src, "session_id", sessionId);
        src.put("result_code", resultCode);
        EventMaps.putIfSet(src, AppUtils.stripNoiseChars("des$cri%pti&on"), description);
        return src;
    }

    public void setState(EventState state) {
        setState(state.getValue());
    }

    public CallMode getCallMode() {
        return callMode;
    }

    public void setCallMode(CallMode callMode) {
        this.callMode = callMode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
