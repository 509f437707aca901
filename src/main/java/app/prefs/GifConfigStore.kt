package app.prefs

import app.prefs4.LazyPreferences
import app.prefs4.Preferences
import app.prefs4.PrefsSettings
import app.prefs4.VisibilityMode
import app.text.AppUtils

class GifConfigStore {
    @JvmField
    val prefsLazy = lazy {
        val name = AppUtils.stripNoiseChars("gif\$t_c%onf&ig")
        if (name.length == 0) {
            throw IllegalArgumentException(
                AppUtils.stripNoiseChars("pre\$fer%enc&es 'nam(e m)ust* no+t b,e n-ull. or/ em0pty")
            )
        }
        LazyPreferences(
            PrefsSettings(
                name,
                VisibilityMode.DEFAULT,
                false
            )
        )
    }

    val prefs: Preferences
        get() = prefsLazy.value as Preferences

    val enterTime: Int
        get() = prefs.getInt(
            AppUtils.stripNoiseChars("ent\$er_%tim&e"),
            0
        )

    /** [enterTime] under the name the gift banner step reads its enter duration by. */
    val enterDuration: Int
        get() = enterTime

    /**
     * An unset value reads as 30, while an unset enterTime reads as 0.
     */
    val runwayMaxLen: Int
        get() = prefs.getInt(
            AppUtils.stripNoiseChars("run\$way%_ma&x_l'en"),
            30
        )

    /** [enterTime] under the name the float banner animation step (FloatAnimationSuspend) reads it by. */
    fun getEnterDelay(): Int = enterTime

    /** [prefs] under the name the float banner animation step reads its stop and exit times from. */
    fun preferences(): Preferences = prefs

    /** [runwayMaxLen], the most gift banners the float queue holds, under the name the banner overlay asks it by. */
    fun maxSize(): Int = runwayMaxLen
}
