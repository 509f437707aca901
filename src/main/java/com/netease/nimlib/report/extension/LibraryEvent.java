package com.netease.nimlib.report.extension;

import com.netease.nimlib.report.constant.LibraryInfo;

/** A native library that failed: its name as target, the error as detail. */
public class LibraryEvent extends EventExtension {

    private LibraryEvent(LibraryInfo info, String library, String error, String description) {
        super(info == null ? 0 : info.getValue(), null, library, description);
        setDetail(error);
    }

    public static LibraryEvent create(LibraryInfo info, String library, String error, String description) {
        return new LibraryEvent(info, library, error, description);
    }
}
