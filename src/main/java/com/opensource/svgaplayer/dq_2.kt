/*
 * A one-argument callback that receives an exception about URL n. It logs an error naming that URL
 * only when GlobalConfig.enabled is true. It then always hands the exception, callback e8 and
 * string fA to SVGAParser.gh.
 */
package com.opensource.svgaplayer

import android.util.Log
import app.config3.GlobalConfig
import java.net.URL
import kotlin.jvm.internal.Lambda
import app.text.AppUtils

class dq_2(
    @JvmField val n: URL,
    @JvmField val eG: SVGAParser,
    @JvmField val e8: SVGAParser.ParseCallback,
    @JvmField val fA: String
) : Lambda<Unit>(1), (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        val exception = p1
        val tag = AppUtils.decode("SVG\$APa%rse&r")
        val defaultMessage = AppUtils.decode("===\$===%===&==='===(= s)vga* fi+le:, ") + n
        val logMessage = defaultMessage + AppUtils.decode(" do\$wnl%oad& fa'il (===)===*===+===,===-=")

        if (GlobalConfig.enabled) {
            Log.e(tag, logMessage, null)
        }

        // This handoff runs whether or not logging is enabled, so callers are notified even with
        // logging off.
        SVGAParser.gh(exception, e8, fA)
    }
}
