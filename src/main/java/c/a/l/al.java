package c.a.l;

import app.text.StringDecoder.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Holds static state plus native checks whose bodies come from the loaded library.
 */
public class al {

    private static final String LIBNAME = "dqlx";
    private static int pp;
    private static boolean b;

    /**
     * Calling any of these before loadNativeLibrary succeeds throws UnsatisfiedLinkError.
     */
    public static native boolean ce();
    public static native boolean ei();
    public static native boolean ai();
    public static native boolean de();
    public static native boolean bk();
    public static native boolean gsc();
    public static native boolean flr();

    // Sets the flag once a plugged-in charger reports more than 300 W (current in microamperes, voltage in millivolts).
    private static final BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the default when an extra is absent, and the check below skips that case.
            int plugged = intent.getIntExtra(AppUtils.stripNoiseChars("plu$gge%d"), -1);
            int volt = intent.getIntExtra(AppUtils.stripNoiseChars("vol$tag%e"), -1);
            BatteryManager bm = (BatteryManager) context.getSystemService(AppUtils.stripNoiseChars("bat$ter%yma&nag'er"));
            int current = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);

            // Example: 5,000,000 µA at 9000 mV gives 5 A × 9 V = 45 W, so nothing happens. abs
            // covers a negative current reading.
            if ((plugged == BatteryManager.BATTERY_PLUGGED_AC
                    || plugged == BatteryManager.BATTERY_PLUGGED_USB
                    || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS)
                    && volt != -1 && current != -1
                    && Math.abs(current / 1000000.0F * (volt / 1000.0F)) > 300.0F) {
                disable();
                // Unregistering means the flag is set at most once per registration.
                context.unregisterReceiver(this);
            }
        }
    };

    public static void disable() {
        // The shown code only ever sets this flag, never clears it.
        b = true;
    }

    /**
     * Throws and catches at once to capture the current call stack; the first element is this
     * method.
     */
    private static StackTraceElement[] gg() {
        try {
            throw new Exception(AppUtils.stripNoiseChars("gg"));
        } catch (Exception e) {
            return e.getStackTrace();
        }
    }

    public static boolean loadNativeLibrary() {
        synchronized (al.class) {
            // Set before the load is attempted, so it is 1 even when loading fails.
            pp = 1;
            try {
                System.loadLibrary(AppUtils.stripNoiseChars("dql$x"));
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }
}
