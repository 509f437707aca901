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
    public String region;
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
}
