package app.dismiss

import app.result.FlowSource
import text.AppUtils

/**
 * Zero-argument reference bound to the picker; invoking calls its onSelectMedia.
 */
class SelectMediaReference(picker: FlowSource) : () -> Unit {
    /** The bound reference this function stands for (Kotlin lets no class extend FunctionReference and a Unit function type at once). */
    val reference = kotlin.jvm.internal.FunctionReference(
    0,
    picker,
    FlowSource::class.java,
    AppUtils.decode("sel\$ect%Med&iaT'oUp(loa)d"),
    AppUtils.decode("sel\$ect%Med&iaT'oUp(loa)d()*V"),
    0
)

    override fun invoke() {
        (reference.boundReceiver as FlowSource).onSelectMedia()
    }
}
