/*
 * A download failure with a null message and a private integer code read through getCode.
 */
package com.beltevik.lib.downloader.exception;

public class TorrentException extends DownloadException {
    private int code;

    protected TorrentException() {
        super((String)null);
    }

    public final int getCode() {
        return this.code;
    }
}
