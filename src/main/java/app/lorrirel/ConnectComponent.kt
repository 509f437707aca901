/*
 * Abstract base for the connected-call screen, driven by a CallState. prepareHooks inflates the
 * layout given by getCommandId into the lyConnectSuc container, applies edge-to-edge padding to
 * that container and to lyConnectSucTop, and registers the component on the event bus. createHooks
 * finds the timer and the hang-up button and wires the button to an analytics event and a
 * confirmation dialog. Confirming sends an event to the other components through sendEvent, which
 * the class exposes under several names that all behave the same. onDestroy unregisters from the
 * bus, hides and updates the timer, and dismisses any dialog that is still open.
 */
package app.lorrirel

import analytics.params.SizeUtils
import analytics.sender.EventSender
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import app.analytics.EventLogger
import app.dialog4.CommonAlertDialog
import app.eventbus.EventBusHelper as EventBus
import app.text.AppUtils
import app.ui2.ComponentLifecycleBase
import app.ui2.EdgeToEdgeUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.callstate.CallState
import chat.beltevik.videocall.R
import chat.beltevik.videocall.thirdlib.agora_ui.ui.MyChronometer
import com.beltevik.lib.images.LayoutInflaters
import java.util.concurrent.atomic.AtomicBoolean

abstract class ConnectComponent : ComponentLifecycleBase<CallState>() {
  override val logTag = AppUtils.stripNoiseChars("Con\$nec%tCa&llC'omp(one)nt")
  var connectContainer: ViewGroup? = null
  var timer: MyChronometer? = null
  var hangUpButton: View? = null
  var endCallDialog: Dialog? = null
  var connectSuccessTop: View? = null
  /**
   * A single flag shared by hasConnected and clickGuard: both getters return this same object, so
   * setting it through either name is visible through the other.
   */
  val atomicFlag = AtomicBoolean(false)

  /** The call's state, under the names this component and its subclasses read it by. */
  val callData: CallState?
    get() = data

  /** Sends an event to the other components, as [sendEvent] does. */
  fun notifyEvent(command: String, event: String, data: Any?) = sendEvent(command, event, data)

  /** Sends a UI state change to the other components, as [sendEvent] does. */
  fun updateUiState(command: String, event: String, data: Any?) = sendEvent(command, event, data)

  /** Sends a tip or state change to the other components, as [sendEvent] does. */
  fun setTipVisibleTo(command: String, event: String, data: Any?) = sendEvent(command, event, data)

  /**
   * Identical to sendEvent; like the other aliases above, the name does not change what is sent.
   */
  fun reportEvent(command: String, event: String, data: Any?) = sendEvent(command, event, data)

  /**
   * Another alias of sendEvent with identical behaviour.
   */
  fun postPayEvent(command: String, event: String, data: Any?) = sendEvent(command, event, data)

  /** Set once the peer's video is connected (the first frame arrived). */
  val hasConnected: AtomicBoolean
    get() = atomicFlag

  /** [hasConnected] under the name the fake call reads: the timer runs once it is set. */
  val clickGuard: AtomicBoolean
    get() = atomicFlag

  /** The container the connected call's layout is inflated into. */
  val connectedLayout: ViewGroup?
    get() = connectContainer

  override fun createHooks() {
    super.createHooks()
    timer = rootView?.findViewById(R.id.vVideoTimer)
    hangUpButton = rootView?.findViewById(R.id.ivNewHangUp)
    // If the layout has no ivNewHangUp view, no listener is attached, and a hang-up cannot be
    // started from this component.
    hangUpButton?.let { hangUpButton ->
      hangUpButton.setOnClickListener {
        // Cleared at once so further taps are ignored until the delayed re-enable below runs,
        // whether or not a dialog ends up shown.
        hangUpButton.isClickable = false
        AppLogger.info(logTag, AppUtils.stripNoiseChars("han\$g u%p"))
        // With no root view or context, nothing is logged and no dialog appears, yet the button is
        // still re-enabled after the delay.
        rootView?.context?.let { context ->
            EventLogger(AppUtils.stripNoiseChars("end\$_of%_ca&ll")).apply {
              SizeUtils.putTwoTranslated("typ\$e", this@apply, AppUtils.stripNoiseChars("sho\$w"),
                "cha\$nne%l_i&d", callData?.roomId)
              // callMode.toString() on a null mode yields the text "null", so this parameter is
              // always present.
              putParam(AppUtils.stripNoiseChars("fak\$e_c%all"), callData?.callMode.toString())
            }.let { EventSender.send(it, false, 3) }

          // Dismisses any dialog left from an earlier tap, so only one is open and endCallDialog
          // refers to the one that onDestroy must close.
          endCallDialog?.dismiss()
          endCallDialog = CommonAlertDialog.showCommonAlert(context,
              ResourceUtils.getStringById(R.string.sure_to_end_call), null, {
              // In this class, the first callback is the only one that notifies other components:
              // it sends true as data through notifyEvent, then logs two events with the room,
              // caller and call tag ids.
              notifyEvent(
                  AppUtils.stripNoiseChars("all"), AppUtils.stripNoiseChars("han\$gup"), true
              )
            EventLogger(AppUtils.stripNoiseChars("con\$nec%t_h&ang'up")).apply {
              putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), callData?.roomId)
              putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), callData?.callerId)
              // callTagId is read through safe calls, so a missing extraInfo gives null rather
              // than throwing.
              putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), callData?.extraInfo?.callTagId)
            }.let { EventSender.send(it, false, 3) }
              EventLogger(AppUtils.stripNoiseChars("end\$_of%_ca&ll")).apply {
                SizeUtils.putTwoTranslated("typ\$e", this@apply, AppUtils.stripNoiseChars("con\$fir%m"),
                  "cha\$nne%l_i&d", callData?.roomId)
                putParam(AppUtils.stripNoiseChars("fak\$e_c%all"), callData?.callMode.toString())
              }.let { EventSender.send(it, false, 3) }
          }, 0, null, {
              // The second callback only logs an event; it notifies no component.
              EventLogger(AppUtils.stripNoiseChars("end\$_of%_ca&ll")).apply {
                SizeUtils.putTwoTranslated("typ\$e", this@apply, AppUtils.stripNoiseChars("can\$cel"),
                  "cha\$nne%l_i&d", callData?.roomId)
                putParam(AppUtils.stripNoiseChars("fak\$e_c%all"), callData?.callMode.toString())
              }.let { EventSender.send(it, false, 3) }
          }, 752)
            // Cancelling the dialog, for example with the back key, logs the same event as the
            // second callback; the listener is set on the dialog that showCommonAlert returned.
            endCallDialog?.setOnCancelListener {
              EventLogger(AppUtils.stripNoiseChars("end\$_of%_ca&ll")).apply {
                SizeUtils.putTwoTranslated("typ\$e", this@apply, AppUtils.stripNoiseChars("can\$cel"),
                  "cha\$nne%l_i&d", callData?.roomId)
                putParam(AppUtils.stripNoiseChars("fak\$e_c%all"), callData?.callMode.toString())
              }.let { EventSender.send(it, false, 3) }
            }
        }
        // Re-enable the button after a short delay to ignore repeated taps
        hangUpButton.postDelayed({
          hangUpButton.isClickable = true
        }, 600)
      }
    }

  }

  override fun prepareHooks() {
    super.prepareHooks()
    rootView?.let {
      EventBus.registerIfSubscribed(this)
      // Inflated with no parent, then attached below with -1, -1 (Android's MATCH_PARENT) so it
      // fills lyConnectSuc; if that container is missing, the inflated view is dropped.
      val inflate = LayoutInflaters.from(activity).inflate(getCommandId(), null)
      connectContainer = rootView?.findViewById(R.id.lyConnectSuc)
      connectContainer?.addView(inflate, ViewGroup.LayoutParams(-1, -1))
      connectSuccessTop = rootView?.findViewById(R.id.lyConnectSucTop)
      // Both views get the same padding call; either may be null if it is absent from the layout.
      arrayOf(connectContainer, connectSuccessTop).forEach {
        EdgeToEdgeUtils.applyEdgeToEdgePadding(it, true, true, true)
      }
    } ?: let {
      AppLogger.instance.e(logTag, AppUtils.stripNoiseChars("roo\$tVi%ew &is 'nul(l ,) pl*eas+e i,nit- ro.otV/iew"))
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.unregister(this)
    // visible is cleared before updateRunning, so the update sees the timer as hidden.
    timer?.let {
      it.visible = false
      it.updateRunning()
    }
    // Closes a still-open confirmation dialog so it does not outlive the component.
    endCallDialog?.dismiss()
  }
}
