/*
 * Holds process-wide device values: the build brand lowercased with Locale.ROOT, so the device
 * locale cannot change it, and two mutable integer fields.
 */
package app.overlay2;

import android.os.Build;

import java.util.Locale;

public final class DeviceInfo2 {

    public static final String brand = Build.BRAND.toLowerCase(Locale.ROOT);

    public static int deviceFlags;

    public static int deviceLevel;
}
