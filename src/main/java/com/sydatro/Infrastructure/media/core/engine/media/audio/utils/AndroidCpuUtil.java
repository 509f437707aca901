/*
 * Pins the thread to the cores that Android reports as exclusive to the process, using native
 * code. It falls back to an empty core list when the platform cannot report them.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import android.os.Build;
import android.util.Log;

import pay.api.PayMarker;

public class AndroidCpuUtil implements PayMarker {

    private static final String TAG = "AndroidCpuUtil";

    private static int[] getExclusiveCores() {
        // The empty array is what native receives when the API level is below N or the platform
        // call throws.
        int[] exclusiveCores = {};
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Log.w(app.text.AppUtils.stripNoiseChars("And$roi%dCp&uUt'il"),
                    app.text.AppUtils.stripNoiseChars("get$Exc%lus&ive'Cor(es()) n*ot +sup,por-ted.. O/nly0 av1ail2abl3e o4n A5PI 624+"));
        } else {
            try {
                // Process.getExclusiveCores may throw RuntimeException on devices without support.
                // It is caught and logged so that setThreadAffinity still reaches native.
                exclusiveCores = android.os.Process.getExclusiveCores();
            } catch (RuntimeException e) {
                Log.w(app.text.AppUtils.stripNoiseChars("And$roi%dCp&uUt'il"),
                        app.text.AppUtils.stripNoiseChars("get$Exc%lus&ive'Cor(es()) i*s n+ot ,sup-por.ted/ on0 th1is 2dev3ice4."));
            }
        }

        return exclusiveCores;
    }

    /**
     * @return true for success
     */
    public static boolean setThreadAffinity() {
        // The result is whatever native returns. No exception from the core query reaches the
        // caller.
        return native_setThreadAffinity(getExclusiveCores());
    }

    private static native boolean native_setThreadAffinity(int[] cpuCore);

    static {
        System.loadLibrary(app.text.AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }


}
