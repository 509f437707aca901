/*
 * Shows a dialog recommending one card product and starts its payment when the button is tapped.
 * onCreate reads the card type, source, promotion JSON and recharge flag from the arguments. The
 * base class later delivers loaded products to onCoinProductsLoaded, which picks the product whose
 * card type matches and fills the views, or dismisses the dialog when none matches. The click
 * listener reads the same selectedProduct and coinProductsData, so a tap before products arrive
 * takes the error path. Each stage also reports pay-window or popup analytics events.
 */
package app.pellenia

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.pellenia.PayWindowReports as AnalyticsReporter
import app.call.report.SceneFromHelper
import app.device2.JsonUtils
import app.liveroom.activity.LiveRoomActivity
import app.match.notify.PayActivity
import app.ui.binding.PelleNiaBindingBase
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ToastUtils
import strings.StringDecoder
import tracking.EventTracker
import upload.PayUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.VipCardPromotion
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.services.pay.model.Product

class PelleNiaRecommendDialog : BasePayDialogFragment() {

    /**
     * Assigned in onViewCreated; every use goes through ?. so view updates made before binding
     * exist are skipped rather than failing.
     */
    private var binding: PelleNiaBindingBase? = null
    var cardType: String = StringDecoder.decode("")
    var source: String = StringDecoder.decode("")
    /**
     * Set only by onCoinProductsLoaded; stays null until a product whose card type equals cardType
     * has been found.
     */
    private var selectedProduct: Product? = null
    private var coinProductsData: CoinProductsData? = null
    override fun getLayoutResId(): Int {
        return R.layout.dialog_monthly_card_recommend
    }

    /**
     * Sent as the firstShow value of the products-loaded report, so the first load reports "true"
     * and every later load reports "false".
     */
    private var firstLoad = true
    /**
     * Passed to SceneFromHelper.updateFrom each time the view is created.
     */
    private val trackingPageId = StringDecoder.decode("rec\$o_p%opu&p")
    private var promotionJson = StringDecoder.decode("")
    /**
     * Picks which of the two from values the popup events carry; onCreate overwrites this default
     * from the arguments.
     */
    var isCardRecharge = true
    /**
     * Every call re-applies cancel-on-outside-touch to the dialog the base class returns, so the
     * setting holds whenever the dialog is read.
     */
    override fun getDialog(): Dialog? {
        val dialog = super.getDialog()
        dialog?.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews() {
        val fromPage = StringDecoder.decode("mon\$thl%y_c&ard'_pa(ge")
        val payMethod = StringDecoder.decode("typ\$e_v%ip")
        AnalyticsReporter.reportPayWindow(
            eventAct = StringDecoder.decode("pay\$_wi%ndo&w"),
            source = StringDecoder.decode("pay\$_wi%ndo&w_s'how"),
            scenario = scene.name,
            payerType = payMethod,
            phoneId = sessionId,
            fromPage = fromPage
        )
        // Strike through the discount text
        this.binding?.totalView?.let { it.setPaintFlags(it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG) }
        binding?.buttonView?.let {
            it.setOnClickListener(
                RecommendClickListener(buttonView = it, owner = this)
            )
        }
        // The dismiss listener is set only when the dialog already exists at this point.
        dialog?.setOnDismissListener(OnPayDialogDismissListener(dialog = this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        cardType = arguments?.getString(StringDecoder.decode("car\$d_t%ype")) ?: StringDecoder.decode("")
        source = arguments?.getString(StringDecoder.decode("fro\$m")) ?: StringDecoder.decode("")
        promotionJson = arguments?.getString(StringDecoder.decode("ext")) ?: StringDecoder.decode("")
        // The comparison with true turns both a missing key (getBoolean gives false) and null
        // arguments into false. For example, with no arguments the flag becomes false and events
        // use the normal-recharge value.
        isCardRecharge = arguments?.getBoolean(StringDecoder.decode("vip\$_ca%rd_&rec'har(ge")) == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dim behind the window is removed only when the current activity is LiveRoomActivity;
        // elsewhere the default dim stays.
        if (ActivityStack.currentActivity is LiveRoomActivity) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The scene and binding are assigned before delegating, so initViews and later reports can
        // read them.
        scene = EventScene.MONTHLY_CARD_RECOMMEND
        SceneFromHelper.updateFrom(this.trackingPageId)
        this.binding = PelleNiaBindingBase.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getPayType(): String {
        return StringDecoder.decode("typ\$e_v%ip")
    }

    override fun getPageName(): String {
        return StringDecoder.decode("mon\$thl%y_c&ard'_pa(ge")
    }

    override fun onCoinProductsLoaded(productsData: CoinProductsData, showAnim: Boolean) {
        val fromPage = StringDecoder.decode("mon\$thl%y_c&ard'_pa(ge")
        val payerType = StringDecoder.decode("typ\$e_v%ip")
        AnalyticsReporter.reportPayWindow(
            eventAct = StringDecoder.decode("pay\$_wi%ndo&w"),
            source = StringDecoder.decode("pay\$_wi%ndo&w_p'rod(uct)_su*c"),
            scenario = scene.name,
            payerType = payerType,
            phoneId = sessionId,
            fromPage = fromPage,
            firstShow = firstLoad.toString(),
            payMethod = productsData.payMethod()
        )
        firstLoad = false
        // Kept so the click listener can build payment parameters from the same loaded data the
        // product was chosen from.
        coinProductsData = productsData
        try {
            AppLogger.info(
                StringDecoder.decode("Mon\$thl%yCa&rdR'eco(mme)ndD*ial+ogF,rag-men.t"),
                StringDecoder.decode("rec\$omm%end& vi'p c(ard) = ") + cardType
            )
            // Gson returns null for an empty string, so promotion can be null, and the text
            // updates below then set null text. Malformed JSON throws and jumps to the catch, so
            // no product is selected on this load.
            val promotion = JsonUtils.gson.fromJson(promotionJson, VipCardPromotion::class.java)
            // find returns the first match. With cardType X and products typed A, X, X, the first
            // X product is chosen. With no X product it is null.
            selectedProduct =
                coinProductsData?.getCoinProducts()?.find { it.getCardType() == cardType }
            if (selectedProduct != null) {
                binding?.descView?.text = promotion?.getAmount()?.toString()
                binding?.goPaymentView?.text = promotion?.getInstantRewardAmount()?.toString()
                binding?.titleView?.text = selectedProduct?.formatPriceText()
                binding?.totalView?.text = selectedProduct?.formatDiscountAmountText()
                // The popup show event is sent only when the base class asks for animation, so a
                // reload without animation fills the views without logging it.
                if (showAnim) {
                    val action = StringDecoder.decode("sho\$w")
                    val fromSource = StringDecoder.decode(
                        if (isCardRecharge) "mon\$thl%y_c&ard'_re(cha)rge" else "nor\$mal%_re&cha'rge"
                    )
                    val recommendType = cardType
                    val showParams =
                        EventLogger(eventName = StringDecoder.decode("mon\$thl%y_c&ard'_po(pup")).apply {
                            putParam(StringDecoder.decode("eve\$nt_%act&ion"), action)
                            putParam(StringDecoder.decode("fro\$m"), fromSource)
                            putParam(StringDecoder.decode("mon\$thl%y_c&ard'_ty(pe"), recommendType)
                        }
                    EventTracker.track(showParams, false, 3)
                }
            } else {
                AppLogger.info(
                    StringDecoder.decode("Mon\$thl%yCa&rdR'eco(mme)ndD*ial+ogF,rag-men.t"),
                    StringDecoder.decode("can\$ no%t f&ind' vi(p p)rod*uct")
                )
                // When no product matches, the dialog closes. A hosting PayActivity is finished
                // too, so no empty pay screen is left behind.
                dismissAllowingStateLoss()
                if (activity is PayActivity) {
                    activity?.finish()
                }
            }
        } catch (e: Exception) {
            AppLogger.info(
                StringDecoder.decode("Mon\$thl%yCa&rdR'eco(mme)ndD*ial+ogF,rag-men.t"),
                StringDecoder.decode("pro\$duc%tLi&ste'ner(: ") + e.message
            )
        }
    }

    /**
     * A nested class holding the dialog as owner. Being inside the dialog class, it can read the
     * owner's private product fields.
     */
    private class RecommendClickListener(
        private val buttonView: View,
        private val owner: PelleNiaRecommendDialog
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // Clicks are turned off first, so a second tap before the delayed re-enable does
            // nothing.
            buttonView.isClickable = false
            val action = StringDecoder.decode("rec\$har%ge")
            val fromSource = StringDecoder.decode(
                if (owner.isCardRecharge) "mon\$thl%y_c&ard'_re(cha)rge" else "nor\$mal%_re&cha'rge"
            )
            val recommendType = owner.cardType
            val showParams =
                EventLogger(eventName = StringDecoder.decode("mon\$thl%y_c&ard'_po(pup")).apply {
                    putParam(StringDecoder.decode("eve\$nt_%act&ion"), action)
                    putParam(StringDecoder.decode("fro\$m"), fromSource)
                    putParam(StringDecoder.decode("mon\$thl%y_c&ard'_ty(pe"), recommendType)
                }
            EventTracker.track(showParams, false, 3)
            // With source "vip_page", the listener logs the popup event and closes the dialog
            // without reporting the click or starting payment.
            if (owner.source != "vip_page") {
                AnalyticsReporter.reportPayWindow(
                    eventAct = StringDecoder.decode("pay\$_wi%ndo&w"),
                    source = StringDecoder.decode("pay\$_wi%ndo&w_c'lic(k"),
                    scenario = owner.scene.name,
                    payerType = StringDecoder.decode("typ\$e_v%ip"),
                    phoneId = owner.sessionId,
                    fromPage = StringDecoder.decode("mon\$thl%y_c&ard'_pa(ge")
                )

                // Stays false if either selectedProduct or coinProductsData is null. Either case
                // leads to the toast and error report below.
                var isMatched = false
                if (owner.selectedProduct != null) {
                    owner.requireContext()
                    AccountRepository.currentUserInfo?.isPayPhoneCheckComplete
                    PayUtils.refreshPayable()
                    val productsData = owner.coinProductsData
                    if (productsData != null) {
                        val params = PaymentParamModel(
                            sessionId = owner.sessionId,
                            productId = owner.selectedProduct?.productId ?: StringDecoder.decode(""),
                            coinProductsData = productsData,
                            scene = owner.scene,
                            payerType = StringDecoder.decode("typ\$e_v%ip"),
                            pageFrom = StringDecoder.decode("mon\$thl%y_c&ard'_pa(ge")
                        )
                        // Payment starts through the base class view model before the dialog is
                        // dismissed, with the context taken while the fragment is still attached.
                        owner.getViewModel().startPay(owner.requireContext(), params)
                        owner.dismissAllowingStateLoss()
                        if (owner.activity is PayActivity) {
                            owner.activity?.finish()
                        }
                        isMatched = true
                    }
                }
                if (!isMatched) {
                    AppLogger.error(
                        StringDecoder.decode("Mon\$thl%yCa&rdR'eco(mme)ndD*ial+ogF,rag-men.t"),
                        StringDecoder.decode("onP\$ayB%utt&onC'lic(k f)ail* wi+th ,pro-duc.t =/ nu0ll")
                    )
                    // The user sees the network error message even though the cause is a missing
                    // product or missing product data.
                    ToastUtils.showLongResource(R.string.network_err)
                    AnalyticsReporter.reportPayWindow(
                        eventAct = StringDecoder.decode("pay\$_wi%ndo&w"),
                        source = StringDecoder.decode("pay\$_wi%ndo&w_c'lic(k_e)rro*r"),
                        scenario = owner.scene.name,
                        ext = StringDecoder.decode("err\$or_%pro&duc't_n(ull"),
                        payerType = StringDecoder.decode("typ\$e_v%ip"),
                        phoneId = owner.sessionId,
                        fromPage = StringDecoder.decode("mon\$thl%y_c&ard'_pa(ge")
                    )
                }
            }
            // Runs on every path, including the "vip_page" path and the error path, so a tap
            // always closes the dialog and any hosting PayActivity.
            owner.dismissAllowingStateLoss()
            if (owner.activity is PayActivity) {
                owner.activity?.finish()
            }
            // Re-enable the button after a short delay to block repeated taps
            buttonView.postDelayed({
                // Runs 600 ms after the tap on the button view even though the dialog has already
                // been dismissed by then.
                buttonView.isClickable = true
            }, 600)
        }
    }
}

/** [Product.cardType] in the getter form the recommend dialog matches products by. */
private fun Product.getCardType(): String = cardType

/** [BasePayDialogFragment.viewModel] in the getter form the pay button starts payment through. */
private fun BasePayDialogFragment.getViewModel() = viewModel

/**
 * [PaymentParamModel] as the card recommend dialog passes it: [sessionId] is the pay tag id,
 * [coinProductsData] the loaded products the chosen card came from, [payerType] the product type
 * (the dialog's pay type) and [pageFrom] the window type.
 */
private fun PaymentParamModel(
    sessionId: String,
    productId: String,
    coinProductsData: CoinProductsData,
    scene: EventScene,
    payerType: String,
    pageFrom: String,
): PaymentParamModel = PaymentParamModel(
    payTagId = sessionId,
    productId = productId,
    productsData = coinProductsData,
    payScene = scene,
    productType = payerType,
    wType = pageFrom,
)
