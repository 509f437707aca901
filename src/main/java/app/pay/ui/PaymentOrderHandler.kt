/*
 * Handles a created order on the payment screen. It records the order id, chooses a pay service
 * from the selected pay method, and then either hands the order to that service or opens the
 * order's jump URL in the system browser or an in-app web page. Each route logs a pay-page report
 * first. On every route the handler ends by sending an Adjust event whose token is looked up by
 * the app's package name.
 */
package app.pay.ui

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.match.notify.WebPageActivity
import app.payment.ui.PaymentActivity
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.lib_commons.services.pay.model.ServiceOrderInfo
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.galvivia.PackageRegistry
import logs.LogSupport
import app.flags.PayServiceProvider
import app.pay.ui.PayPageReporter as AnalyticsReporter
import app.text.AppUtils
import util.AppLogger
import app.pay2.PayHandler

/**
 * Side effect for order creation results.
 */
class PaymentOrderHandler(
    private val activity: PaymentActivity
) : Function1<ServiceOrderInfo, Unit> {
    override fun invoke(order: ServiceOrderInfo) {
        // A null order id is stored as the stripped empty string, so extra is never null.
        activity.payOrderInfo.extra = order.mOderId ?: AppUtils.stripNoiseChars("")

        // The dialog is dismissed before any route is chosen, so it closes even when a launch
        // fails later.
        activity.loadingDialog.dismiss()

        AppLogger.info(
            AppUtils.stripNoiseChars("dq-\$Pay%men&tAc'tiv(ity"),
            AppUtils.stripNoiseChars("sta\$rt %pay")
        )

        // Pick the pay service from the type of the selected pay method.
        val payMethods = activity.paymentMethodAdapter
        // getOrNull turns an out-of-range selectedIndex into a null method instead of throwing.
        val selectedMethod = payMethods.payMethods.getOrNull(payMethods.selectedIndex)

        // Only a method whose type is exactly "gp" clears the flag: type "gp" gives false, and any
        // other non-null type gives true.
        val useDefaultSdk = (selectedMethod?.type ?: AppUtils.stripNoiseChars("")) != "gp"

        val provider = PayServiceProvider()
        provider.useDefaultSdk = useDefaultSdk

        // The service is stored on the activity, with the activity as its listener, before any
        // order call below.
        val payCallback = provider.getPayService()
        activity.payCallback = payCallback
        payCallback?.setListener(activity)

        // The server route is taken for any service that is not a PayHandler, a null one included,
        // or when jumpUrl is null or empty. Only a PayHandler with a non-empty jumpUrl takes the
        // web route. With a null service, the orderService call below does nothing.
        if (activity.payCallback !is PayHandler || TextUtils.isEmpty(order.jumpUrl)) {
            AppLogger.info(
                AppUtils.stripNoiseChars("dq-\$Pay%men&tAc'tiv(ity"),
                AppUtils.stripNoiseChars("sta\$rt %ser&ver")
            )

            AnalyticsReporter.reportPayPage(
                AppUtils.stripNoiseChars("pay\$_pa%ge"),
                AppUtils.stripNoiseChars("pay\$_pa%ge_&pay'_se(rve)r"),
                activity.paymentParams.payScene.name,
                activity.product.fromCache.toString(),
                activity.paymentParams.targetUid,
                order.mOderId ?: AppUtils.stripNoiseChars(""),
                payValue = order.payValue,
                description = activity.payOrderInfo.description,
                productType = activity.paymentParams.productType,
                payUsdAmount = activity.product.originPayAmount,
                payShortAmount = activity.product.shortPayAmount,
                productId = activity.payOrderInfo.productId,
                productName = activity.payOrderInfo.name,
                payType = order.payType
            )

            // The fifth argument is 0 only for productType "type_vip" and 1 for every other type.
            activity.payCallback?.orderService(
                order,
                activity.product.productId ?: AppUtils.stripNoiseChars(""),
                activity.product.formatPriceText(),
                activity.product.displayCoins.toString(),
                if (activity.paymentParams.productType != "type_vip") 1 else 0,
                activity.payOrderInfo
            )
        } else {
            AppLogger.debug(
                LogSupport.tagFor(
                    "sta\$rt %web& pa'y",
                    AppUtils.stripNoiseChars("dq-\$Pay%men&tAc'tiv(ity"),
                    "dq-\$Pay%men&tAc'tiv(ity"
                ),
                AppUtils.stripNoiseChars("jum\$pUr%l=") + order.jumpUrl
            )

            AnalyticsReporter.reportPayPage(
                AppUtils.stripNoiseChars("pay\$_pa%ge"),
                AppUtils.stripNoiseChars("pay\$_pa%ge_&pay'_we(b"),
                activity.paymentParams.payScene.name,
                activity.product.fromCache.toString(),
                activity.paymentParams.targetUid,
                order.mOderId ?: AppUtils.stripNoiseChars(""),
                payValue = order.payValue,
                description = activity.payOrderInfo.description,
                productType = activity.paymentParams.productType,
                payUsdAmount = activity.product.originPayAmount,
                payShortAmount = activity.product.shortPayAmount,
                productId = activity.payOrderInfo.productId,
                productName = activity.payOrderInfo.name,
                payType = order.payType
            )

            // Only the exact value "system" uses an external browser. Any other value, null
            // included, opens WebPageActivity.
            if (order.jumpBrowser == "system") {
                // Set before the launch and cleared again when startActivity throws.
                activity.browserLaunched = true
                try {
                    activity.startActivity(
                        Intent(
                            AppUtils.stripNoiseChars("and\$roi%d.i&nte'nt.(act)ion*.VI+EW"),
                            Uri.parse(order.jumpUrl ?: AppUtils.stripNoiseChars(""))
                        )
                    )
                } catch (ex: Exception) {
                    // A failed launch ends in an error report, and the in-app page is not tried as
                    // a fallback.
                    activity.browserLaunched = false
                    AnalyticsReporter.reportPayPage(
                        AppUtils.stripNoiseChars("pay\$_pa%ge"),
                        AppUtils.stripNoiseChars("pay\$_pa%ge_&pay'_er(ror"),
                        activity.paymentParams.payScene.name,
                        activity.product.fromCache.toString(),
                        errorMsg = AppUtils.stripNoiseChars("jum\$pUr%l=") + order.jumpUrl,
                        description = activity.payOrderInfo.description,
                        productType = activity.paymentParams.productType,
                        payUsdAmount = activity.product.originPayAmount,
                        payShortAmount = activity.product.shortPayAmount,
                        productId = activity.payOrderInfo.productId,
                        productName = activity.payOrderInfo.name
                    )
                }
            } else {
                // jumpUrl is non-empty on this route because the branch above requires it, so the
                // fallback here only satisfies the type.
                WebPageActivity.Launcher.start(
                    activity,
                    order.jumpUrl ?: AppUtils.stripNoiseChars(""),
                    source = AppUtils.stripNoiseChars("web\$_pa%y"),
                    productId = activity.payOrderInfo.productId,
                    productName = activity.payOrderInfo.name
                )
            }
        }

        // A package missing from liveChatReleaseMap gets the stripped empty string instead of a
        // token.
        val eventToken: String =
            PackageRegistry.liveChatReleaseMap[DatingApplication.appContext.packageName]
                ?: AppUtils.stripNoiseChars("")

        AppLogger.info(
            AppUtils.stripNoiseChars("dq-\$pay%-re&por'ter"),
            AppUtils.stripNoiseChars("adj\$ust% re&por'tOr(der)Suc*ces+s o,rde-rSu.cce/ssT0oke1n=") +
                    eventToken
        )

        // This runs on every route, even after a failed browser launch, and no event is sent when
        // the token is empty.
        if (!TextUtils.isEmpty(eventToken)) {
            Adjust.trackEvent(AdjustEvent(eventToken))
        }
    }
}
