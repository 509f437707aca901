/*
 * A no-argument action that logs an info message when GlobalConfig.enabled is true. It then passes
 * callback e8, entity eG and string fA to SVGAParser.fP.
 */
package com.opensource.svgaplayer

import android.util.Log
import app.config3.GlobalConfig
import kotlin.jvm.internal.Lambda
import app.text.AppUtils

class gh(
    @JvmField val n: SVGAParser,
    @JvmField val eG: SVGAVideoEntity,
    @JvmField val e8: SVGAParser.ParseCallback,
    @JvmField val fA: String
) : Lambda<Unit>(0), (() -> Unit) {
    override fun invoke() {
        val tag = AppUtils.decode("SVG\$APa%rse&r")
        val logMessage = AppUtils.decode("SVG\$AVi%deo&Ent'ity( pr)epa*re +suc,ces-s")

        if (GlobalConfig.enabled) {
            Log.i(tag, logMessage)
        }

        // This runs regardless of the logging flag, so the result reaches the callback either way.
        SVGAParser.fP(e8, eG, fA)
    }
}
