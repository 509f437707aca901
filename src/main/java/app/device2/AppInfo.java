/*
 * Caches the app's version name, version code and a derived device ID in static fields, and fills
 * each one lazily on first request. The version getters return the cached value if it is usable;
 * otherwise they call loadPackageInfo, which sets both version fields in one PackageManager query.
 * getDeviceId stores the ID it derives, so later calls reuse it.
 */
package app.device2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

import strings.StringMatcher;
import strings.StringUtils;

import app.text.StringDecoder;

/*
 * Retrieves the app's version name, version code, and device ID.
 */
public final class AppInfo {

    public static int flags = 1;

    public static boolean ready;

    public static long versionCode = 0;

    public static String versionName = StringDecoder.stripNoiseChars("");

    public static String deviceId = StringDecoder.stripNoiseChars("");

    /** The publisher AppInfoBuilder reads; empty as the fields above start (a guess: nothing in the tree sets it). */
    public static String publisher = StringDecoder.stripNoiseChars("");

    /**
     * Any Exception, including an unknown package, is only printed, and a null result returns
     * early; in both cases the fields keep their previous values.
     */
    public static void loadPackageInfo(Context context) {
        try {
            PackageInfo packageInfo =
                    context
                            .getPackageManager()
                            .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_CONFIGURATIONS);
            if (packageInfo == null) {
                return;
            }
            versionName = packageInfo.versionName;
            // From API 28 the long code also carries the major version in its upper 32 bits;
            // earlier releases only expose the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getVersionName(Context context) {
        String str = versionName;
        if (!StringUtils.isNullOrBlank(str)) {
            return str;
        }
        loadPackageInfo(context);
        return versionName;
    }

    public static String getDeviceId(Context context) {
        String str = deviceId;
        if (!StringUtils.isNullOrBlank(str)) {
            return str;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.stripNoiseChars("and$roi%d_i&d"));
        // A blank value, or one equal to a fixed decoded value, gets a random UUID instead; it
        // changes on each computation because only the static field holds it.
        if (StringUtils.isNullOrBlank(androidId)
                || StringDecoder.stripNoiseChars(
                        "977$4d5%6d6&82e'549(c")
                .equals(androidId)) {
            androidId = UUID.randomUUID().toString();
        } else {
            // Both UUID halves come from the same sign-extended 32-bit hash, with the low half
            // shifted left by 32: a hash of 1 gives high bits 1 and low bits 4294967296.
            androidId =
                    new UUID(
                                    (long) androidId.hashCode(),
                                    (long) androidId.hashCode() << 32)
                            .toString();
        }
        androidId = StringMatcher.replace(androidId, StringDecoder.stripNoiseChars("-"), StringDecoder.stripNoiseChars(""), false);
        deviceId = androidId;
        return androidId;
    }

    public static long getVersionCode(Context context) {
        long j = versionCode;
        // A value of zero or less means the code is not loaded yet, so each call retries the
        // lookup for as long as it keeps failing.
        if (j > 0) {
            return j;
        }
        loadPackageInfo(context);
        return versionCode;
    }
}
