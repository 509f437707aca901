package app.dismiss

import app.result.FlowSource
import text.AppUtils

/**
 * Zero-argument reference bound to the picker; invoking calls its onSelectMedia.
 */
class SelectMediaReference(picker: FlowSource) : kotlin.jvm.internal.FunctionReference(
    0,
    picker,
    FlowSource::class.java,
    AppUtils.decode("sel\$ect%Med&iaT'oUp(loa)d"),
    AppUtils.decode("sel\$ect%Med&iaT'oUp(loa)d()*V"),
    0
), () -> Unit {
    override fun invoke() {
        (receiver as FlowSource).onSelectMedia()
    }
}
