/*
 * Looks up the combo view in the bound activity and, when it is found, sets its long-press delay
 * and repeat interval from the config loader. Each call re-reads both values, passing 500 and 300
 * alongside their keys. It returns null when the view is missing.
 */
package app.liveroom.ui

import app.text.AppUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.widget.ComboView
import com.beltevik.lib.cloudconfig.core.ConfigManager

class ComboViewConfigurer(
    private val binding: CallMissedBaseBinding
) : Function0<ComboView?> {
    override operator fun invoke(): ComboView? {
        return binding.activity.findViewById<ComboView?>(R.id.comboView)?.apply {
            setLongPressDelay(ConfigManager.getLoader(AppUtils.stripNoiseChars("bas\$e"), AppUtils.stripNoiseChars("liv\$e_c%omb&o_c'onf(ig")).getLong(AppUtils.stripNoiseChars("lon\$g_p%res&s_d'ela(y"), 500L))
            setLongPressInterval(ConfigManager.getLoader(AppUtils.stripNoiseChars("bas\$e"), AppUtils.stripNoiseChars("liv\$e_c%omb&o_c'onf(ig")).getLong(AppUtils.stripNoiseChars("lon\$g_p%res&s_i'nte(rva)l"), 300L))
        }
    }
}
