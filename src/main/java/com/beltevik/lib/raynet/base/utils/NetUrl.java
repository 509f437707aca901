/*
 * Parses URL text into a scheme, a host, an optional port, a path and ordered query pairs, and
 * rebuilds text from those parts. UrlParser.parse walks a single StringBuffer with takeUntil,
 * which cuts off the text up to each delimiter in turn. The steps must therefore run in order:
 * scheme, host, port, path, then query. A missing scheme or host raises ParseException, and a port
 * that is not an int makes Integer.parseInt throw. The parsed parts are held in final fields, and
 * toString joins them again.
 */
package com.beltevik.lib.raynet.base.utils;

import TextHelpers.StringUtils;

import analytics.params.FileStringUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import TextHelpers.StringUtils;

import app.text.AppUtils;

import unnamed.FragmentedMp4Factory;

public final class NetUrl {
    public final String host;
    public final String scheme;
    public final String path;
    /**
     * Null when the text has no port.
     */
    public final Integer port;
    /**
     * Insertion order is kept, so toString writes the pairs in the order they were parsed. The
     * constructor copies the given map into it.
     */
    public final LinkedHashMap<String, String> query = new LinkedHashMap<>();

    public NetUrl(String scheme, String host, Integer port, String path, Map<String, String> query) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
        this.query.putAll(query);
    }

    /** {@link UrlParser#parse} under the name the push handler and the socket connection call. */
    public static NetUrl parse(String urlText) throws Exception {
        return UrlParser.parse(urlText);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        FragmentedMp4Factory.appendAll(stringBuilder, scheme, "://");
        stringBuilder
            .append(host)
            .append(port != null ? ":" + port : AppUtils.stripNoiseChars(""));
        // A null path is skipped, so the host and the query join directly.
        if (path != null) {
            stringBuilder.append(path);
        }
        if (!query.isEmpty()) {
            StringBuilder tmpBuffers = FileStringUtils.appendTranslatedAndReset("?", stringBuilder);
            for (Map.Entry<String, String> it : query.entrySet()) {
                tmpBuffers.append(it.getKey());
                tmpBuffers.append(AppUtils.stripNoiseChars("="));
                FragmentedMp4Factory.appendAll(tmpBuffers, it.getValue(), "&");
            }
            // The search covers the whole buffer, so the last '&' is deleted wherever it sits.
            if (tmpBuffers.lastIndexOf("&") != -1) {
                tmpBuffers.deleteCharAt(tmpBuffers.lastIndexOf("&"));
            }
            stringBuilder.append(tmpBuffers.toString());
        }
        String url = stringBuilder.toString();
        return url;
    }

    /**
     * Thrown by UrlParser.parse when no scheme or no host can be cut from the text.
     */
    public static final class ParseException extends Exception {
        public ParseException(String msg) {
            super(msg);
        }
    }

    public static final class UrlParser {
        public static NetUrl parse(String urlText) throws Exception {
            String pathStr;
            StringBuffer buffers = new StringBuffer(urlText);
            // takeUntil returns null when the delimiter is absent or the buffer is empty, and that
            // null is how a missing scheme is detected.
            String scheme = takeUntil(buffers, AppUtils.stripNoiseChars("://"));
            if (scheme == null) {
                throw new ParseException(StringUtils.concat("url$(", new StringBuilder(), urlText, ") p$ars%e s&che'me (err)or!"));
            }
            Integer port = null;
            // If the text after the scheme has no port delimiter, the buffer is left as it was.
            // The host is then cut at the path delimiter instead, and port stays null.
            String host = takeUntil(buffers, AppUtils.stripNoiseChars(":"));
            if (host == null) {
                host = takeUntil(buffers, AppUtils.stripNoiseChars("/"));
            } else {
                // The port runs to the path delimiter, or to the end of the text when no path
                // follows. A delimiter right after the host gives an empty string, which parseInt
                // rejects.
                String tmpPortStr = takeUntil(buffers, AppUtils.stripNoiseChars("/"));
                if (tmpPortStr == null) {
                    tmpPortStr = takeUntil(buffers, null);
                }
                if (tmpPortStr != null) {
                    port = Integer.parseInt(tmpPortStr);
                }
            }
            // Host can only be null here from the no-port branch, for example when nothing follows
            // the scheme or no path delimiter is found.
            if (host == null) {
                throw new ParseException(StringUtils.concat("url$(", new StringBuilder(), urlText, ") p$ars%e h&ost' er(ror)!"));
            }
            // The path runs up to the query delimiter. With no query, the rest of the text becomes
            // the path, or the path stays null when nothing is left.
            String tmpPathStr = takeUntil(buffers, AppUtils.stripNoiseChars("?"));
            if (tmpPathStr == null) {
                pathStr = takeUntil(buffers, null);
                if (pathStr != null) {
                    // A slash is prefixed to the text that remains.
                    pathStr = "/" + pathStr;
                }
            } else {
                pathStr = "/" + tmpPathStr;
            }
            Map tmpQueryMap = new LinkedHashMap();
            // Everything left after the path is the query string.
            String tmpQueryStr = takeUntil(buffers, null);
            if (tmpQueryStr != null) {
                Map queryMap = new LinkedHashMap();
                Iterator item = StringUtils.split(tmpQueryStr, new String[]{AppUtils.stripNoiseChars("&")}, 0, 6).iterator();
                while (item.hasNext()) {
                    String tmpEntry = (String) item.next();
                    List splitEntry = StringUtils.split(tmpEntry, new String[]{AppUtils.stripNoiseChars("=")}, 0, 6);
                    // Entries that do not split into exactly two parts are dropped. A repeated key
                    // keeps its first position but takes the later value.
                    if (splitEntry.size() == 2) {
                        queryMap.put(splitEntry.get(0), splitEntry.get(1));
                    }
                }
                tmpQueryMap.putAll(queryMap);
            }
            return new NetUrl(
                scheme,
                host,
                port,
                pathStr,
                tmpQueryMap
            );
        }

        // Returns the text before the delimiter and removes it together with the delimiter;
        // a null delimiter takes the whole rest.
        public static String takeUntil(StringBuffer charSeq, String prefix) {
            // An empty buffer yields null before the delimiter is looked at, so even a null
            // delimiter gives null rather than an empty string.
            if (charSeq.length() == 0) {
                return null;
            }
            if (prefix == null) {
                String result = charSeq.toString();
                charSeq.delete(0, charSeq.length());
                return result;
            }
            int tmpStartIdx = charSeq.indexOf(prefix);
            // When the delimiter is not found the buffer is not changed, so a caller can try
            // another delimiter on the same text.
            if (tmpStartIdx == -1) {
                return null;
            }
            String result = charSeq.substring(0, tmpStartIdx);
            // For buffer "abc/def" and delimiter "/", the index is 3, so "abc" is returned and
            // four characters are deleted, leaving "def".
            charSeq.delete(0, prefix.length() + tmpStartIdx);
            return result;
        }
    }
}
