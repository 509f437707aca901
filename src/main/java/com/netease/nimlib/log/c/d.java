/*
 * Plain file logger: each message is appended directly to the log path, commit does nothing, and
 * setup can shrink the existing file.
 */
package com.netease.nimlib.log.c;

import static app.text.AppUtils.stripNoiseChars;

/**
 * 写文件的日志输出类，支持按大小压缩日志
 */

public class d extends a_2 {

    @Override
    public void c() {
    }

    @Override
    public void a(String message) {
        com.netease.nimlib.log.file.FileUtils.a(message, c);
    }

    @Override
    public void a(boolean attachSizeLimit) {
        // Uses the capacity and threshold from a_2 setup, which default to 128 MB and 64 MB.
        if (attachSizeLimit) {
            // 压缩日志文件
            com.netease.nimlib.log.file.FileUtils.a(c, a_3, b);
            // 打印相关日志
            a(stripNoiseChars("Log"), stripNoiseChars("shr$ink% lo&g s'ucc(ess"));
        }
    }
}
