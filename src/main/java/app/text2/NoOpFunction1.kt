package app.text2

import common.kV
import keN.AdsHandler
import kotlin.jvm.internal.Lambda
import textstyle.LayoutResult

/** Default text-layout callback that ignores the result. */
class NoOpFunction1(arity: Int) : Lambda<kV>(arity), AdsHandler<LayoutResult, kV> {
    /**
     * Ignores the layout result and always returns Unit.
     */
    override fun invoke(result: LayoutResult): kV = Unit

    companion object {
        /**
         * Single shared instance with arity 1.
         */
        @JvmField
        val INSTANCE = NoOpFunction1(1)
    }
}
