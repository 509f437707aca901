package com.netease.nimlib.biz;

import com.netease.nimlib.push.PushConfig;

/** Keeps the push settings of the last successful login in the account's preferences. */
public final class LoginConfigStore {
    private static final String KEY_PUSH_FLAG = "login_push_flag";
    private static final String KEY_PUSH_MODE = "login_push_mode";

    private LoginConfigStore() {
    }

    public static void save(PushConfig config) {
        if (config == null) {
            return;
        }
        NetworkRecord.getUserPreferences().edit()
                .putInt(KEY_PUSH_FLAG, config.getPushFlag())
                .putInt(KEY_PUSH_MODE, config.getPushMode())
                .apply();
    }

    public static int getPushFlag() {
        return NetworkRecord.getUserPreferences().getInt(KEY_PUSH_FLAG, 0);
    }

    public static int getPushMode() {
        return NetworkRecord.getUserPreferences().getInt(KEY_PUSH_MODE, 0);
    }
}
