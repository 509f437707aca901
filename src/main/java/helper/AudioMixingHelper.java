package helper;

import android.util.Log;

/** The result of an RTC engine call: a negative code is an error, logged here and handed back. */
public final class AudioMixingHelper {
    private AudioMixingHelper() {
    }

    public static int checkResult(int result) {
        if (result < 0) {
            Log.w("RtcResult", "RTC call failed with code " + result);
        }
        return result;
    }
}
