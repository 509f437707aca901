package com.adjust.sdk;

import android.content.Context;

/**
 * Stand-in for the attribution SDK's start configuration: the app token and environment, the
 * attribution listener, log level and URL strategy, kept as set.
 */
public class AdjustConfig {
    public final Context context;
    public final String appToken;
    public final String environment;
    public OnAttributionChangedListener onAttributionChangedListener;
    public LogLevel logLevel;
    public String urlStrategy;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setUrlStrategy(String urlStrategy) {
        this.urlStrategy = urlStrategy;
    }
}
