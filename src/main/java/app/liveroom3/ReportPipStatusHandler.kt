/*
 * Writes one debug line with the isOpen flag given at construction each time it is invoked, and it
 * ignores p1.
 */
package app.liveroom3

import app.text.AppUtils
import app.util3.AppLogger

/**
 * PiP 状态上报成功后的回调，记录日志。
 */
class ReportPipStatusHandler(private val isOpen: Boolean) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        AppLogger.d(AppUtils.stripNoiseChars("xhs\$-Pi%PCo&ntr'oll(er"), AppUtils.stripNoiseChars("rep\$ort%Pip&Sta'tus( is)Ope*n=") + isOpen + AppUtils.stripNoiseChars(" su\$cce%ss"))
    }
}
