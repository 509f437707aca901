package com.netease.nimlib.session;

/**
 * How the session history is kept reliable, as the server's sync sets it: the reliable type and
 * the NOS download domain. Until the server sends one the default applies.
 */
public class SessionConfig {
    private static final SessionConfig DEFAULT = new SessionConfig(0, null);
    private static volatile SessionConfig current;

    private final int reliableType;
    private final String nosdl;

    public SessionConfig(int reliableType, String nosdl) {
        this.reliableType = reliableType;
        this.nosdl = nosdl;
    }

    public static SessionConfig getDefault() {
        return DEFAULT;
    }

    /** The config in use: the server's, else the default. */
    public static SessionConfig getInstance() {
        SessionConfig config = current;
        return config != null ? config : DEFAULT;
    }

    public static void setCurrent(SessionConfig config) {
        current = config;
    }

    public int getReliableType() {
        return reliableType;
    }

    public String getNosdl() {
        return nosdl;
    }
}
