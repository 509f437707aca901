/*
 * Gives lazy access to the device's default vibrator, fetched once on first read: through a
 * VibratorManager service on Android 12 (S) and later, and as a Vibrator service before that. Any
 * failure, or a service of the wrong type, yields null.
 */
package app.util3

import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import app.context2.MainApplication
import app.text.StringDecoder

object VibratorHolder {
    val vibratorLazy : Lazy<Vibrator?>
    init {
        vibratorLazy = lazy {
            runCatching {
                val appContext = MainApplication.instance

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager = appContext.getSystemService(StringDecoder.decode("vib\$rat%or_&man'age(r")) as? VibratorManager
                    vibratorManager?.defaultVibrator
                } else {
                    appContext.getSystemService(StringDecoder.decode("vib\$rat%or")) as? Vibrator
                }
            }.getOrNull()
        }
    }
}
