package app.camera.impl;

/**
 * The URL join under the name the pay request URL (app.net2.PaymentUtils.buildSignedUrl) adds its
 * query by: {@link LongAppender#concat}, the decoded separator and then the query after the URL's
 * builder, as its twin, the pay SDK's UrlBuilder.buildUrl, joins them with LongAppender.append.
 */
public final class InviteGifts {
    private InviteGifts() {
    }

    public static String buildUrl(String separator, CharSequence head, Object tail) {
        return LongAppender.concat(separator, head, tail);
    }
}
