/*
 * Holds a mutable record state and a screen record flag read once from cloud config, on first
 * access, from the base section's key, defaulting to true.
 */
package app.util3

import support.ConfigLookup as CloudConfigHelper
import app.text.StringDecoder
import com.beltevik.lib.cloudconfig.core.ConfigManager

object ScreenRecordSettings {

    var recordState = 0
    
    val screenRecordFlag by lazy {
        val section = StringDecoder.decode("bas\$e")
        val key = StringDecoder.decode("nim\$_sc%ree&n_r'eco(rd")
        CloudConfigHelper.obtain("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, section, key)
            .getBoolean(StringDecoder.decode("rec\$ord"), true)
    }
}
