package dialog

import androidx.databinding.ViewDataBinding

/**
 * A [app.ui2.BaseDialogFragment] whose content is a data binding of type [B]; its texts and
 * images are bound in [bindData], after the views are set up.
 */
abstract class BaseDialogFragment<B : ViewDataBinding> : app.ui2.BaseDialogFragment() {
    abstract override fun createBinding(): B

    open fun bindData() {
    }

    override fun setupData() {
        bindData()
    }
}
