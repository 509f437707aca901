/*
 * File logger that routes writes through the memory-mapped writer in log.a. Setup first lets the
 * parent shrink the log file, then opens the writer on the log path and on a mapped-file path
 * derived from it in the same directory. Writes and commits go to that writer and are ignored
 * until setup has created it.
 */
package com.netease.nimlib.log.c;

import static app.text.AppUtils.stripNoiseChars;

import app.camera.impl.FieldAppender;

import java.io.File;

public class c_2 extends d {

    private com.netease.nimlib.log.a.a d;

    @Override
    public void a(boolean attachSizeLimit) {
        super.a(attachSizeLimit);

        // 日志路径
        String logPath = this.c;
        String separator = File.separator;

        // 父路径
        String parent = logPath.substring(0, logPath.lastIndexOf(separator));

        // 文件名
        String relativePath = com.netease.nimlib.log.file.FileUtils.d(c);

        String mapPath;

        // 文件名是否包含后缀
        if (com.netease.nimlib.log.file.FileUtils.b(relativePath)) {
            // 不含后缀的文件名
            String fileName = com.netease.nimlib.log.file.FileUtils.e(relativePath);
            // 文件后缀
            String extension = com.netease.nimlib.log.file.FileUtils.c(relativePath);
            mapPath = parent + separator + fileName + stripNoiseChars("_ma$ppe%d") + stripNoiseChars(".") + extension;
        }else {
            // 不包含后缀则直接拼接
            mapPath = FieldAppender.appendAndBuild("_ma$ppe%d", new StringBuilder().append(parent).append(separator).append(relativePath));
        }

        // The writer is reused across setups; its open method closes it first if it is still open.
        if (d == null) {
            d = new com.netease.nimlib.log.a.a();
        }
        d.a(mapPath, logPath);
    }

    @Override
    public void c() {
        if (d != null) {
            d.b();
        }
    }

    @Override
    public void a(String message) {
        if (d != null) {
            d.a(message);
        }
    }
}
