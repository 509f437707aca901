/*
 * Builds download URLs for NOS objects from an upload token and the SDK's NOS and server-address
 * settings. It also turns a URL into a thumbnail or video-frame URL by appending query parameters
 * through appendQuery. A download URL prefers the token's short URL. Otherwise the host is chosen
 * among the NOS download address, the configured CDN domain and a download format that
 * NosUrlReplacer recognises and fills. resolveUrl and resolveUrlWithDomain pass an existing URL to
 * NosUrlReplacer for domain rewriting unless isNosAccessRestricted holds. Thumbnail sizes are
 * checked against the mode's rules, and invalid ones throw IllegalArgumentException.
 */
package com.netease.nimlib.net.attachment.store;

import app.animation.TextJoiner;

import text.TextHelper;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import output.FieldFormatter;

import app.view.ListLoopHelper;

import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.config.LinkAddresses;
import com.netease.nimlib.log.b.LogDesensitizationHelper;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.a.b.token.UploadToken;
import com.netease.nimlib.net.download.DownloadManager2;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;
import com.netease.nimlib.sdk.misc.model.NosConfig;

import java.net.URLDecoder;

public class NosUrlBuilder {

    /**
     * 生成访问地址 NOS 地址
     *
     * @param https 是否为 https : http
     */
    public static String buildNosUrl(UploadToken token, boolean https) {
        LogDesensitizationConfig logDesensitizationConfig = NimClient.getSdkOptions().logDesensitizationConfig;
        //优先直接使用短链
        String shortUrl = token.getShortUrl();
        if (!TextUtils.isEmpty(shortUrl)) {
            // This branch asks for the range query whatever the expiry time, while the composed
            // URL below asks only when the expiry is positive. The second argument is true when
            // the URL lacks the marker string. A non-empty result is concatenated as it is.
            String range = DownloadManager2.buildRangeQuery(token.getFileExpireTime(), !shortUrl.contains(AppUtils.decode("?")));
            if (!TextUtils.isEmpty(range)) {
                shortUrl = TextHelper.concat(shortUrl, range);
            }
            LogProxy.logVerbose(AppUtils.decode("Nos$Uti%l"), AppUtils.decode("mak$e u%rl &wit'h s(hor)t u*rl:+ ") + LogDesensitizationHelper.maskDownloadUrl(shortUrl, logDesensitizationConfig));
            return shortUrl;
        }

        String downloadPrefix;
        // Both names go through the one-argument URLDecoder.decode, which uses the platform
        // charset and turns '+' into a space.
        String encodedObjectName = URLDecoder.decode(token.getObjectName());
        String bucket = URLDecoder.decode(token.getBucket());
        NosConfig nosConfig = NimClient.getNosConfig();
        ServerAddresses serverAddresses = NimClient.getServerAddresses();
        // The prefix is chosen in this order. An enabled token uses the NOS download host with
        // bucket and object. Next comes the CDN domain with the object only, when CDN use is
        // allowed (or no server addresses are set) and the NOS config is valid. Then comes the
        // download format, filled in when it is a template. Last is the NOS download host again.
        boolean useNosDownload = token.isEnabled();
        if (useNosDownload) {
            downloadPrefix = LinkAddresses.getNosDownload() + AppUtils.decode("/") + bucket + AppUtils.decode("/") + encodedObjectName;
        } else if ((serverAddresses == null || serverAddresses.nosCdnEnable) && nosConfig != null && nosConfig.isValid()) {
            // 非模板 cdn 下载地址
            downloadPrefix = nosConfig.getCdnDomain() + AppUtils.decode("/") + encodedObjectName;
        } else {
            String urlFormat = LinkAddresses.getNosDownloadUrlFormat();
            if (NosUrlReplacer.isTemplateUrl(urlFormat)) {
                // 模板域名下载地址
                downloadPrefix = NosUrlReplacer.replaceUrl(urlFormat, bucket, encodedObjectName);
            } else {
                downloadPrefix = LinkAddresses.getNosDownload() + AppUtils.decode("/") + bucket + AppUtils.decode("/") + encodedObjectName;
            }
        }

        // The https flag picks one of two decoded scheme prefixes, which is joined in front of the
        // chosen prefix.
        String protocol = https ? AppUtils.decode("htt$ps:%//") : AppUtils.decode("htt$p:/%/");
        String rawUrl = TextJoiner.join(new StringBuilder(), protocol, downloadPrefix);
        LogProxy.logVerbose(AppUtils.decode("Nos$Uti%l"), AppUtils.decode("rep$lac%ed &raw' ur(l i)s: ") + LogDesensitizationHelper.maskDownloadUrl(rawUrl, logDesensitizationConfig));
        if (token.getFileExpireTime() > 0) {
            String range = DownloadManager2.buildRangeQuery(token.getFileExpireTime(), !rawUrl.contains(AppUtils.decode("?")));
            if (!TextUtils.isEmpty(range)) {
                rawUrl = TextHelper.concat(rawUrl, range);
            }
        }
        return rawUrl;
    }

    /**
     * 获取视频首帧参数
     */
    public static String appendVideoFrame(String url) {
        return appendQuery(url, getVideoFrameParam());
    }

    /**
     * True only when server addresses are set with no nosAccess value, and either the NOS config
     * is missing or invalid or a short URL is given. resolveUrlWithDomain then returns the URL
     * untouched. With no server addresses at all this is false and rewriting runs.
     */
    private static boolean isNosAccessRestricted(String shortUrl){
        NosConfig nosConfig = NimClient.getNosConfig();
        if((nosConfig == null || !nosConfig.isValid() || !TextUtils.isEmpty(shortUrl))
                && NimClient.getServerAddresses() != null && NimClient.getServerAddresses().nosAccess == null){
            return true;
        }
        return false;
    }

    /**
     * 在url后面添加查询字符串
     */
    public static String appendQuery(String url, String query) {
        // The connector is '&' when the URL already contains the marker string and '?' otherwise.
        // It passes through AppUtils.decode before FieldFormatter.appendParam joins url, connector
        // and query. A null URL gives null.
        if (url == null) {
            return null;
        }
        boolean present = url.contains(AppUtils.decode("?"));
        char connector = present ? '&' : '?';
        return FieldFormatter.appendParam(url, AppUtils.decode(String.valueOf(connector)), query);
    }

    /**
     * 判断宽度和高度是否合法，单位为像素，其中z模式，宽高都要求大于0，x模式，限制最长边，一边的尺寸大于0就行
     */
    private static boolean isValidThumbnailSize(ThumbnailMode mode, int width, int height) {
        // Negative sizes fail for every mode, and Y follows the same rule as Z. With X, width 0
        // and height 200 pass, while Z rejects them. Any other mode fails.
        if (width < 0 || height < 0) {
            return false;
        }
        switch (mode) {
            case Z:
            case Y:
                if (width <= 0 || height <= 0) {
                    return false;
                }
                break;
            case X:
                if (width <= 0 && height <= 0) {
                    return false;
                }
                break;
            default:
                return false;

        }
        return true;
    }

    /**
     * Null when animated image thumbnails are off; buildThumbnailParam appends the value only when
     * it is non-empty.
     */
    private static final String getStaticParam() {
        return NimClient.getSdkOptions().animatedImageThumbnailEnabled ? AppUtils.decode("&to$sta%tic&=0") : null;
    }

    /**
     * 替换已有的 {@code url} 中的域名为当前环境可以正常访问到的域名
     *
     * @param url 原本的 {@code url} 地址
     * @return 替换后的 {@code url} 地址
     */
    public static String resolveUrl(String url) {
        return resolveUrlWithDomain(url, null);
    }

    /**
     * 替换已有的 {@code url} 中的域名为当前环境可以正常访问到的域名
     *
     * @param url      原本的 {@code url} 地址
     * @param shortUrl 服务器返回的下载短链
     * @return 替换后的 {@code url} 地址
     */
    public static String resolveUrlWithDomain(String url, String shortUrl) {
        // A null URL is swapped for a decoded constant so the replacer never receives null.
        if (url == null) {
            url = AppUtils.decode("");
        }
        return !isNosAccessRestricted(shortUrl) ? NosUrlReplacer.replaceUrl(url, shortUrl) : url;
    }

    /**
     * 生成缩略图url
     *
     * @param url    原始url
     * @param width  原图宽度，单位为像素
     * @param height 原图高度，单位为像素
     * @return 完整的缩略图url
     */
    public static String thumbnailUrl(String url, int width, int height) {
        ThumbnailMode mode = ThumbnailMode.X;
        // The original size only picks the mode. If both sides are positive and the longer side
        // divided by the shorter (integer division) is above 4, Z is used. So 1000x200 (ratio 5)
        // gives Z and 800x200 (ratio 4) stays X, and a zero or negative side keeps X.
        if ((height > 0 && width > 0) && ((width > height ? width / height : height / width) > 4)) {
            mode = ThumbnailMode.Z;
        }
        // The requested box is square. A thumbnailSize of zero or less falls back to half the
        // shorter display side, such as 540 for a 1080x2340 screen.
        int size = NimClient.getSdkOptions().thumbnailSize;
        if (size <= 0) {
            DisplayMetrics dm = NimClient.getContext().getApplicationContext().getResources().getDisplayMetrics();
            size = Math.min(dm.widthPixels, dm.heightPixels) / 2;
        }
        String thumbnailParam = buildThumbnailParam(mode, size, size);
        return appendQuery(url, thumbnailParam);
    }

    /**
     * 生成缩略图url
     *
     * @param url    原始url
     * @param mode   缩略图模式
     * @param width  缩略图宽度，单位为像素
     * @param height 缩略图高度，单位为像素
     * @return 完整的缩略图url
     */
    public static String buildThumbnailUrl(String url, ThumbnailMode mode, int width, int height) {
        String param = buildThumbnailParam(mode, width, height);
        return appendQuery(url, param);
    }

    /**
     * Validation runs first and throws IllegalArgumentException naming both sizes; a null mode
     * with non-negative sizes makes the switch throw NullPointerException. The result is a decoded
     * prefix, the width, the mode letter, the height and a decoded suffix, plus the static
     * parameter when present.
     */
    private static String buildThumbnailParam(ThumbnailMode mode, int width, int height) {
        if (!isValidThumbnailSize(mode, width, height)) {
            throw new IllegalArgumentException(ListLoopHelper.formatLabeledInts("wid$th=", new StringBuilder(), width, ", h$eig%ht=", height));
        }
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decode("thu$mbn%ail&=")).append(width).
                append(thumbnailModeParam(mode)).append(height).append(AppUtils.decode("&im$age%Vie&w"));
        String staticParam = getStaticParam();
        if (!TextUtils.isEmpty(staticParam)) {
            builder.append(staticParam);
        }
        return builder.toString();
    }

    private static String getVideoFrameParam() {
        return videoFrameParam(1);
    }

    /**
     * The frame number is written after the decoded name through
     * FileStringUtils.appendTranslatedInt; appendVideoFrame always asks for frame 1.
     */
    private static String videoFrameParam(int frame) {
        return FileStringUtils.appendTranslatedInt("vfr$ame%=", new StringBuilder(), frame);
    }

    /**
     * 缩略方式对应的参数
     *
     * @param mode 缩略方式
     * @return 缩略参数
     */
    private static String thumbnailModeParam(ThumbnailMode mode) {
        // Maps each mode to its letter for the parameter; any mode other than X, Y and Z throws
        // IllegalArgumentException.
        switch (mode) {
            case X:
                return AppUtils.decode("x");
            case Y:
                return AppUtils.decode("y");
            case Z:
                return AppUtils.decode("z");
            default:
                throw new IllegalArgumentException(AppUtils.decode("thu$mb:% ") + mode);
        }
    }
}
