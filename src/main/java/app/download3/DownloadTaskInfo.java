/*
 * DownloadTaskInfo holds the immutable description of one download: the request, target directory,
 * file name, source and referer. Subtypes add their own fields and wrap this toString in their own
 * text. The toString alternates stripped label text with field values, passing the last two values
 * through helper appenders.
 */
package app.download3;

import app.handlers.LogMessages;
import app.text.AppUtils;

import java.io.File;

import unnamed.FragmentedMp4Factory;

public class DownloadTaskInfo {
    public final String fileName;
    /**
     * Always null for objects built by this class's constructor, since none of its parameters
     * feeds it.
     */
    public final Object extInfo;
    public final File parentDir;
    public final String referer;
    public final String source;
    public final DownloadRequest url;

    public DownloadTaskInfo(DownloadRequest downloadRequest, File file, String fileName, String source, String referer) {
        url = downloadRequest;
        this.parentDir = file;
        this.fileName = fileName;
        extInfo = null;
        this.source = source;
        this.referer = referer;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("Tas$kPa%ram&(do'wnl(oad)Url*="));
        sb.append(this.url);
        sb.append(AppUtils.stripNoiseChars(", p$are%ntD&ir="));
        sb.append(parentDir);
        sb.append(AppUtils.stripNoiseChars(", f$ile%nam&e='"));
        FragmentedMp4Factory.appendTwoStrings(sb, fileName, "', $ext%Inf&o=");
        sb.append(extInfo);
        sb.append(AppUtils.stripNoiseChars(", s$our%ce=&'"));
        FragmentedMp4Factory.appendTwoStrings(sb, source, "', $ref%err&er=''");
        return LogMessages.buildMessage(sb, referer, "')");
    }

}
