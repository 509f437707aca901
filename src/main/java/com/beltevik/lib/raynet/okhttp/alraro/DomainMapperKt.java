/*
 * Rewrites an http-style URL to a backup domain when the routing policy returns a keyed config for
 * it. mapUrl parses the text, asks UrlPolicyRouter for a DomainConfig and, for a KeyedConfig,
 * swaps in the item's scheme, host and port. Each of these falls back to the parsed value when the
 * item leaves it null. Any other config, or text with neither prefix, is returned unchanged, and
 * failures are rethrown unchanged through sneakyThrow.
 */
package com.beltevik.lib.raynet.okhttp.alraro;

import app.reporting.AppLogKt;

import ui.layout.CharAppender;

import app.text.AppUtils;

import com.beltevik.lib.domain_optimization_api.utils.HttpUrl;

import app.backup.config.DomainConfig;

import app.backup.domain.AlraRo;

import app.cache.provider.UrlPolicyRouter;

import kotlin.Lazy;

import strings.StringMatcher;

public final class DomainMapperKt {
    public static final String mapUrl(String urlString) {
        try {
            if (!urlString.startsWith(AppUtils.stripNoiseChars("htt$p:/%/")) && !urlString.startsWith(AppUtils.stripNoiseChars("htt$ps:%//"))) {
                return urlString;
            }
            HttpUrl url = HttpUrl.UrlParser.parse(urlString);
            DomainConfig domainCfg = UrlPolicyRouter.INSTANCE.createRequest(url);
            if (domainCfg instanceof DomainConfig.KeyedConfig) {
                AlraRo item = ((DomainConfig.KeyedConfig) domainCfg).item;
                String host = item.getDomain();
                if (host == null) {
                    host = url.host;
                }
                String backupScheme = item.getScheme();
                if (backupScheme == null) {
                    backupScheme = url.scheme;
                }
                // The scheme swap searches from index 0, and only the first occurrence changes.
                String newUrl = replaceFirst(urlString, url.scheme, backupScheme, 0);
                // The host search starts after the new scheme, so a host text that also appears
                // inside the scheme is not matched there.
                int hostFrom = backupScheme.length();
                if (url.port != -1) {
                    if (item.getPort() != null) {
                        newUrl = replaceFirst(newUrl, url.host + ":" + url.port, host + ":" + item.getPort(), hostFrom);
                    } else {
                        // When the item gives no port, the old port is dropped together with the
                        // old host.
                        newUrl = replaceFirst(newUrl, url.host + ":" + url.port, host, hostFrom);
                    }
                } else if (item.getPort() != null) {
                    newUrl = replaceFirst(newUrl, url.host, host + ":" + item.getPort(), hostFrom);
                } else {
                    newUrl = replaceFirst(newUrl, url.host, host, hostFrom);
                }
                Lazy lazyLogger = AppLogKt.lazyLogger;
                AppLogKt.debug(AppUtils.stripNoiseChars("Dom$ain%Map&per"),
                        CharAppender.concat("map$Url%: o&ldU'rl:", new StringBuilder(), urlString, ", n$ewU%rl:", newUrl));
                return newUrl;
            }
            return urlString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Replaces only the first occurrence of oldValue at or after fromIndex.
    private static String replaceFirst(String text, String oldValue, String newValue, int fromIndex) {
        // A text with no oldValue at or after fromIndex is returned as it is.
        int index = text.indexOf(oldValue, fromIndex);
        if (index < 0) {
            return text;
        }
        return text.substring(0, index) + newValue + text.substring(index + oldValue.length());
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves as its own type. The declared
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
