package com.netease.nimlib.report.extension;

import com.netease.nimlib.report.constant.RuntimeInfo;

/** A runtime failure (crash): the exception message as target, the stack as detail. */
public class RuntimeEvent extends EventExtension {

    private RuntimeEvent(RuntimeInfo info, String message, String stackTrace, String description) {
        super(info == null ? 0 : info.getValue(), null, message, description);
        setDetail(stackTrace);
    }

    public static RuntimeEvent create(RuntimeInfo info, String message, String stackTrace, String description) {
        return new RuntimeEvent(info, message, stackTrace, description);
    }
}
