/*
 * A download failure that pairs a cause with a file. describe uses String.valueOf, so a null file
 * gives the text null instead of an exception.
 */
package com.beltevik.lib.downloader.exception;

import java.io.File;

public final class DownloadWriteCacheException extends DownloadException {
    private final File file;

    public DownloadWriteCacheException(File file, Throwable cause) {
        super(cause);
        this.file = file;
    }

    @Override
    public final String describe() {
        Object target = this.file;
        return String.valueOf(target);
    }
}
