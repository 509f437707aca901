package app.session6;

import app.network8.CacheMode;

public final class SessionEntry {
    public CacheMode continuation;
    public StatisticAlraRoInfo key;
    public RequestResponseConnectInfo job;
    public boolean enabled = true;
    public boolean active = true;
    public boolean pending;
}
