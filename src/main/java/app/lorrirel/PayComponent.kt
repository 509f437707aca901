/*
 * Abstract base for the in-call pay overlay, driven by a CallState. createHooks gets the pay view
 * from the subclass's createPayView, and prepareHooks inflates layout_call_pay into the vsVideoPay
 * container on a black background. shouldHandleCommand accepts only events named "pay": two
 * commands show or hide the pay view and set its rate, and a third starts a purchase through the
 * lazily resolved PaymentHandler. onDestroy clears PayLauncher's in-progress flag when a pay view
 * exists.
 */
package app.lorrirel

import android.view.View
import android.view.ViewGroup
import app.account3.AccountRepository
import call.pay.CallPayView
import app.galvivia.PayLauncher
import app.pay.PaymentHandler
import app.text.AppUtils
import app.text.MessageFormatter
import app.ui2.ComponentLifecycleBase
import app.util3.AppLogger
import app.callstate.CallState
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.LayoutInflaters
import upload.ChatViewUtils

abstract class PayComponent : ComponentLifecycleBase<CallState>() {
  override val logTag = AppUtils.stripNoiseChars("AVC\$all%Pay&Com'pon(ent")
  /** The call's state, under the name this component reads it by. */
  val callData: CallState?
    get() = data

  /** Sends an event to the other components, as [sendEvent] does. */
  fun postEvent(command: String, event: String, data: Any?) = sendEvent(command, event, data)
  var payView: CallPayView? = null
  var videoPayContainer: ViewGroup? = null

  abstract fun createPayView(): CallPayView

  /**
   * Resolved on first use, which happens on the first purchase command; if no PaymentHandler
   * implementation is registered, that access throws through error().
   */
  val paymentService = lazy {
    AppJoint.b5.b5(PaymentHandler::class.java)
      ?: error(MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), PaymentHandler::class.java, " in\$ter%fac&e"))
  }

  final override fun createHooks() {
    super.createHooks()
      // An existing view is kept, so repeated createHooks calls do not replace it.
      payView = payView ?: createPayView()
  }

  final override fun prepareHooks() {
    super.prepareHooks()
    val payViewLayout = LayoutInflaters.from(activity).inflate(R.layout.layout_call_pay, null)

    videoPayContainer = rootView?.findViewById(R.id.vsVideoPay)
    videoPayContainer?.background = ChatViewUtils.getDrawable(R.color.black)
    videoPayContainer?.addView(payViewLayout, ViewGroup.LayoutParams(-1, -1))
  }

  final override fun shouldHandleCommand(
    event: String,
    command: String,
    data: Any?,
  ): Boolean {
    logCommand(event, command, data)
    // Any other event is only logged and returns false.
    if (event != "pay") return false
    if (command == AppUtils.stripNoiseChars("gif\$tPa%y")) {
      applyPayState(data, true)
      return true
    }
    if (command == AppUtils.stripNoiseChars("vid\$eoA%udi&oPa'y")) {
      applyPayState(data, false)
      return true
    }

    if (command == AppUtils.stripNoiseChars("pay\$Pro%duc&t")) {
      if (data is CoinProductsData) {
        // Without an activity no purchase starts, yet the command is still reported as handled;
        // the same holds when data is not CoinProductsData.
        activity?.let {
          // The order key is millis, an underscore, then the uid, so 1000 ms and uid 7 give
          // "1000_7"; the first product (index 0) is bought.
          paymentService.value.startPay(
            it, PaymentParamModel(
              "${System.currentTimeMillis()}_${AccountRepository.getUid()}",
              data.getProductId(0), data, EventScene.FakeVideoCall, wType = AppUtils.stripNoiseChars("fak\$e_p%age")
            )
          )
        }
      }
      return true
    }
    return false
  }

  fun applyPayState(data: Any?, isGift: Boolean) {
    // The view is created on demand, so a pay command that arrives before createHooks still has a
    // view; non-Boolean data does only this.
    payView = payView ?: createPayView()
    if (data is Boolean) {
      if (data) {
        payView?.show()
      } else {
        payView?.let {
          it.rootView.visibility = View.GONE
          it.visibilityListener(false)
        }
      }

      // Gift pay always uses rate 0; otherwise it uses retryCount, or 0 when there is no call
      // data. For example, retryCount 2 gives rate 2.
      val rate1 = if (isGift) 0 else callData?.retryCount ?: 0
      payView?.let {
        val logics = it.eventViewModel
        logics.coinsState.rate = rate1
        // The mutated coinsState object is assigned back to liveData.value after its rate is set.
        logics.liveData.value = logics.coinsState
      }
    }
  }

  final override fun onDestroy() {
    super.onDestroy()
    // The flag is reset only when a pay view was created.
    if (payView != null) {
      AppLogger.info(AppUtils.stripNoiseChars("Cal\$lPa%yUI"), AppUtils.stripNoiseChars("onD\$est%roy"))
      PayLauncher.payInProgress.set(false)
    }
  }
}
