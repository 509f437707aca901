/*
 * Builds a value from a cleaned fixed prefix followed by the app's version name. The version name
 * is read from the context once and then reused.
 */
package app.config.sync

import android.content.Context
import app.device2.AppInfo
import app.settings2.ValueProvider
import app.text.AppUtils

class AppSignature(context: Context) : ValueProvider {

    val signatureCache: String by lazy {
        AppInfo.getVersionName(context)
    }

    override fun getValue(): String {
        return AppUtils.stripNoiseChars("___\$_si%gna&tur'e") + signatureCache
    }
}
