package com.netease.nimlib.sdk.nos.util;

import com.netease.nimlib.sdk.nos.model.NosThumbParam;

/**
 * Thumbnail URLs of NOS images: the image URL with a "thumbnail" query naming the box and the fit
 * (x for inside, y for crop, z for cover), e.g. {@code ?imageView&thumbnail=100y100}.
 */
public final class NosThumbImageUtil {

    private NosThumbImageUtil() {
    }

    public static String makeImageThumbUrl(String url, NosThumbParam.ThumbType type, int width, int height) {
        if (url == null || url.isEmpty() || width <= 0 || height <= 0) {
            return url;
        }
        char fit;
        switch (type == null ? NosThumbParam.ThumbType.Internal : type) {
            case Crop:
                fit = 'y';
                break;
            case External:
                fit = 'z';
                break;
            default:
                fit = 'x';
                break;
        }
        String query = "imageView&thumbnail=" + width + fit + height;
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    public static String makeImageThumbUrl(String url, NosThumbParam param) {
        return param == null ? url : makeImageThumbUrl(url, param.thumb, param.width, param.height);
    }
}
