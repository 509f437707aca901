package com.netease.nimlib.push;

/**
 * The login settings of a login reply as the login handler reads them: the push settings, the
 * push filter (the push mode) and the push token the server holds for this device.
 */
public class LoginConfig extends PushConfig {

    private final String token;
    private final String pushToken;

    public LoginConfig(PushConfig pushConfig, String pushToken) {
        this.token = pushConfig.getToken();
        setPushFlag(pushConfig.getPushFlag());
        setPushMode(pushConfig.getPushMode());
        this.pushToken = pushToken;
    }

    @Override
    public String getToken() {
        return token;
    }

    /** Same as getPushMode. */
    public int getPushFilter() {
        return getPushMode();
    }

    public String getPushToken() {
        return pushToken;
    }
}
