package app.dialog5

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import app.compose.AppTheme
import app.analytics.EventLogger
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import analytics.sender.ShowOptions
import chat.beltevik.videocall.live.data.MicGift

/**
 * Popup for the [MicGift] passed in the fragment arguments.
 */
class MicGiftDialogFragment : BaseDialogFragment() {
  // The popup is centered on screen, wrapping its own content.
  override fun getGravity(): Int = Gravity.CENTER
  override fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT
  override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT
  /**
   * Touches outside the popup do not dismiss it.
   */
  override fun isCancelableOnTouchOutside(): Boolean = false

  // The mic gift is handed in the popup arguments; read it lazily once.
  // No arguments yield null.
  val gift = lazy {
    val args = arguments
    // Without arguments the gift is null. The lazy value is computed once, so later argument
    // changes are not seen.
    if (args != null) {
      val key = AppUtils.stripNoiseChars("tak\$e_m%ic_&gif't")
      (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On API 33 and up the lookup goes through BundleUtils. Older versions use untyped
        // getParcelable, and a stored Parcelable of another type makes the cast throw.
        BundleUtils.getMicGift(args, key)
      } else args.getParcelable<Parcelable>(key)) as MicGift?
    } else null
  }

  // Logs the show event once the view exists.
  override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
    super.onViewCreated(v, savedInstanceState)
    // The show event is logged every time the view is created, so a recreated view logs it again.
    val action = AppUtils.stripNoiseChars("sho\$w")
    val logger = EventLogger(AppUtils.stripNoiseChars("app\$ly_%mic&_po'p_u(p"))
    logger.put(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), action)
    ShowOptions.show(logger)
  }

  // Creates a ComposeView and fills it with the themed popup content.
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    setContent {
      // The composable reads the gift through the fragment's lazy value, so the arguments are
      // first read during composition.
      AppTheme { MicGiftContentComposable(this@MicGiftDialogFragment) }
    }
  }
}
