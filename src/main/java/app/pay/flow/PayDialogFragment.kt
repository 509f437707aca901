/*
 * Shows a centred payment dialog whose Compose content is driven by PayViewModel. When its view is
 * created, it sets PayLauncher's in-progress flag, asks the view model to load products for a
 * request tagged with this dialog's session id, updates SceneFromHelper and logs a show event. It
 * also wraps the dismiss callback so that dismissing logs an event. A product click logs an event
 * and starts the payment in the lifecycle scope. A StatusFlag event from EventBus, handled on the
 * main thread, logs a pay event and closes the dialog. onDestroyView clears the flag and resets
 * the scene source.
 */
package app.pay.flow

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import analytics.sender.EventSender
import app.account3.Session
import app.analytics.EventLogger
import app.call.report.SceneFromHelper
import app.compose.AppTheme
import app.diagnostics.dpToPx
import app.event2.StatusFlag
import app.eventbus.BindEventBus
import app.fragmentargs.FragmentArgument
import app.galvivia.PayLauncher
import app.main2.PayViewModel
import app.misc.DualCallbackInvoker
import app.pay.PayOrderInfo
import app.pay.PayRequest
import app.text.StringDecoder
import app.runtime.HostActivity
import app.ui2.BaseDialogFragment
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * Pay dialog built on a ComposeView.
 */
@BindEventBus
class PayDialogFragment : BaseDialogFragment() {

    // Fragment arguments
    var sceneCode: String by FragmentArgument(String::class.java) { EventScene.UNKNOWN.sceneCode }
    var targetUid: String by FragmentArgument(String::class.java) { StringDecoder.strip("") }

    private val viewModel: PayViewModel by viewModels()

    /**
     * Fixed once per fragment instance as "<current millis>_<uid>". It serves as the order source
     * in loadProducts and as the session in startPay, which ties product loading and payment to
     * the same dialog.
     */
    private val sessionId: String = "${System.currentTimeMillis()}_${Session.getUid()}"

    override fun getGravity(): Int = Gravity.CENTER
    /**
     * 300dp is converted to pixels for the current screen density; the height wraps the Compose
     * content.
     */
    override fun getWidth(): Int = 300.dpToPx()
    override fun getHeight(): Int = FrameLayout.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    PayDialogContent(
                        viewModel      = viewModel,
                        onDismiss      = ::dismissAllowingStateLoss,
                        onProductClick = ::handleProductClick,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag stays true from this call until onDestroyView clears it, so it spans the
        // lifetime of the dialog's view.
        PayLauncher.payInProgress.set(true)
        val orderScene  = StringDecoder.strip("coi\$n_p%age")
        val orderFromAt = sessionId
        val orderInfo   = PayOrderInfo(orderFromAt, orderScene)
        val request     = PayRequest(orderInfo)

        // The cast throws ClassCastException if the hosting activity is not a HostActivity.
        viewModel.loadProducts(requireActivity() as HostActivity, StringDecoder.strip("typ\$e_c%oin"), request)
        SceneFromHelper.updateFrom(null, StringDecoder.strip("rec\$har%ge_&pop"), 1)

        val showEvent = EventLogger(StringDecoder.strip("tec\$h_p%ush&_pa'y_d(ial)og"))
        showEvent.putParam(StringDecoder.strip("typ\$e"), StringDecoder.strip("sho\$w"))
        // The show, dismiss, click and pay events all share one event name and differ only in the
        // value of a single parameter.
        EventSender.send(showEvent, false, 3)

        // Replaces the current onDismissCallback with an invoker built from that callback and a
        // block that logs the dismiss event.
        onDismissCallback = DualCallbackInvoker(onDismissCallback) {
            val dismissEvent = EventLogger(StringDecoder.strip("tec\$h_p%ush&_pa'y_d(ial)og"))
            dismissEvent.putParam(StringDecoder.strip("typ\$e"), StringDecoder.strip("dis\$mis%s"))
            EventSender.send(dismissEvent, false, 3)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        PayLauncher.payInProgress.set(false)
        SceneFromHelper.resetSceneFrom()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: StatusFlag) {
        val payEvent = EventLogger(StringDecoder.strip("tec\$h_p%ush&_pa'y_d(ial)og"))
        payEvent.putParam(StringDecoder.strip("typ\$e"), StringDecoder.strip("pay"))
        EventSender.send(payEvent, false, 3)
        dismissAllowingStateLoss()
    }

    private fun handleProductClick(product: Product) {
        // Returns silently, without logging the click, while no product code has loaded or when
        // the product has no id.
        val data      = viewModel.productCode.value?.first ?: return
        val productId = product.productId ?: return

        val clickEvent = EventLogger(StringDecoder.strip("tec\$h_p%ush&_pa'y_d(ial)og"))
        clickEvent.putParam(StringDecoder.strip("typ\$e"), StringDecoder.strip("cli\$ck"))
        EventSender.send(clickEvent, false, 3)

        // Tied to the fragment lifecycle, so the pay call is cancelled when the lifecycle is
        // destroyed. The coin purchase of the clicked product: this dialog's session, the scene
        // its argument names (UNKNOWN when it names none), the target user, the coin product type
        // and the recharge push pop page; the other fields keep their defaults.
        lifecycle.coroutineScope.launch {
            val scene = EventScene.fromValue(sceneCode) ?: EventScene.UNKNOWN
            viewModel.startPay(
                requireContext(),
                PaymentParamModel(
                    sessionId, productId, data, scene, targetUid,
                    productType = StringDecoder.strip("typ\$e_c%oin"),
                    wType = StringDecoder.strip("rec\$har%ge_&pus'h_p(op"),
                ),
            )
        }
    }

}
