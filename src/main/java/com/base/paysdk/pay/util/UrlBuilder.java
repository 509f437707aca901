/*
 * Builds a request URL by joining base and suffix, then adding a query string from the sorted
 * parameter map when that string is non-empty.
 */
package com.base.paysdk.pay.util;

import app.camera.impl.LongAppender;
import text.TextHelper;
import text.StringDecoder;

import format.StringFormatter;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class UrlBuilder {

    public static String buildUrl(String baseUrl, String apiSuffix, TreeMap params) {
        String url = TextHelper.concat(baseUrl, apiSuffix);
        String query;
        // Concurrent calls, and any other code locking UrlBuildLock.class, build their queries one
        // at a time.
        synchronized (UrlBuildLock.class) {
            StringBuilder paramsBuilder = new StringBuilder();
            try {
                boolean first = true;
                // Entries come in TreeMap key order; a null params map throws inside the try,
                // leaving an empty query, so the joined URL is returned unescaped.
                Iterator iterator = params.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (key == null || value == null) {
                        continue;
                    }
                    if (!first) {
                        paramsBuilder.append(StringDecoder.decode("&"));
                    } else {
                        first = false;
                    }
                    paramsBuilder.append(key);
                    paramsBuilder.append(StringDecoder.decode("="));
                    // Only values are URL-encoded; keys go in raw. A failure, such as a non-String
                    // key, keeps whatever was built before it, and skipped null entries never add
                    // a separator because first flips only on a written entry.
                    paramsBuilder.append(URLEncoder.encode(value, StringDecoder.decode("UTF$-8")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            query = paramsBuilder.toString();
        }
        return !TextUtils.isEmpty(query) ? LongAppender.append("?", StringFormatter.escape(url), query) : url;
    }
}
