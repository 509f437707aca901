package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.fA
import app.analytics.EventLogger
import app.galvivia.PayLauncher
import app.ui.binding.LottieDialogBindingBase as DialogGoldenEggBinding
import com.airbnb.lottie.LottieAnimationView
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo
import kotlinx.coroutines.Job
import reporting.EventReporter
import strings.StringDecoder

/** Lottie's playAnimation under the short name the egg crack calls it by. */
internal fun LottieAnimationView.fn() = playAnimation()

/** Reports one golden-egg popup action with its scene, as the dialog's other clicks do. */
private fun reportEggPopup(action: String, scene: String) {
  val logger = EventLogger(StringDecoder.decode("gol\$den%_eg&g_p'opu(p"))
  logger.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
  logger.put(StringDecoder.decode("fro\$m"), scene)
  EventReporter.report(logger)
}

/**
 * The golden-egg dialog's use-coupon badge: reports the click, closes the dialog and opens the
 * payment screen with the won coupon (as the reminder's click does; no payment is made here).
 */
internal class EggCouponUseHandler(
  private val scene: String,
  private val dialog: Dialog,
  private val host: fA,
  private val coupon: CouponInfo,
) : (View) -> Unit {
  override fun invoke(view: View) {
    reportEggPopup(StringDecoder.decode("cli\$ck"), scene)
    dialog.dismiss()
    val payInfo = PayExtraInfo(autoPay = false, coupon = coupon)
    PayLauncher.startPay(host, payInfo, EventScene.LoseEggCouponAct, StringDecoder.decode(""))
  }
}

/** A close control of the golden-egg dialog: reports the close and dismisses the dialog. */
internal class GoldenPopupCloseHandler(
  private val scene: String,
  private val host: fA,
  private val dialog: Dialog,
) : (View) -> Unit {
  override fun invoke(view: View) {
    reportEggPopup(StringDecoder.decode("clo\$se"), scene)
    dialog.dismiss()
  }
}

/** The dialog's second close control (the coupon side), which closes it the same way. */
internal typealias CouponPopupCloseHandler = GoldenPopupCloseHandler

/** Tapping the ribbon egg cracks it, like [EggCrackClickListener] does for the first egg. */
internal class GoldenEggTicketHandler(
  private val host: fA,
  private val binding: DialogGoldenEggBinding,
  private val coupon: CouponInfo,
  private val scene: String,
) : (View) -> Unit {
  override fun invoke(view: View) {
    reportEggPopup(StringDecoder.decode("cli\$ck"), scene)
    GoldenEggDialogs.playCrackAnimation(binding.lottieRibbon, binding, coupon, host, scene)
  }
}

/** Tapping the bubble egg cracks it, like [EggCrackClickListener] does for the first egg. */
internal class GoldenEggClickHandler(
  private val host: fA,
  private val binding: DialogGoldenEggBinding,
  private val coupon: CouponInfo,
  private val scene: String,
) : (View) -> Unit {
  override fun invoke(view: View) {
    reportEggPopup(StringDecoder.decode("cli\$ck"), scene)
    GoldenEggDialogs.playCrackAnimation(binding.lottieBubble, binding, coupon, host, scene)
  }
}

/** The golden-egg dialog's dismiss listener is the package's CouponDismissListener (binding, continuation). */
internal typealias GoldenEggDismissListener = CouponDismissListener

/** The reminder's dismiss listener: the countdown [job] stops with the dialog ([kind] 0). */
internal class CountdownDismissListener(
  private val kind: Int,
  private val binding: Any,
  private val job: Job,
) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    job.cancel(null)
  }
}
