/*
 * Base for bottom pay dialogs that load coin products for a page and close when a payment result
 * event arrives. initData registers observers on the fragment-scoped PayViewModel before
 * startPaymentRequest asks it to load products. Results come back through onCoinProductsLoaded,
 * and view model messages show as toasts. Subclasses give the page name and handle the products,
 * and may change the request in applyRequest. PayLauncher.payInProgress is set in onActivityReady
 * and cleared in onDestroyView, and a dialog closed without any GiftFlag event posts a failed coin
 * GiftFlag as it goes.
 */
package app.pellenia

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity.BOTTOM
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.account3.AccountRepository
import app.ui2.BaseActivity
import app.call.report.CallStateManager
import app.chatroom.CallUiHelper
import app.event2.GiftFlag
import app.event2.HeartbeatResponse as GiftType
import app.eventbus.EventBus
import app.eventbus.Subscribe
import app.galvivia.PayLauncher
import app.main2.PayViewModel
import app.match.notify.PayActivity
import app.pay.PayOrderInfo
import app.pay.PayRequest
import app.runtime.HostActivity
import org.greenrobot.eventbus.Subscribe as Subscriber
import app.text.AppUtils
import app.ui2.BaseDialogFragment2
import app.util3.AppLogger
import app.diagnostics.ActivityUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import upload.PayProductCache

@Subscribe
abstract class BasePayDialogFragment : BaseDialogFragment2() {
    /**
     * Read from the arguments on first access only; if there are no arguments or no such key, the
     * stripNoiseChars fallback is used.
     */
    val targetUid: String by kotlin.lazy { arguments?.getString(AppUtils.stripNoiseChars("pay${'$'}_ta%rge&t_u'id")) ?: AppUtils.stripNoiseChars("") }
    /**
     * Fixed once per fragment instance as current millis, underscore, uid (for example 1000 and
     * uid 42 give "1000_42"), so every product load from this dialog, refreshes included, shares
     * one order session.
     */
    @JvmField val sessionId = "${System.currentTimeMillis()}_${AccountRepository.getUid()}"

    /**
     * Taken from extraInfo.price in onCreate; stays 0 until then.
     */
    var price = 0
    /**
     * Set in onCreate, falling back to EventScene.UNKNOWN; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scene: EventScene
    var extraInfo: PayExtraInfo = PayExtraInfo()
    /**
     * Starts true and is cleared by any GiftFlag that reaches onPayFinish; onDestroyView reads it
     * to decide whether to post the failed coin event.
     */
    private var payInProgress = true

    open val layoutWidth get() = MATCH_PARENT
    open val layoutHeight get() = MATCH_PARENT
    open val gravity get() = BOTTOM
    /**
     * Passed as the second PayRequest argument in startPaymentRequest; subclasses override it to
     * change the request kind.
     */
    open val requestType: Int get() = 0

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Built on the first read of loadingDialog, so that first read must come while the fragment is
     * attached, because requireContext throws otherwise.
     */
    private val dialogLazy: Dialog by lazy {
        CallUiHelper.showLoadingDialog(requireContext())
    }

    /**
     * Scoped to this fragment, so viewModel and payViewModel return the same instance.
     */
    private val viewModelLazy: PayViewModel by viewModels()
    val viewModel get() = viewModelLazy

    /** [viewModel] under the name the coin pay dialog starts payment through. */
    val payViewModel get() = viewModelLazy

    open val dialogTheme get() = R.style.BottomDialogTransparent

    val loadingDialog get() = dialogLazy

    abstract fun getPageName(): String

    /** [getPageName] as the property the coin and recharge dialogs read. */
    @get:JvmName("pageNameValue")
    val pageName: String get() = getPageName()
    abstract fun onCoinProductsLoaded(coinProducts: CoinProductsData, success: Boolean)

    open fun getPayType(): String = AppUtils.stripNoiseChars("typ${'$'}e_c%oin")

    /**
     * 子类可 override 此方法来修改支付请求参数
     */
    open fun applyRequest(request: PayRequest) {}

    /** A hook for the payment response; the dialogs that override it need nothing done there. */
    open fun onReceivePaymentResponse() {}

    /**
     * Runs on every getDialog call, so every caller gets a dialog that a touch outside cannot
     * cancel.
     */
    override fun getDialog(): Dialog? {
        val dialog = super.getDialog()
        dialog?.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun initViews() {
        dialog?.window?.let {
            // Color 0 is fully transparent, so only the subclass layout is drawn over the
            // full-screen window.
            it.setBackgroundDrawable(ColorDrawable(0))
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
        // Runs 30 ms later on the main looper and reads activity at that moment, so nothing is
        // hidden if the fragment has been detached by then.
        mainHandler.postDelayed({
            val fragmentActivity = activity
            fragmentActivity?.run {
                BaseActivity.hideNavigation(WindowCompat.getInsetsController(window, window.decorView), window)
            }
        }, 30L)
    }

    override fun onActivityReady() {
        if (!ActivityUtils.isActivityValid(activity))
            loadingDialog.show()
        // Process-wide flag shared with other pay code; onDestroyView clears it.
        PayLauncher.payInProgress.set(true)
    }

    /** Sets the dialog's click listeners; runs once the views are set up, before the data loads. */
    open fun initListener() {}

    override fun initData() {
        // Listeners are set before the observers and the product load, so views are ready when the
        // first result arrives.
        initListener()
        // Each result is a pair of the product data and a success flag, both passed on to the
        // subclass.
        viewModel.productsResult.observe(this) {
            AppLogger.info(AppUtils.stripNoiseChars("Coi${'$'}nPa%yBa&seA'cti(vit)y"), AppUtils.stripNoiseChars("coi${'$'}n p%ull& su'cce(ss"))
            val coinProductsData = it.first
            val success = it.second
            onCoinProductsLoaded(coinProductsData, success)
        }

        viewModel.toastMessage.observe(this) {
            lifecycleScope.launch {
                fetchCoinTitle(this@BasePayDialogFragment, it)
            }
        }
        // Comes after both observe calls so no product result or message from this load can be
        // missed.
        startPaymentRequest()
    }

    fun startPaymentRequest() {
        // Builds the order from sessionId and the page name, then lets applyRequest change the
        // request before it is sent. Nothing loads while the fragment has no activity, and the
        // cast throws ClassCastException if the host is not a HostActivity.
        val pageName = getPageName()
        val order = PayOrderInfo(sessionId, pageName)
        val request = PayRequest(order, requestType)
        applyRequest(request)
        activity?.let {
            viewModel.loadProducts(it as HostActivity, getPayType(), request)
        }
    }

    /** Loads the products again ([startPaymentRequest]), as the product-refresh event asks. */
    fun refresh() = startPaymentRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When CallStateManager reports an active AV chat, resetOnDestroy is turned off for this
        // dialog.
        if (CallStateManager.getInstance().avChatting.get()) {
            resetOnDestroy = false
        }
        scene = arguments?.getSerializable(AppUtils.stripNoiseChars("pay${'$'}_sc%ene")) as EventScene? ?: EventScene.UNKNOWN

        // Missing arguments or a missing parcel fall back to a default PayExtraInfo, whose price
        // then fills price.
        extraInfo = arguments?.getParcelable(AppUtils.stripNoiseChars("pay${'$'}_ex%tra&_in'fo")) ?: PayExtraInfo()
        price = extraInfo.price

        // Records the open under the scene name, which is UNKNOWN when no scene was passed.
        PayProductCache.recordPayOpen(scene!!.name)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Final so subclasses cannot skip clearing the global flag. When no GiftFlag arrived while the
     * dialog lived, it posts GiftFlag(Coin, false) so listeners learn the dialog closed without a
     * result.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        PayLauncher.payInProgress.set(false)
        if (payInProgress) {
            EventBus.post(GiftFlag(GiftType.Coin, false))
        }
    }

    /**
     * Delivered on the main thread. Any GiftFlag, enabled or not, stops the failed-event post on
     * destroy; only an enabled one closes the dialog.
     */
    @Subscriber(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: GiftFlag) {
        AppLogger.d(AppUtils.stripNoiseChars("Coi${'$'}nPa%yBa&seA'cti(vit)y"), AppUtils.stripNoiseChars("onP${'$'}ayF%ini&sh 'eve(nt=") + event)

        payInProgress = false
        if (event.enabled) {
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
            if (activity is PayActivity) {
                activity?.finish()
            }
        }
    }

    /**
     * Final so each resume closes the loading dialog; on a first resume this read also builds it.
     */
    final override fun onResume() {
        super.onResume()
        loadingDialog.dismiss()
    }
}

/** Shows a message the pay view model posts, over the dialog while it still has a context. */
fun fetchCoinTitle(fragment: Fragment, message: String) {
    val context = fragment.context ?: return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
