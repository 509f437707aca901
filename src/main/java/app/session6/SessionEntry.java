package app.session6;

import app.network8.CacheMode;

public final class SessionEntry {
    public CacheMode continuation;
    public StatisticAlraRoInfo key;
    public RequestResponseConnectInfo job;
    public boolean enabled = true;
    public boolean active = true;
    public boolean pending;

    /**
     * The fields under the names the request result report reads: the request's cache mode, the
     * foreground flag at request start (enabled) and at response (active), and whether the network
     * was metered with background data restricted (pending), as the traffic interceptor sets them.
     */
    public final CacheMode getCacheMode() {
        return continuation;
    }

    public final boolean getForegroundRequest() {
        return enabled;
    }

    public final boolean getForegroundResponse() {
        return active;
    }

    public final boolean getDataSave() {
        return pending;
    }
}
