/*
 * Builds a LazyPreferences over a PrefsSettings made from a name that AppUtils.stripNoiseChars
 * returns, DEFAULT visibility and false. StoreHolder is a class, so each instance keeps its own
 * LazyValue, while all instances share one StoreFactory.
 */
package app.storage

import app.prefs4.LazyPreferences
import app.prefs4.PrefsSettings
import app.prefs4.VisibilityMode
import app.text.AppUtils
import common.LazyValue

class StoreHolder {

    val lazyStore: LazyValue<LazyPreferences> = LazyValue(StoreFactory)

    /** The rank table store itself, built on first use, as the fans rank panel reads it. */
    val store: LazyPreferences
        get() = lazyStore.value

    private object StoreFactory : Function0<LazyPreferences> {
        override fun invoke(): LazyPreferences {
            val visibilityMode = VisibilityMode.DEFAULT
            val sanitizedName = AppUtils.stripNoiseChars("ran\$k_t%abl&e")

            // require throws IllegalArgumentException with the stripped message text when the
            // stripped name is empty.
            require(sanitizedName.isNotEmpty()) {
                AppUtils.stripNoiseChars("pre\$fer%enc&es 'nam(e m)ust* no+t b,e n-ull. or/ em0pty")
            }

            val prefs = PrefsSettings(sanitizedName, visibilityMode, false)
            return LazyPreferences(prefs)
        }
    }
}
