package com.netease.nimlib.report.extension;

import com.netease.nimlib.report.constant.FileInfo;

/** A failed file operation: the path as target and the reason. */
public class FileEvent extends EventExtension {

    public FileEvent(FileInfo info, String path, String reason) {
        super(info == null ? 0 : info.getValue(), null, path, reason);
    }
}
