/*
 * Lazily creates one shared provider, which returns the package name that the given Android
 * Context reports.
 */
package app.packagename;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PackageNameProvider implements PackageNameSource {

    public static final Object lock = new Object();
    public static PackageNameProvider instance;

    @NonNull
    public static PackageNameSource getInstance() {
        // The lock is taken only while instance is still null, and the second check inside it
        // stops two racing threads from both creating an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PackageNameProvider();
                }
            }
        }
        return instance;
    }

    @NonNull
    public synchronized String getPackageName(@NonNull final Context context) {
        return context.getPackageName();
    }

}
