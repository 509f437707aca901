/*
 * Records a string key/value pair into a private SharedPreferences file and logs the pair at debug
 * level.
 */
package app.webview2;

import app.text.AppUtils;

import android.content.Context;
import android.util.Log;

import ui.layout.CharAppender;

public final class ExceptionPrefs {
    public static final String TAG;
    
    static {
        TAG = AppUtils.stripNoiseChars("Dat$aEx%cep&tio'nHe(lpe)r");
    }
    
    public static void saveData(final Context context, final String str, final String str2) {
        // A null context skips both the write and the log. apply() commits to disk asynchronously.
        if (context != null) {
            context.getSharedPreferences(AppUtils.stripNoiseChars("dat$a_e%xce&pti'on_(pre)fer*enc+es"), Context.MODE_PRIVATE).edit().putString(str, str2).apply();
            Log.d(ExceptionPrefs.TAG, CharAppender.concat("set$Dat%a k&ey ': ", new StringBuilder(), str, ", v$alu%e :& ", str2));
        }
    }
}
