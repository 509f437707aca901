/*
 * Click handler for the egg animation view. It reports an event whose action and source fields
 * come from decoded strings and the given eventSource. It then starts the crack animation on the
 * binding's lottieAvatar with the same coupon, host and scene.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.fA
import app.analytics.EventLogger
import app.ui.binding.LottieDialogBindingBase as DialogGoldenEggBinding
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo
import reporting.EventReporter
import strings.StringDecoder

internal class EggCrackClickListener(
  private val hostFragment: fA,
  private val binding: DialogGoldenEggBinding,
  private val coupon: CouponInfo,
  private val eventSource: String,
) : (View) -> Unit {
  override fun invoke(view: View) {
    val action = StringDecoder.decode("cli\$ck")
    val logger = EventLogger(StringDecoder.decode("gol\$den%_eg&g_p'opu(p"))
    logger.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
    logger.put(StringDecoder.decode("fro\$m"), eventSource)
    EventReporter.report(logger)
    // The report is sent before the animation starts. eventSource is also passed on as the scene
    // that the animation listener carries.
    GoldenEggDialogs.playCrackAnimation(
      anim = binding.lottieAvatar,
      binding = binding,
      coupon = coupon,
      host = hostFragment,
      scene = eventSource,
    )
  }
}
