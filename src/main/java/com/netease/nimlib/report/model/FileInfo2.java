package com.netease.nimlib.report.model;

import com.netease.nimlib.report.constant.FileInfo;

/** File operation that failed in a file exception report; {@code info} is the storage setup. */
public enum FileInfo2 implements FileInfo {
    info(1),
    GET_FILE(2),
    CREATE_FILE(3),
    DELETE_FILE(4),
    MOVE_FILE(5),
    COPY_FILE(6),
    SAVE_BITMAP(7),
    FILE_MD5(8),
    SHRINK(9);

    private final int value;

    FileInfo2(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
