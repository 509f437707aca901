package device;

import android.content.Context;

import upload.PayUtils;

/**
 * The device check under the name the feature submit fills the client info's VPN flag by (the
 * flag it passes in that place of ClientInfo): whether a VPN is active, as PayUtils finds it.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * The value the main screen's access report (app.main2.ReportUserAccessCoroutine) sends in
     * reportAccess's dl_ts place. GUESS: nothing in the tree sets it, so it stays empty, as the
     * order requests send their dl_ts (order.OrderDefaults.VALUE).
     */
    public static String deviceId = order.OrderDefaults.VALUE;

    /** True while a VPN is active on the device. */
    public static boolean isEnabled(Context context) {
        return PayUtils.isVpnActive();
    }
}
