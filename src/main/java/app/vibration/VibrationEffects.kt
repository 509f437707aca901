package app.vibration

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The combo tap's vibration effect, as the gift combo animation makes it on API 26 and later. */
object VibrationEffects {

    /**
     * A one-shot vibration of [amplitude] (1..255), 71 ms long: the length the combo animation
     * vibrates for before API 26, where it calls vibrate(71).
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(amplitude: Int): VibrationEffect = VibrationEffect.createOneShot(71L, amplitude)
}
