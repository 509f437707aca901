/*
 * Mutable holder for the payment endpoints and switches. ApiRequest's static block copies these
 * values once, so the object must be filled first. Each bean-style accessor pair below maps an
 * unrelated-looking name onto one field, so writing through either name changes the same value.
 * After clientId, ApiRequest reads the api-prefixed fields and not sdkVersion, region, channelCode
 * or the fields next to them.
 */
package app.network3;

public final class RemoteConfig2 {

    public String apiHost;
    public String apiPath;
    public String appKey;
    public String clientId;
    public String tokenUrl;
    public String sdkVersion;
    public String logTag;
    public String currency;
    public String merchantId;
    public String region;
    public String signKey;
    public String channelCode;
    public String fallbackHost;
    public boolean debugEnabled;
    /** The debug switch under the name the pay SDK's init sets (always false there). */
    public boolean debugMode;
    public String baseUrl;

    public String apiSdkVersion;
    public String regionCode;
    public String apiChannel;
    public String apiTypeChannel;
    public String apiNotify;
    public String apiConfig;
    public String apiLog;
    public String apiCancel;

    // The pay manager sets the same endpoints under other names, in the order PaySdk.init sets
    // these fields.
    public String getLotteryUrlPath() { return appKey; }
    public void setLotteryUrlPath(String v) { appKey = v; }
    public String getWaterfallCurrencying() { return baseUrl; }
    public void setWaterfallCurrencying(String v) { baseUrl = v; }
    public String getDataComCropTm() { return apiPath; }
    public void setDataComCropTm(String v) { apiPath = v; }
    public String getOleTime() { return apiHost; }
    public void setOleTime(String v) { apiHost = v; }
    public String getFp8CoolingTime() { return clientId; }
    public void setFp8CoolingTime(String v) { clientId = v; }
    /**
     * From here on the accessors target the api-prefixed fields; for example, setPayMethod writes
     * apiSdkVersion, which ApiRequest copies into its own sdkVersion.
     */
    public String getPayMethod() { return apiSdkVersion; }
    public void setPayMethod(String v) { apiSdkVersion = v; }
    public String getCancelChecksum() { return signKey; }
    public void setCancelChecksum(String v) { signKey = v; }
    public String getStep3() { return regionCode; }
    public void setStep3(String v) { regionCode = v; }
    public String getPlayPlacementUserDouble() { return apiChannel; }
    public void setPlayPlacementUserDouble(String v) { apiChannel = v; }
    public String getRouteOption() { return apiTypeChannel; }
    public void setRouteOption(String v) { apiTypeChannel = v; }
    public String getChannelApp() { return apiNotify; }
    public void setChannelApp(String v) { apiNotify = v; }
    public String getUserInRegion() { return apiConfig; }
    public void setUserInRegion(String v) { apiConfig = v; }
    public String getChromeManager() { return apiLog; }
    public void setChromeManager(String v) { apiLog = v; }
    public String getCancelRoute() { return apiCancel; }
    public void setCancelRoute(String v) { apiCancel = v; }
    /**
     * These two accessors read and write debugEnabled, not the debugMode field. A value set
     * through them is not seen by code that reads debugMode directly, and the reverse also holds.
     */
    public boolean getDebugMode() { return debugEnabled; }
    public void setDebugMode(boolean v) { debugEnabled = v; }
}
