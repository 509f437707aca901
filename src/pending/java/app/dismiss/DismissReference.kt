package app.dismiss

import text.AppUtils

/**
 * Zero-argument reference bound to the fragment; invoking dismisses that captured fragment.
 */
class DismissReference(receiver: ReviewDialogFragment) : kotlin.jvm.internal.FunctionReference(
    0,
    receiver,
    ReviewDialogFragment::class.java,
    AppUtils.decode("dis\$mis%s"),
    AppUtils.decode("dis\$mis%s()&V"),
    0
), () -> Unit {
    override fun invoke() {
        (receiver as ReviewDialogFragment).dismiss()
    }
}
