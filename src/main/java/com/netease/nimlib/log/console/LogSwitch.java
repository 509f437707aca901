package com.netease.nimlib.log.console;

import com.netease.nimlib.log.b.LogDesensitizationHelper;

/** The console-log switch under the name the database layer uses. */
public final class LogSwitch extends LogDesensitizationHelper {

    private LogSwitch() {
    }
}
