/*
 * Centered, wrap-content dialog fragment whose whole content is a Compose view that shows
 * ComposeContentLambda inside AppTheme. Tapping outside cancels it, because cancelOnTouchOutside
 * is fixed to true.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.main2.BaseViewModel
import app.compose.AppTheme
import app.ui2.BaseDialogFragment as LtrDialog

class GuideFragment : LtrDialog() {
    private val cancelOnTouchOutside: Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = cancelOnTouchOutside

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * ViewModelProvider keyed by the activity returns the BaseViewModel instance shared by
     * everything scoped to that activity.
     */
    override fun initViewModel() {
        val vm: BaseViewModel = ViewModelProvider(requireActivity()).get(
            BaseViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(this.requireContext())
        // The view itself is match-parent wide, while getWidth and getHeight keep the dialog
        // window at wrap-content.
        composeView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        composeView.setContent {
            AppTheme {
                // The fragment is passed down so the composable can build its click action from
                // it.
                ComposeContentLambda(this@GuideFragment)
            }
        }
        return composeView
    }
}
