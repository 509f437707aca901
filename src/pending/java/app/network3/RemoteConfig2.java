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
    public String baseUrl;
}
