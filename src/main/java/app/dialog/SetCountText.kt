package app.dialog

import app.ui.binding.LottieDialogBindingBase
import app.diagnostics.formatCount

class SetCountText(private val binding: LottieDialogBindingBase) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // Non-numbers throw; fractions truncate toward zero, e.g. 2.9 gives 2.
        val value = (it as Number).toInt()
        // Negative values leave the previous text. The count-down text is the dialog's tvCountDown (titleView).
        if (value >= 0) {
            binding.titleView.text = value.formatCount()
        }
    }
}
