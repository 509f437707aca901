/*
 * Reads two strings once from a remote config section when the object is first initialized, and
 * exposes them as fixed fields.
 */
package app.call.report

import app.text.StringDecoder
import com.beltevik.lib.cloudconfig.core.ConfigManager
import common.LazyValue
import support.ConfigLookup

object SelectionPrefs {

    /** 国家 */
    @JvmField val selectedCountry: String

    /** 语言 */
    @JvmField val selectedLanguage: String

    init {
        // Both values are captured in init, so config changes after the first access are not seen.
        val preferences = LazyValue { ConfigLookup.requireConfig("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, StringDecoder.decodeSafe("app\$_ui"), StringDecoder.decodeSafe("fun\$_we%b_i&nfo")) }
        selectedCountry = preferences.value.getString(StringDecoder.decodeSafe("sel\$_co%us"), StringDecoder.decodeSafe(""))
        selectedLanguage = preferences.value.getString(StringDecoder.decodeSafe("sel\$_la%n"), StringDecoder.decodeSafe(""))
    }

}
