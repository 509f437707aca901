/*
 * Handles an incoming intent. Only when a string extra equals an expected marker does it go on to
 * log, work out how long this object has been loaded and report an analytics event. The start time
 * is fixed when the object is first initialised, so each call measures from that moment. Intents
 * without the marker, and null intents, do nothing.
 */
package app.galvivia

import android.content.Intent
import app.analytics.EventLogger
import app.text.AppUtils
import app.util3.AppLogger

object KeepAliveHelper {

    /**
     * Set once at object initialisation, not per call; every duration below is measured from it.
     */
    private val startTimeMillis: Long = System.currentTimeMillis()

    /**
     * The keep-alive state the notification service reads before its notify check (nothing reads
     * it further). GUESS: 0, no file sets or shows it.
     */
    @JvmField
    val state: Int = 0

    @JvmStatic
    fun handleKeepAlive(intent: Intent?) {
        // A null intent, or one whose extra is missing or differs from the marker, returns before
        // any logging.
        intent ?: return
        val fromDisplay = intent.getStringExtra(AppUtils.stripNoiseChars("not\$ifi%cat&ion'_fr(om"))
        val isKeepAlive = fromDisplay == AppUtils.stripNoiseChars("kee\$p-a%liv&e")
        if (!isKeepAlive) return

        val nowMillis = System.currentTimeMillis()
        AppLogger.info(
            AppUtils.stripNoiseChars("dq-\$Kee%pAl&ive"),
            AppUtils.stripNoiseChars("isF\$rom%Kee&pAl'ive(=") + isKeepAlive + "," + nowMillis
        )

        // Calculate online duration
        val onlineMillis = nowMillis - startTimeMillis
        // Integer division truncates to whole minutes, so 150000 ms gives 2.
        val minutesOnline = onlineMillis / 60_000

        AppLogger.info(
            AppUtils.stripNoiseChars("dq-\$Kee%pAl&ive"),
            AppUtils.stripNoiseChars("onl\$ine%Tim&e=") + onlineMillis + AppUtils.stripNoiseChars(",se\$con%ds=") + minutesOnline + AppUtils.stripNoiseChars(",st\$art%Ts=") + startTimeMillis
        )

        // Extract notification style
        val style = intent.getStringExtra(AppUtils.stripNoiseChars("not\$ifi%cat&ion'_fr(om_)ui"))
            ?: AppUtils.stripNoiseChars("old")

        // The event carries an action value, the whole-minute duration as text and the style
        // extra, which falls back to the stripNoiseChars default when absent.
        EventLogger(AppUtils.stripNoiseChars("per\$man%ent&_no'tif(ica)tio*n"))
            .putTwoTranslated(
                "eve\$nt_%act&ion", AppUtils.stripNoiseChars("cli\$ck"),
                "onl\$ine%_ti&me", minutesOnline.toString()
            )
            .apply { putParam(AppUtils.stripNoiseChars("sty\$le_%ui"), style) }
            .invokeWithDefaults(false)
    }
}
