/*
 * A dialog that cannot be cancelled and offers one coin product together with a recharge reward
 * pack. onCreate reads the reward info from the arguments. onViewCreated sets the scene and
 * binding. initViews reports the show event, binds the room countdown and wires the close and
 * price buttons. When the base class delivers coin products to onCoinProductsLoaded, the first
 * product becomes the selection and its price is shown, and up to three reward items fill a grid.
 * Tapping the price hands that selection, the loaded product data and a first-pay flag to the view
 * model's startPay.
 */
package app.pellenia

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.analytics2.AnalyticsReporter
import app.call.report.SceneFromHelper
import app.codec.StringDecoder
import app.eventbus.Subscribe
import app.liveroom.activity.LiveRoomActivity
import app.live.model2.ProductPurchase
import app.misc.ViewUtils
import upload.PayUtils as PayStateManager
import app.text.AppUtils
import app.timer.RoomTimerManager
import app.ui.RechargeRewardAdapter
import app.ui.binding.RechargeRewardBindingBase as DialogRechargeRewardBinding
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util3.observeFlow
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import chat.beltevik.videocall.live.data.RechargeRewardInfo
import upload.PayUtils

@Subscribe
class RechargeRewardDialog : BasePayDialogFragment() {

    /**
     * Read from the arguments in onCreate. It may be null, in which case no reward grid is shown
     * and payments are sent with the first-pay value 2.
     */
    var rewardInfo: RechargeRewardInfo? = null
    /**
     * Stays null until a product load delivers a non-empty list. While it is null, tapping the
     * price takes the error branch instead of starting a payment.
     */
    var selectedProductHolder: ProductPurchase? = null
    var binding: DialogRechargeRewardBinding? = null
    var productsData: CoinProductsData? = null
    var selectedProduct: Product? = null
    /**
     * The first product callback reports "true" and clears it, so every later callback, such as a
     * fresh load after a cached one, reports "false".
     */
    var firstLoad = true

    /**
     * Built without synchronisation, so it must only be touched from the main thread, which is
     * where the load callback attaches it.
     */
    val productAdapter: RechargeRewardAdapter by lazy(LazyThreadSafetyMode.NONE) { RechargeRewardAdapter() }

    override fun getPageName(): String = StringDecoder.decode("rec\$har%ge_&pag'e")

    override fun getLayoutResId(): Int = R.layout.dialog_recharge_reward

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so the close button is the only
        // way out.
        isCancelable = false
        rewardInfo = arguments?.getParcelable<RechargeRewardInfo>(StringDecoder.decode("rew\$ard%_in&fo"))
    }

    override fun initData() {
    }

    override fun initViews() {
        // This show event goes out each time the view is built. scene!! depends on onViewCreated
        // having set scene before this runs.
        AnalyticsReporter.reportPayAction(
            StringDecoder.decode("pay\$_wi%ndo&w"),
            StringDecoder.decode("pay\$_wi%ndo&w_s'how"),
            scene!!.name,
            null, null, null, null, null, null,
            StringDecoder.decode("typ\$e_c%oin"),
            null, null,
            sessionId,
            null, null,
            pageName,
            null, null, null, null, null, null, null, null,
            16739832
        )
        AnalyticsReporter.reportViewItem()
        // The countdown text follows the room timer's remaining time. Collection is bound to the
        // view's lifecycle scope, so it stops with the view rather than with the fragment.
        observeFlow(RoomTimerManager.remainingTimeFlow, viewLifecycleOwner.lifecycleScope, {
            binding?.rechargeView?.text = AppUtils.formatTime(it)
        })
        binding?.closeView?.apply {
            setOnClickListener {
                // Disabling the button for 600 ms, restored by the postDelayed below, absorbs
                // double taps that would report or close twice.
                isClickable = false
                AnalyticsReporter.reportPayAction(
                    StringDecoder.decode("pay\$_wi%ndo&w"),
                    StringDecoder.decode("pay\$_wi%ndo&w_c'los(e"),
                    scene!!.name,
                    null, null, null, null, null, null,
                    StringDecoder.decode("typ\$e_c%oin"),
                    null, null,
                    sessionId,
                    null, null,
                    pageName,
                    null, null, null, null, null, null, null, null,
                    16739832
                )
                // Depending on the timer manager's flag, closing either finishes the whole hosting
                // activity or only dismisses this dialog. Allowing state loss lets the dismissal
                // happen even after the host has saved its state.
                if (RoomTimerManager.finishHostOnClose) {
                    (this@RechargeRewardDialog.context as FragmentActivity).finish()
                } else {
                    dismissAllowingStateLoss()
                }
                postDelayed({
                    isClickable = true
                }, 600)
            }
        }
        binding?.priceView?.apply {
            setOnClickListener {
                // The same 600 ms lock as the close button, so rapid taps cannot start two
                // payments.
                isClickable = false
                AnalyticsReporter.reportPayAction(
                    StringDecoder.decode("pay\$_wi%ndo&w"),
                    StringDecoder.decode("pay\$_wi%ndo&w_c'lic(k"),
                    scene!!.name,
                    null, null, null, null, null, null,
                    StringDecoder.decode("typ\$e_c%oin"),
                    null, null,
                    sessionId,
                    null, null,
                    pageName,
                    null, null, null, null, null, null, null, null,
                    16739832
                )
                val selectedProductData = selectedProductHolder?.product
                // This is reached when no non-empty product list has arrived yet, or when the
                // first product in the list was null. The user sees a network error toast and a
                // click-error event is reported.
                if (selectedProductData == null) {
                    AppLogger.instance.error(
                        StringDecoder.decode("Rec\$har%geR&ewa'rdD(ial)ogF*rag+men,t"),
                        StringDecoder.decode("onP\$ayB%utt&onC'lic(k f)ail")
                    )
                    ToastUtils.showLongResource(R.string.network_err)
                    AnalyticsReporter.reportPayAction(
                        StringDecoder.decode("pay\$_wi%ndo&w"),
                        StringDecoder.decode("pay\$_wi%ndo&w_c'lic(k_e)rro*r"),
                        scene!!.name,
                        null, null, null,
                        StringDecoder.decode("err\$or_%pro&duc't_n(ull"),
                        null, null,
                        StringDecoder.decode("typ\$e_c%oin"),
                        null, null,
                        sessionId,
                        null, null,
                        pageName,
                        null, null, null, null, null, null, null, null,
                        16739768
                    )
                } else {
                    requireContext()
                    val user = AccountRepository.getCurrentUserInfo()
                    user?.isPayPhoneCheckComplete

                    PayStateManager.refreshPayable()

                    if (scene == EventScene.NotEnoughGemsBannerByServer) {
                        SceneFromHelper.updateFrom(StringDecoder.decode("cal\$len%d"))
                    }
                    // The tapped product is copied into selectedProduct so that the product id
                    // passed to the payment comes from the same object.
                    selectedProduct = selectedProductData
                    val context = requireContext()
                    val payProductId = selectedProduct?.productId ?: StringDecoder.decode("")

                    // 2 when there is no reward info or it was already consumed, otherwise 1
                    val info = rewardInfo
                    val firstRecharge = if (info == null || info.hadConsumed) 2 else 1
                    // The order source is the session id and the page is this dialog's page name.
                    // The full loaded product data is passed along with the chosen product id.
                    viewModel.startPay(
                        context = context,
                        model = PaymentParamModel(
                            orderFrom = sessionId,
                            productId = payProductId,
                            coinProductListData = productsData,
                            eventScene = scene,
                            isFirstPay = firstRecharge,
                            pageFrom = pageName
                        )
                    )
                }
                // This runs after either branch, so a click event is logged even when no product
                // was available to buy.
                val eventLogger = EventLogger(StringDecoder.decode("rec\$har%ge_&rew'ard(_pa)y"))
                eventLogger.putParam(StringDecoder.decode("sta\$tus"), StringDecoder.decode("cli\$ck"))
                AnalyticsReporter.shared.send(eventLogger, false, 3)
                postDelayed({
                    isClickable = true
                }, 600)
            }
        }
    }

    override fun onCoinProductsLoaded(coinProductListData: CoinProductsData, isFromCache: Boolean) {
        AnalyticsReporter.reportPayAction(
            StringDecoder.decode("pay\$_wi%ndo&w"),
            StringDecoder.decode("pay\$_wi%ndo&w_p'rod(uct)_su*c"),
            scene!!.name,
            null, null, null, null, null, null,
            StringDecoder.decode("typ\$e_c%oin"),
            null, null,
            sessionId,
            null, null,
            pageName,
            null,
            firstLoad.toString(),
            coinProductListData.payMethod(),
            null, null, null, null, null,
            16346616
        )
        // productsData and firstLoad are updated before the null check below. A load with a null
        // product list still counts as the first load and replaces the stored data.
        firstLoad = false
        productsData = coinProductListData
        // A null list returns here and an empty list skips the block. In both cases the previous
        // selection, price text and grid stay as they were.
        val products = coinProductListData.getCoinProducts() ?: return
        if (!products.isEmpty()) {
            val purchase = ProductPurchase()
            // INITIAL_INDEX is 0, so the first product in the list is always the one offered. For
            // example, a list of [p0, p1, p2] selects p0.
            val product = products[INITIAL_INDEX]
            purchase.product = product
            selectedProductHolder = purchase
            binding?.let { binding ->
                if (product != null) {
                    val priceText = product.formatPriceText()
                    binding.priceView.text = priceText
                    val s = product.displayCoins.toString()
                    binding.originalPriceView.text = s
                }
                val info = rewardInfo
                if (info != null) {
                    val manager: RecyclerView.LayoutManager = GridLayoutManager(
                            requireActivity(),
                            3
                        )
                    val recyclerView = binding.rewardList
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = productAdapter
                    val mutableList = info.rewardList ?: emptyList()
                    // Only three rewards fit the three-column grid. Five rewards [r0..r4], for
                    // example, show as r0, r1, r2 through a subList view of the original list.
                    val dataList = if (mutableList.size > 3) {
                        mutableList.subList(0, 3)
                    } else {
                        mutableList
                    }
                    productAdapter.setNewData(dataList)
                }
                // The pulse is started on every load that delivers a non-empty list.
                ViewUtils.startPulseAnimation(binding.priceView)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scene and binding are assigned before super.onViewCreated, so both are already in place
        // for any code the superclass runs from there.
        scene = EventScene.LiveGiftBag
        binding = DialogRechargeRewardBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This window flag is cleared only when the activity on top of the stack is the live room.
        if (ActivityStack.currentActivity is LiveRoomActivity) {
            dialog?.window?.clearFlags(2)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /**
         * The position in the loaded product list of the product the dialog offers.
         */
        const val INITIAL_INDEX = 0
    }

}
