package app.tracing;

import app.feedback2.TraceConfig;

/**
 * Base of the trace plugin's tracers: built with the plugin's config, started once by
 * startTracing (a second call does nothing).
 */
public abstract class DnsProviderEntry {
    public final TraceConfig config;
    public volatile boolean tracing;

    protected DnsProviderEntry(TraceConfig config) {
        this.config = config;
    }

    public final void startTracing() {
        if (tracing) {
            return;
        }
        tracing = true;
        onStartTracing();
    }

    protected abstract void onStartTracing();
}
