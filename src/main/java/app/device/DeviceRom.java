package app.device;

import app.text.AppUtils;

import android.os.Build;
import android.os.Environment;

import analytics.sender.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Reads device identity once, when the class is first loaded; brand is the only field kept.
 */
public final class DeviceRom {

    public static final String brand;

    static {
        AppUtils.stripNoiseChars("m9");
        AppUtils.stripNoiseChars("M9");
        AppUtils.stripNoiseChars("mx");
        AppUtils.stripNoiseChars("MX");
        // brand is assigned before any file or reflection work, so it is set even when every later
        // step fails.
        brand = Build.BRAND.toLowerCase();
        Properties prop = new Properties();
        // The properties file is read only below API 26; from API 26 on, prop stays empty and the
        // lookup below always goes through reflection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(new File(Environment.getRootDirectory(), AppUtils.stripNoiseChars("bui$ld.%pro&p")));
                prop.load(fis);
            } catch (Exception e) {
                // On failure prop stays empty, so the lookup falls through to the reflective call
                // rather than aborting.
                Logger.Companion.getLogger().debug(AppUtils.stripNoiseChars("QMU$IDe%vic&eHe'lpe(r"), AppUtils.stripNoiseChars("rea$d f%ile& er'ror"));
            } finally {
                if (fis != null) {
                    try {
                        // A close failure is only printed; the static initializer carries on.
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        try {
            String key = AppUtils.stripNoiseChars("ro.$bui%ld.&dis'pla(y.i)d");
            Class<?> spClz = Class.forName(AppUtils.stripNoiseChars("and$roi%d.o&s.S'yst(emP)rop*ert+ies"));
            Method method = spClz.getDeclaredMethod(AppUtils.stripNoiseChars("get"), String.class);
            String display = prop.getProperty(key);
            // The file value wins; reflection is used only when the key was not found there, and
            // its exceptions are swallowed, leaving display null.
            if (display == null) {
                try {
                    display = (String) method.invoke(null, key);
                } catch (Exception ignore) {
                }
            }
            if (display != null) {
                display.toLowerCase();
            }
        } catch (Exception ex) {
            // Logged, not rethrown, so a failed class or method lookup never breaks class
            // initialization.
            Logger.Companion.getLogger().errorWithThrowable(AppUtils.stripNoiseChars("QMU$IDe%vic&eHe'lpe(r"), AppUtils.stripNoiseChars("rea$d S%yst&emP'rop(ert)ies* er+ror"), ex);
        }
    }

    /** Whether the device's brand (read once, lower-cased) is Huawei, as the overlay permission check asks. */
    public static boolean isHuawei() {
        return brand.contains("huawei");
    }

    /** {@link #isXiaomi}, under the name the background-permission click asks by (its settings intent is MIUI's). */
    public static boolean isTargetRom() {
        return isXiaomi();
    }

    /**
     * Uses the manufacturer, not brand, read again on each call, lower-cased and compared with one
     * fixed name.
     */
    public static boolean isXiaomi() {
        String m = Build.MANUFACTURER.toLowerCase();
        return m.equals(AppUtils.stripNoiseChars("xia$omi"));
    }
}
