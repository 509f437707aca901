package settings;

/**
 * AppConfig gets an implementation through AppUtils.getImplementation and reads the region from it
 * at class load. Getters return plain values with no change notification.
 */
public interface AppSettings {
    String getAccessKey();

    String getAdId();

    String getApiHost();

    String getAppName();

    String getAppVersion();

    String getBrand();

    String getBuildType();

    String getCampaign();

    String getCarrier();

    /** The Facebook app id (the implementation gives it as {@link #getNickname}), as the Facebook sign-in reads it. */
    default String getFacebookAppId() {
        return getNickname();
    }

    /** The Facebook client token (given as {@link #getAppVersion}), as the Facebook sign-in reads it. */
    default String getFacebookClientToken() {
        return getAppVersion();
    }

    /** {@link #getFacebookAppId} under the name the social login manager reads the default Facebook id by. */
    default String defaultFacebookId() {
        return getFacebookAppId();
    }

    /** {@link #getFacebookClientToken} under the name the social login manager reads the default Facebook token by. */
    default String defaultFacebookToken() {
        return getFacebookClientToken();
    }

    /** The Google sign-in server client id (given as {@link #getUserId}), as the Google sign-in reads it. */
    default String getServerClientId() {
        return getUserId();
    }

    /** The user agreement page's address (the implementation gives it as {@link #getCarrier}), as the login page reads it. */
    default String getUserAgreementUrl() {
        return getCarrier();
    }

    /** The privacy policy page's address (the implementation gives it as {@link #getDeviceId}), as the login page reads it. */
    default String getPrivacyPolicyUrl() {
        return getDeviceId();
    }

    /** The API base URL (AppConfigProvider gives its own); by default the API host. */
    default String getApiBaseUrl() {
        return getApiHost();
    }

    /** The app API URL (AppConfigProvider gives its own); by default the server URL. */
    default String getAppApiUrl() {
        return getServerUrl();
    }

    String getChannelId();

    String getCountryCode();

    String getDeviceId();

    String getFlavor();

    String getInstallSource();

    String getLanguage();

    String getLocale();

    String getModel();

    String getNetworkType();

    String getNickname();

    String getOsVersion();

    String getPackageName();

    String getPayUrl();

    String getPlatform();

    String getReferrer();

    String getRegion();

    String getRegionCode();

    String getSecretKey();

    String getServerUrl();

    String getSessionId();

    String getSignature();

    String getTheme();

    String getTimeZone();

    String getUpdateChannel();

    String getUserId();

    boolean isDebugMode();

    boolean isFirstLaunch();

    /** Whether Google services (and so Google sign-in) are offered on this install. */
    boolean isGoogleServiceEnabled();

    boolean isRooted();

    boolean isVpnEnabled();

    /**
     * refresh and clearCache return nothing, so callers only see their effect through later getter
     * calls.
     */
    void refresh();

    void clearCache();

    /**
     * {@link #refresh} under the name the photo wall calls when it sets up its list (GUESS: the
     * tree shows no other preparing step of the settings service).
     */
    default void prepare() {
        refresh();
    }
}
