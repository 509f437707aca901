/*
 * Finds which package installed this app. It prefers the install source info on Android 11 and
 * later and falls back to the older installer lookup. It remembers the result in a static field
 * for later calls.
 */
package app.install3;

import app.text.AppUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 获取应用的安装来源包名
 */
public final class InstallerPackage {
    public static String cachedInstaller =  AppUtils.stripNoiseChars("");
    /** {@link #getInstallerPackage} under the name the feature submit reads the install source by. */
    public static String getName(Context context) {
        return getInstallerPackage(context);
    }

    public static String getInstallerPackage(Context context) {
        String cachedInstallerReal;
        try {
            // Only a non-empty cached name short-circuits; otherwise the package manager is asked
            // again.
            if (cachedInstaller.length() > 0) {
                return cachedInstaller;
            }
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            //API 30 Android 11.0（R）及以上，取 安装来源 包名；
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                cachedInstallerReal = packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                cachedInstallerReal = null;
            }
            //如果第一个获取安装源方式获取不到安装渠道
            if (cachedInstallerReal == null) {
                cachedInstallerReal = packageManager.getInstallerPackageName(packageName);
            }
            //结果写入缓存，获取不到时缓存空串
            cachedInstaller = cachedInstallerReal != null ? cachedInstallerReal : AppUtils.stripNoiseChars("");
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException leaves the cached value untouched, so the next call repeats
            // the lookup.
            cachedInstallerReal = AppUtils.stripNoiseChars("");
        }
        // A null from both lookups returns the fallback string instead, as the catch does.
        return cachedInstallerReal !=null ?cachedInstallerReal : AppUtils.stripNoiseChars("");
    }
}
