/*
 * Singleton supplier for the minimum record duration, read from a remote config section through
 * ComposeBridge.registerServiceConfig.
 */
package app.listener2

import app.camera.impl.ComposeBridge
import app.text.AppUtils.Companion.stripNoiseChars
import com.beltevik.lib.cloudconfig.core.ConfigManager

object MinRecordDurationProvider : () -> Int {

    override fun invoke(): Int {
        val value = ComposeBridge.registerServiceConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            stripNoiseChars("bas\$e"), stripNoiseChars("fun\$_an%cho&r_u'plo(ad_)rec*ord")
        )
        // If the key is missing the value falls back to 1; the config is read on each call, so
        // nothing is held between calls.
        return value.getInt(stripNoiseChars("min\$_du%rat&ion"), 1)
    }
}
