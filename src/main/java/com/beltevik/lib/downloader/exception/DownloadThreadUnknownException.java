/*
 * Wraps an I/O failure of a download together with the URL and file involved. describe renders
 * them as one line, with the URL first and the file last, appended through File.toString.
 */
package com.beltevik.lib.downloader.exception;

import app.text.AppUtils;

import unnamed.FragmentedMp4Factory;

import java.io.File;
import java.io.IOException;

public final class DownloadThreadUnknownException extends DownloadException {
    private final File file;
    private final String url;

    public DownloadThreadUnknownException(String url, File file, String message, IOException cause) {
        super(message, cause);
        this.file = file;
        this.url = url;
    }

    @Override
    public final String describe() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("url$="));
        FragmentedMp4Factory.appendValueAndLabel(builder, url, ",fi$le=");

        return builder.append(file).toString();
    }
}
