/*
 * A download failure that carries only a message, with no cause and no extra fields.
 */
package com.beltevik.lib.downloader.exception;

public final class DownloadWifiOnlyException extends DownloadException {
    public DownloadWifiOnlyException(String message) {
        super(message);
    }
}
