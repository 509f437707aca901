package app.dismiss

import text.AppUtils

/**
 * Zero-argument reference bound to the fragment; invoking dismisses that captured fragment.
 */
class DismissReference(receiver: ReviewDialogFragment) : () -> Unit {
    /** The bound reference this function stands for (Kotlin lets no class extend FunctionReference and a Unit function type at once). */
    val reference = kotlin.jvm.internal.FunctionReference(
    0,
    receiver,
    ReviewDialogFragment::class.java,
    AppUtils.decode("dis\$mis%s"),
    AppUtils.decode("dis\$mis%s()&V"),
    0
)

    override fun invoke() {
        (reference.boundReceiver as ReviewDialogFragment).dismiss()
    }
}
