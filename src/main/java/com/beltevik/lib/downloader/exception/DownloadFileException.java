/*
 * A download failure that keeps the local file involved, built from a message, an IOException
 * cause, or both. describe returns the file's toString, so it needs a non-null file.
 */
package com.beltevik.lib.downloader.exception;

import java.io.File;
import java.io.IOException;

public final class DownloadFileException extends DownloadException {
    private final File file;

    public DownloadFileException(File file, String message, IOException cause) {
        super(message, cause);
        this.file = file;
    }

    public DownloadFileException(File file, String message) {
        super(message);
        this.file = file;
    }

    public DownloadFileException(File file, IOException cause) {
        super(cause);
        this.file = file;
    }

    @Override
    public final String describe() {
        return file.toString();
    }
}
