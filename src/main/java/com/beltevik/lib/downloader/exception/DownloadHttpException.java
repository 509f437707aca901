/*
 * Carries the failure type, URL and HTTP status of a download request, and describes them as one
 * text line. The two constructors that take an IOException set the status to -1, so isClientError
 * and isFatal are false for them.
 */
package com.beltevik.lib.downloader.exception;

import app.text.AppUtils;

import unnamed.FragmentedMp4Factory;

import java.io.IOException;

public final class DownloadHttpException extends DownloadException {
    public static final Companion Companion = new Companion();
    public static final String ERROR_TYPE_HTTP_CLOSE = "http_close";
    public static final String ERROR_TYPE_HTTP_OPEN = "http_open";
    public static final String ERROR_TYPE_HTTP_READ = "http_read";
    private final int httpCode;
    private final String type;
    private final String url;

    public static final class Companion {}

    public DownloadHttpException(String type, int httpCode, String url, String message) {
        super(message);
        this.url = url;
        this.type = type;
        this.httpCode = httpCode;
    }

    public DownloadHttpException(String type, String url, IOException cause) {
        super(cause);
        this.url = url;
        this.type = type;
        this.httpCode = -1;
    }

    public DownloadHttpException(String type, String url, String message, IOException cause) {
        super(message, cause);
        this.url = url;
        this.type = type;
        this.httpCode = -1;
    }

    public final String getType() {
        return this.type;
    }

    public final int getHttpCode() {
        return this.httpCode;
    }

    public final boolean isClientError() {
        // A status counts as a client error in 400–499 except 408: 404 gives true, 408 false, 500
        // false, and the -1 from the I/O constructors false.
        return this.httpCode >= 400 && this.httpCode <= 499 && this.httpCode != 408;
    }

    /** A failure that another attempt would not mend (a client error), under the task's name for it. */
    public final boolean isFatal() {
        return isClientError();
    }

    @Override
    public final String describe() {
        // The URL label goes through stripNoiseChars, and each appendValueAndLabel call is given a
        // value and the label that follows it. The status code is appended last, with nothing
        // after it.
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("url$="));
        FragmentedMp4Factory.appendValueAndLabel(builder, this.url, ",ty$pe=");
        FragmentedMp4Factory.appendValueAndLabel(builder, this.type, ",ht$tpC%ode&=");

        return builder.append(this.httpCode).toString();
    }
}
