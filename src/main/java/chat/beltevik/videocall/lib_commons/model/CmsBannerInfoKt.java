package chat.beltevik.videocall.lib_commons.model;

/**
 * deeplink type
 */
public final class CmsBannerInfoKt {
    /**
     * web deeplink
     */
    public static final String DEEPLINK_TYPE_WEB = "web";
}
