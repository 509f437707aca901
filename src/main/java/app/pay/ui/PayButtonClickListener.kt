package app.pay.ui

import app.analytics.EventLogger
import app.pay.ui.PayPageReporter as AnalyticsReporter
import app.camera.impl.AppLogger as CameraAppLogger
import app.diagnostics.buildJsonString
import app.galvivia.PaymentAppScanner
import app.main2.PayViewModel
import app.base.PayManager
import app.payment.ui.PaymentActivity
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util3.UserConfigStore
import analytics.params.StringLayoutUtils
import analytics.sender.show
import android.view.View
import android.widget.TextView
import chat.beltevik.videocall.R
import app.liveroom3.PiPController

class PayButtonClickListener(
    private val view: TextView,
    private val host: PaymentActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Clicks are blocked first; the delayed post at the end restores them on every path,
        // including when no method is selected.
        view.isClickable = false
        val olPay = EventLogger(StringDecoder.AppUtils.stripNoiseChars("act\$ion%_pa&y_s'ku"))
        // Each helper's returned key is passed to the next call, so keep these calls in this
        // order.
        val hasSkuKey = StringLayoutUtils.putTranslatedAndGet(
            "cre\$ate%_or&der",
            olPay,
            StringDecoder.AppUtils.stripNoiseChars("sub\$_ac%tio&n"),
            "has\$_sk%u"
        )
        val hasGpKey = CameraAppLogger.putValueAndGet(
            PayManager.sandboxMode,
            olPay,
            hasSkuKey,
            "has\$_gp"
        )
        olPay.putParam(
            hasGpKey,
            host.viewModel.presenter.checkProducts(host.paymentParams.productsData).toString()
        )
        olPay.show()
        AppLogger.info(
            StringDecoder.AppUtils.stripNoiseChars("dq-\$Pay%men&tAc'tiv(ity"),
            StringDecoder.AppUtils.stripNoiseChars("cre\$ate%Ord&er")
        )

        val adapter = host.paymentMethodAdapter
        val payMethods = adapter.payMethods
        // If the index is past the end, payMethod is null, and only the logging above and the
        // delayed re-enable run.
        val payMethod = if (payMethods.size > adapter.selectedIndex) {
            payMethods[adapter.selectedIndex]
        } else null

        payMethod?.let { pm ->
            var account = StringDecoder.AppUtils.stripNoiseChars("")
            val presetAccountModel = pm.presetAccountModel
            var isPresetAccountFormatError = false

            // A required preset account must start with the expected prefix and be 11 characters long.
            if (presetAccountModel != null && presetAccountModel.isRequired) {
                account = presetAccountModel.account
                isPresetAccountFormatError =
                    !account.startsWith(StringDecoder.AppUtils.stripNoiseChars("03")) || account.length != 11
            }

            val valid = host.viewModel
                .isAccountValid(pm.value, pm.type)

            // Used only by the error report at the bottom, and empty when both checks pass.
            val errorExtInfo: String = when {
                isPresetAccountFormatError -> buildJsonString(
                    ProfileSyncCallback(account)
                )

                !valid -> buildJsonString {
                    addProperty(
                        StringDecoder.AppUtils.stripNoiseChars("err\$or"),
                        StringDecoder.AppUtils.stripNoiseChars("not\$_al%low")
                    )
                    // Milliseconds since the last order was created, e.g. now 10000 and last 7500
                    // gives "2500".
                    addProperty(
                        StringDecoder.AppUtils.stripNoiseChars("ts"),
                        (System.currentTimeMillis() -
                                host.viewModel.lastCreateOrder.second).toString()
                    )
                }

                else -> StringDecoder.AppUtils.stripNoiseChars("")
            }

            if (isPresetAccountFormatError) {
                ToastUtils.showShortText(
                    host.getString(R.string.str_pay_account_error)
                )
            } else if (!valid) {
                // The interval shown falls back to 0 when the user config or pay config is
                // missing.
                ToastUtils.showShortText(
                    ResourceUtils.getStringWithArgs(
                        R.string.str_create_order_limit,
                        UserConfigStore.getUserConfig()?.clientPayConfig
                            ?.createOrderInterval ?: 0
                    )
                )
            }

            // The order is created only when the account format is accepted and the view model
            // allows it.
            if (!isPresetAccountFormatError && valid) {
                val payScene = host.paymentParams.payScene.name
                val isCached =
                    host.product.fromCache.toString()
                val customParams =
                    host.paymentParams.productType
                val payInfo = host.payOrderInfo

                AnalyticsReporter.reportPayPage(
                    StringDecoder.AppUtils.stripNoiseChars("pay\$_pa%ge"),
                    StringDecoder.AppUtils.stripNoiseChars("pay\$_pa%ge_&con'tin(ue"),
                    payScene = payScene,
                    isCached = isCached,
                    customizedParams = customParams,
                    skuId = payInfo.productId,
                    planName = payInfo.name,
                    planDesc = payInfo.description,
                    gpValue = payMethod.value,
                    payType = payMethod.type,
                    roomId = PiPController.roomId.toString()
                )

                EventLogger(StringDecoder.AppUtils.stripNoiseChars("beg\$in_%che&cko'ut")).show()

                val product = host.product

                val gpValue = pm.value
                val payType = pm.type
                val presetAccount = account

                // The click time and loading dialog are set before the create call is made.
                host.lastClickTime = System.currentTimeMillis()
                host.loadingDialog.show()

                if (PaymentAppScanner.checkHasPayApp()) {
                    EventLogger(StringDecoder.AppUtils.stripNoiseChars("ord\$er_%cre&ate")).show()
                }

                // Only this exact product type goes to the VIP order. Every other type creates a
                // coin order, which also takes the gift bag type, pay tip and call channel.
                if (host.paymentParams.productType == "type_vip") {
                    AppLogger.info(
                        StringDecoder.AppUtils.stripNoiseChars("dq-\$Pay%men&tAc'tiv(ity"),
                        StringDecoder.AppUtils.stripNoiseChars("gen\$era%te &vip' or(der) ") + product.id
                    )
                    PayViewModel.createVipOrder(
                        vm = host.viewModel,
                        product = product,
                        targetUid = host.paymentParams.targetUid,
                        gpValue = gpValue,
                        reason = host.paymentParams.productsData.reason,
                        payType = payType,
                        payName = host.payOrderInfo.name,
                        producId = host.payOrderInfo.productId,
                        payScene = host.paymentParams.payScene,
                        extInfo = presetAccount
                    )
                } else {
                    AppLogger.info(
                        StringDecoder.AppUtils.stripNoiseChars("dq-\$Pay%men&tAc'tiv(ity"),
                        StringDecoder.AppUtils.stripNoiseChars("gen\$era%te &coi'n o(rde)r ") + product.id
                    )
                    PayViewModel.createPayOrder(
                        vm = host.viewModel,
                        product = product,
                        targetUid = host.paymentParams.targetUid,
                        gpValue = gpValue,
                        giftBagType = host.paymentParams.liveGiftBagType,
                        reason = host.paymentParams.productsData.reason,
                        payType = payType,
                        payName = host.payOrderInfo.name,
                        producId = host.payOrderInfo.productId,
                        payTip = host.paymentParams.payActType,
                        payScene = host.paymentParams.payScene,
                        callChannelId = host.paymentParams.callChannelId,
                        extInfo = presetAccount
                    )
                }

                // This second report is sent right after the create call returns and adds price
                // fields.
                AnalyticsReporter.reportPayPage(
                    StringDecoder.AppUtils.stripNoiseChars("pay\$_pa%ge"),
                    StringDecoder.AppUtils.stripNoiseChars("pay\$_pa%ge_&cre'ate(_or)der"),
                    payScene = host.paymentParams.payScene.name,
                    isCached = product.fromCache.toString(),
                    passOpenId = host.paymentParams.targetUid,
                    customizedParams = host.paymentParams.productType,
                    productPrice = host.product.originPayAmount,
                    payPrice = host.product.shortPayAmount,
                    gpValue = gpValue,
                    payType = payType,
                    skuId = host.payOrderInfo.productId,
                    planName = host.payOrderInfo.name,
                    planDesc = host.payOrderInfo.description,
                    roomId = PiPController.roomId.toString()
                )
            } else {
                // Sends errorExtInfo so the report shows which check failed.
                AnalyticsReporter.reportPayPage(
                    StringDecoder.AppUtils.stripNoiseChars("pay\$_pa%ge"),
                    StringDecoder.AppUtils.stripNoiseChars("pay\$_pa%ge_&con'tin(ue_)err*or"),
                    payScene = host.paymentParams.payScene.name,
                    isCached = host.product.fromCache.toString(),
                    customizedParams = host.paymentParams.productType,
                    skuId = host.payOrderInfo.productId,
                    planName = host.payOrderInfo.name,
                    planDesc = host.payOrderInfo.description,
                    extInfo = errorExtInfo,
                    gpValue = payMethod.value,
                    payType = payMethod.type,
                    roomId = PiPController.roomId.toString()
                )
            }
        }

        // Re-enable the button shortly afterwards to block repeated submits.
        view.postDelayed({ view.isClickable = true }, 600)
    }
}
