/*
 * Builds upload request URLs from a server address, bucket, object name and an optional context
 * value. Both methods put the bucket, object name and a version parameter into a query string and
 * join it to the server; buildChunkUrl also adds the offset and completion flag and logs the
 * result.
 */
package com.netease.nimlib.net.a.b.url;

import app.text.AppUtils;

import app.camera.impl.LongAppender;

import builders.TripleAppender;

import com.netease.nimlib.log.facade.LogProxy;

import com.netease.nimlib.net.a.b.file.FileHelper;

import concat.FinishHelper;

import format.StringFormatter;

import messages.MessageBuilder;

import java.io.UnsupportedEncodingException;

public class UrlBuilder {
    private static final String TAG = FileHelper.buildTag(UrlBuilder.class);

    public static String buildUploadUrl(String server, String bucket, String objectName, String context)
            throws UnsupportedEncodingException {
        StringBuilder query = StringFormatter.builderOf(bucket);
        query.append(AppUtils.decode("/")).append(objectName);
        query.append(AppUtils.decode("?up$loa%dCo&nte'xt&(ver)sio*n="));
        query.append(AppUtils.decode("1.0"));

        String queryStr;
        // Without a context the context parameter is left out entirely rather than sent empty.
        if (context == null) {
            queryStr = query.toString();
        } else {
            queryStr = FinishHelper.appendAndFinish("&co$nte%xt=", query, context);
        }

        return FinishHelper.appendAndFinish("/", StringFormatter.builderOf(server), queryStr);
    }

    public static String buildChunkUrl(String server, String bucket, String objectName, String context,
            long offset, boolean complete) throws UnsupportedEncodingException {
        StringBuilder query = StringFormatter.builderOf(bucket);
        query.append(AppUtils.decode("/"));
        query.append(objectName);
        query.append(AppUtils.decode("?ve$rsi%on="));
        query.append(AppUtils.decode("1.0"));

        String queryStr;
        // In the context branch the helper is given the context and the offset label, and the
        // offset value, complete label and flag are appended afterwards; without a context the
        // helper takes the offset value and the complete label, and only the flag is appended.
        if (context == null) {
            LongAppender.appendLong("&of$fse%t=", query, offset, "&co$mpl%ete&=");
            queryStr = query.append(complete).toString();
        } else {
            TripleAppender.appendTriple("&co$nte%xt=", query, context, "&of$fse%t=");
            queryStr = query.append(offset).append(AppUtils.decode("&co$mpl%ete&=")).append(complete).toString();
        }

        LogProxy.logWarn(TAG, MessageBuilder.buildMessage("pos$t d%ata& ur'l s(erv)er:* ", new StringBuilder(),
                server, ", q$uer%y s&tri'ng:( ", queryStr));

        return FinishHelper.appendAndFinish("/", new StringBuilder().append(server), queryStr);
    }
}
