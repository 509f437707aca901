/*
 * Static helpers for app and device details. The session ID lives in a static field backed by
 * FileCache under a decoded key, and the package-info helpers swallow exceptions and return null
 * or 0. advertisingId is a static field that AdvertisingIdFetcher writes and the no-argument
 * getNetworkType returns. getNetworkType(Context) sets up ConnectivityHelper's static connectivity
 * manager once and then reads the subtype.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import app.paysdk.PaySdk;
import app.connectivity.ConnectivityHelper;
import app.text.StringDecoder;

import java.util.UUID;

public final class DeviceInfo2 {

    public static String sessionId;

    /**
     * Being synchronized, concurrent first callers get one UUID. The lookup order is the static
     * field, then the file cache, then a new random UUID that is saved back. A UUID string has its
     * first '-' at index 8, not 13, so FileCache's expiry check never strips or expires it.
     */
    public static synchronized String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = FileCache.from(PaySdk.getApplication()).get(
                StringDecoder.decode("sid"));
            if (TextUtils.isEmpty(sessionId)) {
                sessionId = UUID.randomUUID().toString();
                FileCache.from(PaySdk.getApplication()).put(
                    StringDecoder.decode("sid"), sessionId);
            }
        }
        return sessionId;
    }

    /**
     * 获取包名
     */
    public static String getPackageName(Context context) {
        try {
            // Asking the package manager for this package's own name returns that same name, and
            // any lookup failure yields null.
            String pkName = context.getPackageName();
            String versionName = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(pkName, 0).packageName;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取App名称
     */
    public static String getAppName(Context context) {
        try {
            // Appending "" turns the CharSequence label into a String.
            return context.getApplicationContext().getPackageManager()
                    .getApplicationLabel(context.getApplicationInfo()) + "";
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取应用版本号
     */
    public static int getVersionCode(Context context) {
        try {
            // Returns the int versionCode field, or 0 if the lookup throws.
            return context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取应用版本名称
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ConnectivityHelper networkInfo;
    public static String advertisingId;

    /** The advertising id (gaid), under the name the Google Play order reads it by. */
    public static String getNetworkType() {
        return advertisingId;
    }

    /**
     * networkInfo only guards the one-time setup; the returned value always comes from the static
     * getNetworkSubType. Any exception yields the decoded fallback string.
     */
    public static String getNetworkType(Context context) {
        try {
            if (networkInfo == null) {
                ConnectivityHelper helper = new ConnectivityHelper();
                // The manager is set only if no earlier call set it, and a failure to obtain it is
                // ignored, leaving it null.
                if (ConnectivityHelper.connectivityManager == null) {
                    try {
                        ConnectivityHelper.connectivityManager = (ConnectivityManager) context.getSystemService(
                            StringDecoder.decode("con$nec%tiv&ity"));
                    } catch (Exception e) {
                        // ignored
                    }
                }
                networkInfo = helper;
            }
            return ConnectivityHelper.getNetworkSubType();
        } catch (Exception e) {
            return StringDecoder.decode("unk$now%n");
        }
    }

}
