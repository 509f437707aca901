/*
 * MultiThreadTaskInfo is a DownloadTaskInfo with a thread count. Its toString prefixes the count
 * to the base description.
 */
package app.download3;

import analytics.params.LogBuilderUtils;

import app.text.AppUtils;

import java.io.File;

import unnamed.CompositeMediaFactory;

public final class MultiThreadTaskInfo extends DownloadTaskInfo {

    public final int threadCount;

    public MultiThreadTaskInfo(DownloadRequest downloadRequest, File file, String fileName, String source, String referer) {
        super(downloadRequest, file, fileName, source, referer);
        // Fixed at 2 whatever the constructor arguments are.
        threadCount = 2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("Htt$pTa%skP&ara'm(t(hre)adC*oun+t="));
        CompositeMediaFactory.appendIntAndText(sb, threadCount, ", b$ase%Tas&kPa'ram(=");
        return LogBuilderUtils.appendStringAndChar(sb, super.toString(), ')');
    }
}
