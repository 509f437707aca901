package app.settings5;

import app.codec.StringCodec;
import app.util2.FontResolverImpl;

import base.NetworkConfig;

import java.util.List;

import okhttp3.Interceptor;

/**
 * This holder has no defaults or checks. Unset ints are 0, booleans false, and the lists, observer
 * and callback are null, so readers must handle those.
 */
public final class RequestOptions {

    public String name;
    public FontResolverImpl logger;

    public boolean retryOnFailure;
    public boolean followRedirects;
    public String host;
    public int port;
    public boolean secure;
    public String token;
    /**
     * The country override that the analytics parameters send as "cou" when not blank; by default
     * none (""), so "cou" is the device's country (ApiConfig.deviceId: SIM, network, locale, else the
     * IP country). The log-upload start-up (upload.AppBootstrap.initRemoteConfig) sets none.
     */
    public String region = "";
    public int poolSize;
    public int maxConnections;
    public long idleTimeoutMs;
    public NetworkConfig scheduler;
    public int timeoutMs;
    public int maxRetries;
    public String path;
    public int bufferSize;
    public boolean verbose;
    public List<String> allowedHosts;
    public List<String> proxies;
    public List<? extends Interceptor> interceptors;
    public ConfigObserver observer;
    public StringCodec callback;

    // Set by the log-upload start-up (upload.AppBootstrap) under these names.
    public String appId;
    public String secretKey;
    public boolean autoUpload;
    public boolean debugMode;
    public int uploadIntervalSeconds;
    public List<String> filterKeys;
    public Object listener;
    public Interceptor interceptor;
    public int maxCount;
    public String tag;
    public boolean cacheEnabled;
    public int maxPoolSize;

    /**
     * The share of stats flushes that are sent, in percent (the stats reporter drops a flush when a
     * random 0..100 is above it). Nothing in the tree sets it: every flush is sent.
     */
    public int flushThreshold = 100;

    // Read by the HTTP logging interceptor, the request metrics listener and the API client under
    // these names. Nothing in the tree sets them: logging and ext reporting stay off, and the
    // dispatcher and connection pool get OkHttp's own defaults (64 requests, 5 per host,
    // 5 idle connections kept 5 minutes).
    public boolean httpLogEnabled;
    public List<String> httpLogExcludedPaths;
    public boolean eventReporting;
    public boolean dnsLogEnabled;
    public boolean reportAllExt;
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;
    public int maxIdleConnections = 5;
    public long keepAliveMinutes = 5L;

    /**
     * Whether certificate checks are skipped, as the JS save-image command (app.bridge2.SaveImageCommand)
     * reads it before building its client; its twin app.jsbridge3.SaveImageHandler sets up its own TLS
     * (platform trust manager, hostname check) only while it is false. Nothing in the tree sets it: checks stay on.
     */
    public boolean sslBypass;

    /** {@link #callback} (the response codec) under the name the HTTP client builder reads it by. */
    public StringCodec getStringCodec() {
        return callback;
    }

    /** {@link #host} (the statistics endpoint) under the name the stats reporter reads it by. */
    public String getServiceName() {
        return host;
    }

    /** {@link #path} (the log report path) under the name the stats reporter appends it by. */
    public String getKeySuffix() {
        return path;
    }

    /** {@link #uploadIntervalSeconds} under the name the stats reporter reschedules its flush by. */
    public int getRetryDelaySec() {
        return uploadIntervalSeconds;
    }

    /** {@link #path} under the name the log-upload start-up sets it by. */
    public String getApiPath() {
        return path;
    }

    public void setApiPath(String apiPath) {
        path = apiPath;
    }

    /** {@link #scheduler} under the name the log-upload start-up sets it by. */
    public NetworkConfig getNetworkConfig() {
        return scheduler;
    }

    public void setNetworkConfig(NetworkConfig networkConfig) {
        scheduler = networkConfig;
        settings = networkConfig;
    }

    /** {@link #scheduler} (set with it by setNetworkConfig), under the name the bucketed reports read the log settings by. */
    public NetworkConfig settings;

    /** {@link #observer} under the name the log-upload start-up sets it by. */
    public ConfigObserver getClientInfoProvider() {
        return observer;
    }

    public void setClientInfoProvider(ConfigObserver clientInfoProvider) {
        observer = clientInfoProvider;
    }

    /** {@link #logger} under the name the log-upload start-up sets it by. */
    public FontResolverImpl getResolver() {
        return logger;
    }

    public void setResolver(FontResolverImpl resolver) {
        logger = resolver;
    }

    /** {@link #poolSize} under the name the log-upload start-up sets it by. */
    public int getCorePoolSize() {
        return poolSize;
    }

    public void setCorePoolSize(int corePoolSize) {
        poolSize = corePoolSize;
    }

    /** {@link #idleTimeoutMs} under the name the log-upload start-up sets it by. */
    public long getKeepAliveTime() {
        return idleTimeoutMs;
    }

    public void setKeepAliveTime(long keepAliveTime) {
        idleTimeoutMs = keepAliveTime;
    }
}
