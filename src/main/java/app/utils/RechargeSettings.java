package app.utils;

import app.util3.UserConfigStore;

/** The recharge activity settings of app.util3.UserConfigStore under the holder name the promotion list reads. */
public final class RechargeSettings {
    private RechargeSettings() {
    }

    public static int getRechargeActUi() {
        return UserConfigStore.INSTANCE.getRechargeActUi();
    }
}
