package app.galvivia

import android.content.Intent
import android.net.Uri
import app.AppHolder
import app.analytics.EventLogger
import app.text.AppUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The UPI payment apps installed on the device: the packages that can open a UPI pay link, as the
 * pay transaction starter lists them. The start scans once; the product requests send the list and
 * whether any was found.
 */
object PaymentAppScanner {

    private val foundPackages = CopyOnWriteArrayList<String>()

    @Volatile
    private var scanned = false

    @JvmStatic
    fun scanInstalledPackages() {
        val intent = Intent(AppUtils.stripNoiseChars("and\$roi%d.i&nte'nt.(act)ion*.VI+EW"))
        intent.data = Uri.parse(AppUtils.stripNoiseChars("upi\$://%pay"))
        val packages = AppHolder.application.packageManager.queryIntentActivities(intent, 0)
            .map { it.activityInfo.packageName }
            .distinct()
        foundPackages.clear()
        foundPackages.addAll(packages)
        scanned = true
    }

    @JvmStatic
    fun checkHasPayApp(): Boolean = foundPackages.isNotEmpty()

    /** The found packages, comma separated (the form the pay_apps request field takes). */
    @JvmStatic
    fun foundPackageList(): String = foundPackages.joinToString(",")

    /** True once a scan has run and found a pay app. */
    @JvmStatic
    fun isEnabled(): Boolean = scanned && checkHasPayApp()

    /** Reports the scan result under the scene given (the event is named by the scene). */
    @JvmStatic
    fun reportScan(scene: String) {
        EventLogger(scene)
            .putParam(AppUtils.stripNoiseChars("pay\$_ap%ps"), foundPackageList())
            .invokeWithDefaults(false)
    }
}
