package com.netease.nimlib.report.constant;

/** A file operation named in a file exception report ({@link com.netease.nimlib.report.model.FileInfo2}). */
public interface FileInfo {

    int getValue();
}
