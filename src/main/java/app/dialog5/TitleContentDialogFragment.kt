package app.dialog5

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import app.compose.AppTheme
import app.fragmentargs.NullableFragmentArgument
import app.text.AppUtils
import app.ui2.BaseDialogFragment

/**
 * A two-line popup: `title` for the first line and `content` for the second, both read from the
 * fragment arguments.
 */
class TitleContentDialogFragment : BaseDialogFragment() {
  // The popup is centered on screen, wrapping its own content.
  override fun getGravity(): Int = Gravity.CENTER
  override fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT
  override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT
  /**
   * Touches outside the popup do not dismiss it.
   */
  override fun isCancelableOnTouchOutside(): Boolean = false

  // The two text lines, passed in separately: `title` for the first line, `content` for the second.
  val title: String? by NullableFragmentArgument(
    String::class.java, AppUtils.stripNoiseChars("tit\$le"),
  )
  /**
   * Both values are typed nullable, so the composable must cope with either line being absent.
   */
  val content: String? by NullableFragmentArgument(
    String::class.java, AppUtils.stripNoiseChars("con\$ten%t"),
  )

  // Creates a ComposeView and fills it with the themed popup content.
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    // The view fills the window's width and wraps its height, while getWidth and getHeight size
    // the window itself.
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    setContent {
      AppTheme {
        // The fragment itself is passed, so the composable reads title and content from it.
        PayNoticeViewHost(this@TitleContentDialogFragment).Content()
      }
    }
  }

  companion object
}
