/*
 * Gives subclasses a preferences store that is built on first use under a fixed decoded name, and
 * writes numbers into it according to their runtime type.
 */
package app.download

import app.prefs4.LazyPreferences
import app.prefs4.Preferences
import app.prefs4.PrefsSettings
import app.prefs4.VisibilityMode
import app.text.StringDecoder

abstract class PreferenceHolder {

    /**
     * The block runs once, on the first getConfig call, and throws IllegalArgumentException before
     * any store is built if the decoded name is empty.
     */
    @JvmField
    val config = lazy {
        val mode = VisibilityMode.DEFAULT
        val name = StringDecoder.decode("dow\$nlo%ad")
        if (name.length == 0) {
            throw IllegalArgumentException(StringDecoder.decode("pre\$fer%enc&es 'nam(e m)ust* no+t b,e n-ull. or/ em0pty"))
        }
        LazyPreferences(PrefsSettings(name, mode, false))
    }

    /**
     * Casts the lazy value to Preferences, so a value of another type fails here with
     * ClassCastException.
     */
    fun getConfig(): Preferences {
        val value = config.value
        return value as Preferences
    }

    /** [when] under the name the download manager stores a file's length and state by. */
    fun setValue(number: Number, key: String) = `when`(number, key)

    /**
     * Chooses the write by the boxed runtime class: Int, Long, Float and Double each reach a put,
     * while a Short or Byte matches no branch and nothing is stored.
     */
    fun `when`(number: Number, key: String) {
        val value: Any = number
        if (value is Int) {
            getConfig().putInt(value, key)
        } else if (value is String) {
            getConfig().putString(key, value)
        } else if (value is Long) {
            getConfig().putLong(value, key)
        } else if (value is Boolean) {
            getConfig().putBoolean(key, value)
        } else if (value is Float) {
            getConfig().putFloat(value, key)
        } else if (value is Double) {
            getConfig().putDouble(value, key)
        }
    }
}
