/*
 * Stand-in for the billing library's log and answer-bundle helper under its short names: warnings
 * to the log, and the response code and debug message of a service answer.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zzb {
    private zzb() {
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The answer's response code; 6 (error) when there is no answer. */
    public static int zzb(Bundle answer, String tag) {
        if (answer == null) {
            zzk(tag, "Unexpected null bundle received!");
            return 6;
        }
        return answer.getInt("RESPONSE_CODE", 0);
    }

    /** The answer's debug message, empty when there is none. */
    public static String zzg(Bundle answer, String tag) {
        if (answer == null) {
            return "";
        }
        String message = answer.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
