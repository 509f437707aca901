package com.beltevik.lib.downloader.exception;

import java.io.IOException;

/**
 * Base of the downloader's failures: an IOException that can describe itself for the download
 * report. Subclasses add what they know (url, file, http code) to {@link #describe()}.
 */
public abstract class DownloadException extends IOException {
    protected DownloadException(String message) {
        super(message);
    }

    protected DownloadException(String message, Throwable cause) {
        super(message, cause);
    }

    protected DownloadException(Throwable cause) {
        super(cause);
    }

    /** The text reported for this failure: its message, or its class name when it has none. */
    public String describe() {
        String message = getMessage();
        return message != null ? message : getClass().getSimpleName();
    }
}
