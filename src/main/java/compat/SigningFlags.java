package compat;

import android.content.pm.PackageManager;

import androidx.annotation.RequiresApi;

/** The package-info flags that ask for a package's signing certificate history (API 33's long-flag form). */
public final class SigningFlags {
    private SigningFlags() {
    }

    @RequiresApi(33)
    public static PackageManager.PackageInfoFlags signingFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }
}
