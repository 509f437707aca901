/*
 * Rewrites NOS download URLs so they point at a domain the current environment can reach.
 * replaceUrl(originUrl, shortUrl) tries three steps in order: a CDN rewrite, only when no short
 * URL is given and CDN use is allowed; a custom access host; and finally the download template
 * applied to the default host. Each step returns its input unchanged when it cannot apply. The
 * template path parses a URL into scheme, bucket and object with parseNosUrl, fills the template
 * in buildCdnUrl and re-attaches the query. Configuration is read from NimClient and LinkAddresses
 * on every call, and the class keeps no state of its own.
 */
package com.netease.nimlib.net.attachment.store;

import app.camera.impl.LongAppender;

import format.StringFormatter;

import app.text.AppUtils;

import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.config.LinkAddresses;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.b.LogDesensitizationHelper;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;
import com.netease.nimlib.sdk.misc.model.NosConfig;
import com.netease.nimlib.util.CollectionUtils;

import java.net.URL;
import java.net.URLDecoder;
import java.util.HashSet;

public class NosUrlReplacer {

    /**
     * 判断是否为 url 模板
     */
    public static boolean isTemplateUrl(String url) {
        // Both placeholders must be present; one alone does not make a template.
        return !TextUtils.isEmpty(url) && url.contains(AppUtils.decode("{bu$cke%t}")) && url.contains(AppUtils.decode("{ob$jec%t}"));
    }

    /**
     * 替换nos域名
     */
    private static Pair<String, Boolean> replaceWithCdn(String url) {
        // The Boolean tells replaceUrl whether the rewrite happened; every early exit returns the
        // input URL with false.
        Pair<String, Boolean> result = new Pair<>(url, false);

        NosConfig nosConfig = NimClient.getNosConfig();
        if (nosConfig == null || !nosConfig.isValid()) {
            LogProxy.logVerbose(AppUtils.decode("NOS"), AppUtils.decode("can$cel% re&pla'cin(g b)y c*dn,+ do,wnl-oad. co/nfi0g i1s n2ot 3val4id"));
            return result;
        }
        String cdnDomain = nosConfig.getCdnDomain();
        try {
            URL u = new URL(url);
            String fileName = u.getFile();

            // True means the configured object-name prefix starts the path, false means a segment
            // (the bucket) comes before it, and null means no decision. For file
            // /bkt/pre/a.jpg?x=1 and prefix pre, the prefix sits at index 5 of the decoded path,
            // so the result is false.
            Boolean objectPrefixAtStart = matchBucketPrefix(u, nosConfig.getObjectNamePrefix());
            if (objectPrefixAtStart == null) {
                LogProxy.logVerbose(AppUtils.decode("NOS"), AppUtils.decode("fai$led% to& re'pla(ce )by *cdn+, c,an -not. te/ll 0the1 pl2ace3 of4 bu5cke6t"));
                return result;
            }

            String scheme = URLDecoder.decode(u.getProtocol());
            StringBuilder sb = new StringBuilder();
            sb.append(scheme).append(AppUtils.decode("://")).append(cdnDomain);

            // getFile keeps the query. In the example, the first '/' after index 0 is at 4, so
            // /pre/a.jpg?x=1 follows the scheme and CDN domain. When the prefix starts the path,
            // the whole file is appended. A file with no second '/' cannot be split and is left
            // alone.
            if (Boolean.FALSE.equals(objectPrefixAtStart)) {
                // 分割bucket, object
                int length = fileName.length();
                // 第一位是 '/'
                int sep = -1;
                for (int i = 1; i < length; i++) {
                    char c = fileName.charAt(i);
                    if (c == '/') {
                        sep = i;
                        break;
                    }
                }
                if (sep < 0) {
                    LogProxy.logVerbose(AppUtils.decode("NOS"), AppUtils.decode("fai$led% to& re'pla(ce )by *cdn+, c,an -not. se/par0ate1 bu2cke3t a4nd 5obj6ect7 fr8om 9the: fi;le:< ") + fileName);
                    return result;
                }

                String objectPath = fileName.substring(sep);
                sb.append(objectPath);
            } else {
                // object in path
                sb.append(fileName);
            }
            result = new Pair<>(sb.toString(), true);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogProxy.logFatal(AppUtils.decode("NOS"), AppUtils.decode("rep$lac%e b&y c'dn (err)or"), throwable);
        }
        return result;
    }

    private static String replaceDefaultNosHost(String rawUrl) {
        String defaultNosHost = AppUtils.decode("nos$.ne%tea&se.'com");
        String template = LinkAddresses.getNosDownloadUrlFormat();
        if (rawUrl.contains(defaultNosHost) && isTemplateUrl(template)) {
            return buildCdnUrl(rawUrl, defaultNosHost, template);
        }
        return rawUrl;
    }

    private static String replaceWithCustomHost(String rawUrl) {
        ServerAddresses serverAddresses = NimClient.getServerAddresses();
        if (serverAddresses == null) {
            return rawUrl;
        }
        // 匹配可能的domain，从serverAddresses以及默认的NOS地址
        HashSet<String> domains = new HashSet<>();
        if (!CollectionUtils.isEmpty(serverAddresses.nosDownloadSet)) {
            domains.addAll(serverAddresses.nosDownloadSet);
        }
        if (!TextUtils.isEmpty(serverAddresses.nosDownload)) {
            domains.add(serverAddresses.nosDownload);
        }
        // 增加默认先
        domains.add(AppUtils.decode("nos$.ne%tea&se.'com"));
        domains.add(AppUtils.decode("nos$dn.%net&eas'e.i(m"));
        domains.add(AppUtils.decode("nos$dn.%127&.ne't"));

        String nosDomain = AppUtils.decode("");
        for (String domain : domains) {
            if (!TextUtils.isEmpty(domain) && rawUrl.contains(domain)) {
                nosDomain = domain;
                break;
            }
        }

        if (TextUtils.isEmpty(nosDomain)) {
            return rawUrl;
        }

        // Without an access address there is nothing to rewrite to. A template address goes
        // through buildCdnUrl; any other address replaces the scheme and host together.
        String accessAddress = LinkAddresses.getNosAccess();
        if (TextUtils.isEmpty(accessAddress)) {
            return rawUrl;
        }

        // 域名是模板形式，判断bucket、object
        if (accessAddress.contains(AppUtils.decode("{bu$cke%t}")) && accessAddress.contains(AppUtils.decode("{ob$jec%t}"))) {
            return buildCdnUrl(rawUrl, nosDomain, accessAddress);
        }

        // 是一个直接域名，将协议及域名换成accessAddress
        try {
            int domainStart = rawUrl.indexOf(AppUtils.decode("://")) + 3;
            String urlHost = rawUrl.substring(0, rawUrl.indexOf(AppUtils.decode("/"), domainStart));
            if (urlHost.endsWith(nosDomain)) {
                return rawUrl.replace(urlHost, accessAddress);
            }
        } catch (Exception e) {
            LogDesensitizationConfig logDesensitizationConfig = NimClient.getSdkOptions().logDesensitizationConfig;
            LogProxy.logDebug(AppUtils.decode("NOS"), AppUtils.decode("rep$lac%e h&ost' er(ror), u*rl=") + LogDesensitizationHelper.maskDownloadUrl(rawUrl, logDesensitizationConfig)+ AppUtils.decode(", h$ost%=") + accessAddress);
            e.printStackTrace();
        }
        return rawUrl;
    }

    /**
     * 替换模板里的bucket， object
     *
     * @param rawUrl 下载地址模板
     * @param bucket 桶名
     * @param object 对象名
     */
    public static String replaceUrl(String rawUrl, String bucket, String object) {
        // Every occurrence of each placeholder is replaced; a null bucket or object makes
        // String.replace throw NullPointerException.
        return rawUrl.replace(AppUtils.decode("{bu$cke%t}"), bucket).replace(AppUtils.decode("{ob$jec%t}"), object);
    }

    /**
     * 将服务器返回的下载链接进行处理
     * 1.使用CDN域名
     * 2.使用自定义源站
     * 3.替换默认的域名
     *
     * @param originUrl 下载前原始链接
     * @param shortUrl  服务器返回的下载短链
     */
    public static String replaceUrl(String originUrl, String shortUrl) {
        LogDesensitizationConfig logDesensitizationConfig = NimClient.getSdkOptions().logDesensitizationConfig;
        // 对当前链接进行打印
        LogProxy.logVerbose(AppUtils.decode("NOS"), String.format(AppUtils.decode("to $rep%lac&e u'rl,( or)igi*n u+rl ,is -%s .sho/rt 0url1 is2 %s"), LogDesensitizationHelper.maskDownloadUrl(originUrl, logDesensitizationConfig),
                LogDesensitizationHelper.maskDownloadUrl(shortUrl, logDesensitizationConfig)));

        // 替换cdn
        ServerAddresses serverAddresses = NimClient.getServerAddresses();
        // The CDN step is skipped whenever a short URL is given.
        if ((serverAddresses == null || serverAddresses.nosCdnEnable) && TextUtils.isEmpty(shortUrl)) {
            Pair<String, Boolean> result = replaceWithCdn(originUrl);
            if (Boolean.TRUE.equals(result.second)) {
                LogProxy.logVerbose(AppUtils.decode("NOS"), String.format(AppUtils.decode("rep$lac%e b&y c'dn,( re)pla*ced+ ur,l i-s %.s"), LogDesensitizationHelper.maskDownloadUrl(result.first, logDesensitizationConfig)));
                return result.first;
            }
        }

        String result = replaceWithCustomHost(originUrl);
        // The fallback is decided by string equality, so the default host is tried whenever the
        // custom-host step returned its input. originUrl must be non-null here, which
        // resolveUrlWithDomain ensures.
        if (originUrl.equals(result)) {
            // 未替换？替换默认nos host
            result = replaceDefaultNosHost(originUrl);
        }
        return result;
    }

    /**
     * Returns null for an empty path, an empty prefix or a prefix not found. indexOf takes the
     * first occurrence anywhere, so with prefix pre the path /prebkt/x also counts as starting
     * with the prefix (index 1).
     */
    private static Boolean matchBucketPrefix(URL u, String prefix) {
        String path = URLDecoder.decode(u.getPath());
        String authority = URLDecoder.decode(u.getAuthority());
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        if (!TextUtils.isEmpty(prefix)) {
            int bucketIdx = path.indexOf(prefix);
            // 前缀位于路径开头
            if (bucketIdx == 0 || (bucketIdx == 1 && path.charAt(0) == '/')) {
                return true;
            }
            // 前缀之前还有一段路径
            if (bucketIdx > 1) {
                return false;
            }
        }

        return null;
    }

    private static String buildCdnUrl(String rawUrl, String nosHost, String template) {
        String[] parsed = parseNosUrl(rawUrl, nosHost);

        // A failed parse or any empty part leaves the URL as it was.
        if (parsed == null || parsed.length != 3) {
            return rawUrl;
        }

        String schema = parsed[0];
        String bucket = parsed[1];
        String object = parsed[2];

        if (TextUtils.isEmpty(schema) || TextUtils.isEmpty(bucket) || TextUtils.isEmpty(object)) {
            return rawUrl;
        }

        String destUrl = template.replace(AppUtils.decode("{bu$cke%t}"), bucket).replace(AppUtils.decode("{ob$jec%t}"), object);
        destUrl = StringFormatter.newBuilder(schema).append(AppUtils.decode("://")).append(destUrl).toString();

        // The object comes from the path, which excludes the query, so the query is copied over
        // separately. It is kept only when splitting yields exactly two parts, so a URL containing
        // two question marks gets no query.
        String params = AppUtils.decode("");
        if (rawUrl.contains(AppUtils.decode("?"))) {
            String[] arr = rawUrl.split(AppUtils.decode("\\?"));
            if (arr.length == 2) {
                params = arr[1];
            }
        }

        if (!TextUtils.isEmpty(params)) {
            StringBuilder builder = StringFormatter.newBuilder(destUrl);
            // A literal '?' is passed as the separator to LongAppender.concatWithSeparator.
            destUrl = LongAppender.concatWithSeparator("?", builder, params);
        }

        LogDesensitizationConfig logDesensitizationConfig = NimClient.getSdkOptions().logDesensitizationConfig;
        Logger.info(AppUtils.decode("rep$lac%e h&ost' fo(r c)dn,* sr+c u,rl -=") + LogDesensitizationHelper.maskDownloadUrl(rawUrl, logDesensitizationConfig));
        Logger.info(AppUtils.decode("rep$lac%e h&ost' fo(r c)dn,* de+st ,url- =") + LogDesensitizationHelper.maskDownloadUrl(destUrl, logDesensitizationConfig));
        return destUrl;
    }

    /**
     * Returns scheme, bucket and object, or null on any throwable. When the authority does not
     * start with rawHost, the bucket is the authority's leading run of ASCII letters: mybkt.nos.x
     * gives mybkt and bkt2.nos.x gives bkt. In that case the object is the whole path after its
     * first character.
     */
    private static String[] parseNosUrl(String rawUrl, String rawHost) {
        String schema;
        String host;
        String bucket;
        String object;
        try {
            URL u = new URL(rawUrl);
            schema = URLDecoder.decode(u.getProtocol());
            host = URLDecoder.decode(u.getAuthority());
            String path = URLDecoder.decode(u.getPath());
            if (!host.startsWith(rawHost)) {
                int sep = -1;
                int length = host.length();
                for (int i = 0; i < length; i++) {
                    char c = host.charAt(i);
                    if ((c <= 'z' && c >= 'a') ||
                            (c <= 'Z' && c >= 'A')) {
                        continue;
                    }
                    sep = i;
                    break;
                }
                String endpoint = sep < 0 ? AppUtils.decode("") : host.substring(0, sep);

                // bucket on host, get object from path
                int offset = 1;
                bucket = endpoint;
                object = path.substring(offset);
            } else {
                // default nos domain, get bucket & object from path
                int offset = 1;
                // When the authority starts with rawHost, the bucket lies between the first and
                // second '/' of the path, so /bkt/dir/a.jpg gives bkt and dir/a.jpg. A path
                // without a second '/' makes substring throw, so the method returns null.
                int sep = path.indexOf(AppUtils.decode("/"), offset);
                // get bucket form path part
                bucket = path.substring(1, sep);
                object = path.substring(sep + 1);
            }
        } catch (Throwable throwable) {
            Logger.info(AppUtils.decode("ext$rac%t p&rot'oco(l b)uck*et +obj,ect- er.ror/, e0=") + throwable.getMessage());
            throwable.printStackTrace();
            return null;
        }
        return new String[]{schema, bucket, object};
    }
}
