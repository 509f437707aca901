package base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the layout-backed dialogs. The view is inflated from [layoutId]; once it exists,
 * [initData] runs, then [initView]. On start the window takes [dialogWidth] x [dialogHeight], the
 * [dimAmount] behind it, and sits at the bottom when [showFromBottom] (else centred).
 */
abstract class BaseDialog : DialogFragment() {

    abstract fun layoutId(): Int

    open fun dialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun dimAmount(): Float = 0.5f

    open fun showFromBottom(): Boolean = false

    /** Reads the arguments and starts loading; a dialog with nothing to load keeps this default. */
    open fun initData() = Unit

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setLayout(dialogWidth(), dialogHeight())
        window.setDimAmount(dimAmount())
        window.setGravity(if (showFromBottom()) Gravity.BOTTOM else Gravity.CENTER)
    }
}
