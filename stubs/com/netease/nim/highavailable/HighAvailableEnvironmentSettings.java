/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable;

/** Settings the library is started with. */
public class HighAvailableEnvironmentSettings {

    private final int startType;
    private final String business;
    private final String cachePath;
    private final String logPath;
    private final String appKey;
    private final String sdkVersion;
    private final int sdkVersionCode;
    private final int protocolVersion;
    private final int platform;

    public HighAvailableEnvironmentSettings(int startType, String business, String cachePath, String logPath, String appKey,
                                            String sdkVersion, int sdkVersionCode, int protocolVersion, int platform) {
        this.startType = startType;
        this.business = business;
        this.cachePath = cachePath;
        this.logPath = logPath;
        this.appKey = appKey;
        this.sdkVersion = sdkVersion;
        this.sdkVersionCode = sdkVersionCode;
        this.protocolVersion = protocolVersion;
        this.platform = platform;
    }

    public int getStartType() {
        return startType;
    }

    public String getBusiness() {
        return business;
    }

    public String getCachePath() {
        return cachePath;
    }

    public String getLogPath() {
        return logPath;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public int getSdkVersionCode() {
        return sdkVersionCode;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public int getPlatform() {
        return platform;
    }
}
