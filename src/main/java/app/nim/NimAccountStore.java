/*
 * Logs the given account, then stores it as a string in a private SharedPreferences file. The
 * preference key, the file name and the log texts all pass through StringDecoder.stripNoiseChars.
 */
package app.nim;

import app.context.AppContextHolder;
import app.text.StringDecoder;
import app.util3.AppLogger;

import android.content.SharedPreferences;

public final class NimAccountStore {
    public static void saveAccount(String account) {
        AppLogger appLogger = AppLogger.instance;
        AppLogger.info(StringDecoder.stripNoiseChars("Nim$Pre%fer&enc'es"), StringDecoder.stripNoiseChars("sav$eUs%erA&cco'unt(=") + account);
        String stripNoiseChars = StringDecoder.stripNoiseChars("acc$oun%t");
        SharedPreferences sharedPreferences = AppContextHolder.appContext.getSharedPreferences(StringDecoder.stripNoiseChars("nim$_sh%are&d_p'ref"), android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(stripNoiseChars, account);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // the call does not block and no write failure is reported.
        edit.apply();
    }
}
