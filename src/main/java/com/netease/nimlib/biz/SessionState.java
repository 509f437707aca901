package com.netease.nimlib.biz;

import com.netease.nimlib.abtest.config.AbTestConfig;

/** State of the UI session the push process is told about: A/B test, hidden login, retry TTL. */
public final class SessionState {
    private static final SessionState INSTANCE = new SessionState();

    private volatile boolean loginInfoHidden;
    private volatile long longValue;

    private SessionState() {
    }

    public static SessionState getInstance() {
        return INSTANCE;
    }

    public AbTestConfig getAbTestConfig() {
        return RequestDispatcher.getInstance().getAbTestConfig();
    }

    /** A manual login keeps its login info to the UI process. */
    public boolean isLoginInfoHidden() {
        return loginInfoHidden;
    }

    public void setLoginInfoHidden(boolean hidden) {
        loginInfoHidden = hidden;
    }

    /** The A/B-test retry TTL the UI process sent; the dispatcher is told too. */
    public void setLongValue(long value) {
        longValue = value;
        RequestDispatcher.getInstance().setTestRetryTtl(value);
    }

    public long getLongValue() {
        return longValue;
    }
}
