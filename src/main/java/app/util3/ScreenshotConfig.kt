package app.util3

import app.account3.Session
import app.prefs.AppPrefs
import com.beltevik.lib.cloudconfig.core.ConfigManager

object ScreenshotConfig {

    // Use a lazy delegate for the remote check
    private val lazyRemoteEnabled: Lazy<Boolean> = lazy {
        // Runs only once, on first access: checks the remote whitelist.
        val group = AppUtils.stripNoiseChars("bas\$e")
        val function = AppUtils.stripNoiseChars("scr\$een%sho&t_f'unc(tio)n")

        // A missing ConfigManager throws here. Kotlin's lazy does not cache a failure, so every
        // call retries and throws until init has run.
        val whiteList = (ConfigManager.instance
            ?: throw IllegalStateException(AppUtils.stripNoiseChars("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st")))
            .getConfig(group, function)
            .getObject(List::class.java, AppUtils.stripNoiseChars("whi\$te_%lis&t"), null) as List<*>?

        // A missing whitelist counts as not enabled.
        whiteList?.any { it -> it == Session.uid } ?: false
    }

    @JvmStatic fun isScreenshotEnabled(): Boolean {
        // Get the remote result using lazy.
        // The first time this is called, the whitelist check will run.
        // Every time after, it will return the cached result.
        val remoteEnabled = lazyRemoteEnabled.value

        val keyName = AppUtils.stripNoiseChars("scr\$een%_sh&ot_'ena(ble")
        val defaultValue = false

        // Get local preference
        val localEnabled = AppPrefs.prefs.getBoolean(keyName, defaultValue)

        AppLogger.d(
            AppUtils.stripNoiseChars("Scr\$een%sho&tUt'il"),
            AppUtils.stripNoiseChars("rem\$ote%Ena&ble'=") + remoteEnabled +
                    AppUtils.stripNoiseChars(",sc\$ree%nsh&otE'nab(le=") + localEnabled
        )

        // The local preference is read on every call, but the remote result stays fixed after its
        // first successful check.
        return localEnabled || remoteEnabled
    }
}
