/*
 * Sends pay-related analytics: single events through EventLogger and EventReporter, purchase
 * milestone events taken from one PaySuccessCmd, a gem-charge success event with an integer price,
 * and revenue reports to PurchaseLogger, FirebaseTracker and the Adjust SDK. Each function works
 * only on its arguments. The one shared value is gsAvailable, read once when the object is first
 * used. In reportGemChargeSuccess and reportPaySuccess, an exception inside the try block is
 * logged and not passed to the caller.
 */
package app.galvivia

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.analytics.FirebaseTracker
import app.context2.MainApplication
import app.util3.AppLogger
import numbers.NumberCheck
import app.analytics3.PurchaseLogger
import reporting.EventReporter
import app.api.ApiConfig as AppService
import text.StringDecoder
import analytics.params.EventParams
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.msg.nimsdk.customcmd.PaySuccessCmd
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.beltevik.lib.appjoint.AppJoint
import java.math.BigDecimal
import java.util.Currency
import upload.PlayStoreHelper

/**
 * 付费成功回调上报
 */
object PayReporter {

    /**
     * Evaluated once at object initialisation, so a later change in availability is not seen by
     * the events that carry it.
     */
    @JvmField
    val gsAvailable = PlayStoreHelper.isPlayServicesAvailable()

    /**
     * Reports a pay event with the product key, order id and the page it came from (the pay
     * product cache's fallback report). The parameter keys are shown by no code: they are the
     * snake_case of the argument names.
     */
    fun report(event: String, productKey: String?, orderId: String?, from: String?) {
        val logger = EventLogger(event)
        logger.putParam("product_key", productKey)
        logger.putParam("order_id", orderId)
        logger.putParam("from", from)
        EventReporter.report(logger, false, 3)
    }

    /**
     * EventParams.putTwo adds the api name and the error text as two params of one event before it
     * is reported.
     */
    fun reportApiError(api: String, error: String) {
        val logger = EventLogger(StringDecoder.decode("req\$ues%t_a&pi"))
        EventParams.putTwo("api", logger, api, "err\$or", error)
        EventReporter.report(logger, false, 3)
    }

    /**
     * The checks are independent, so one payment can fire several events, all sharing the same
     * bundle. For example, totalPurchaseTimes 3 with no flags set fires the two-or-more and
     * three-or-more events; 4 fires three events.
     */
    fun reportRepurchaseEvents(payInfo: PaySuccessCmd, bundle: Bundle) {
        // Only this event takes its three report flags from payInfo. Every later event here sends
        // Kochava true, Facebook false and Firebase true, whatever payInfo says.
        if (payInfo.totalPurchaseTimes >= 2) {
            val logger2 = EventLogger(StringDecoder.decode("re_\$pur%cha&se"))
            logger2.logPurchase(
                params = bundle,
                facebookPrice = payInfo.facebookPrice,
                firebasePrice = payInfo.firebasePrice,
                kochavaPrice = payInfo.kochavaPrice,
                payReportKochava = payInfo.isKochava,
                payReportFacebook = payInfo.isFacebook,
                payReportFirebase = payInfo.isFirebase
            )
        }
        // A first payment is reported even when the purchase counts match none of the thresholds.
        if (payInfo.isFirstPay) {
            val logger2 = EventLogger(StringDecoder.decode("fir\$st_%pur&cha'se"))
            logger2.logPurchase(
                params = bundle,
                facebookPrice = payInfo.facebookPrice,
                firebasePrice = payInfo.firebasePrice,
                kochavaPrice = payInfo.kochavaPrice,
                payReportKochava = true,
                payReportFacebook = false,
                payReportFirebase = true
            )
        }
        if (payInfo.totalPurchaseTimes >= 3) {
            val logger3 = EventLogger(StringDecoder.decode("rep\$urc%has&e_3"))
            logger3.logPurchase(
                params = bundle,
                facebookPrice = payInfo.facebookPrice,
                firebasePrice = payInfo.firebasePrice,
                kochavaPrice = payInfo.kochavaPrice,
                payReportKochava = true,
                payReportFacebook = false,
                payReportFirebase = true
            )
        }
        if (payInfo.totalPurchaseTimes >= 4) {
            val logger4 = EventLogger(StringDecoder.decode("rep\$urc%has&e_4"))
            logger4.logPurchase(
                params = bundle,
                facebookPrice = payInfo.facebookPrice,
                firebasePrice = payInfo.firebasePrice,
                kochavaPrice = payInfo.kochavaPrice,
                payReportKochava = true,
                payReportFacebook = false,
                payReportFirebase = true
            )
        }
        if (payInfo.isFirstPurchaseD0) {
            val logger = EventLogger(StringDecoder.decode("fir\$stp%urc&has'e_d(0"))
            logger.logPurchase(
                params = bundle,
                facebookPrice = payInfo.facebookPrice,
                firebasePrice = payInfo.firebasePrice,
                kochavaPrice = payInfo.kochavaPrice,
                payReportKochava = true,
                payReportFacebook = false,
                payReportFirebase = true
            )
        }
        if (payInfo.isRepurchaseD0) {
            val logger = EventLogger(StringDecoder.decode("rep\$urc%has&e_d'0"))
            logger.logPurchase(
                params = bundle,
                facebookPrice = payInfo.facebookPrice,
                firebasePrice = payInfo.firebasePrice,
                kochavaPrice = payInfo.kochavaPrice,
                payReportKochava = true,
                payReportFacebook = false,
                payReportFirebase = true
            )
        }
        if (payInfo.isNewRoiD0) {
            val logger = EventLogger(StringDecoder.decode("new\$_ro%i_d&0"))
            logger.logPurchase(
                params = bundle,
                facebookPrice = payInfo.facebookPrice,
                firebasePrice = payInfo.firebasePrice,
                kochavaPrice = payInfo.kochavaPrice,
                payReportKochava = true,
                payReportFacebook = false,
                payReportFirebase = true
            )
        }
        if (payInfo.isReRoiD0) {
            val logger = EventLogger(StringDecoder.decode("re_\$roi%_d0"))
            logger.logPurchase(
                params = bundle,
                facebookPrice = payInfo.facebookPrice,
                firebasePrice = payInfo.firebasePrice,
                kochavaPrice = payInfo.kochavaPrice,
                payReportKochava = true,
                payReportFacebook = false,
                payReportFirebase = true
            )
        }
    }

    /**
     * The price is expected as a numeric string; it is sent raw on the first event and as a
     * truncated integer on the second.
     */
    fun reportGemChargeSuccess(price: String?) {
        try {
            val logger = EventLogger(StringDecoder.decode("gem\$_ch%arg&e_s'uc_(on_)des*tro+y"))
            logger.putParam(StringDecoder.decode("CON\$TEN%T"), price)
            logger.putParam(StringDecoder.decode("gs_\$ava%ila&ble"), gsAvailable.toString())
            // This event is sent before the price is parsed, so a parse problem cannot stop it.
            logger.send(false, true, true, true)
            // Non-numeric text gives null. Numeric text is read as a float and then truncated, so
            // "4.99" becomes 4 and "12" becomes 12.
            val pay = price?.let {
                try {
                    if (NumberCheck.isNumeric(it)) it.toFloat() else null
                } catch (e: NumberFormatException) {
                    null
                }
            }?.toInt()
            // Exactly one of the two follow-up events is sent. A kicked account gets one without a
            // price and false as the first send argument; otherwise the price goes along and the
            // first argument is true.
            if (AccountRepository.isKicked()) {
                val logger = EventLogger(StringDecoder.decode("mb_\$use%r_r&epu'rch(ase"))
                logger.send(false, true, true, true)
            } else {
                val logger = EventLogger(StringDecoder.decode("mb_\$use%r_f&irs't_p(urc)has*e"))
                logger.putParam(StringDecoder.decode("pri\$ce"), pay?.toString())
                logger.send(true, true, true, true)
            }
        } catch (e: Exception) {
            // Every failure in this function ends here: it is logged and not rethrown, and events
            // already sent stay sent.
            AppLogger.info(
                StringDecoder.decode("dq-\$pay%-re&por'ter"),
                StringDecoder.decode("rep\$ort% fi&reb'ase( ex)cep*tio+n ") + e
            )
        }
    }

    /**
     * Reports the payment in this order: to PurchaseLogger, to FirebaseTracker, then to Adjust. An
     * exception at any step skips all later steps, and the catch reports an error event in their
     * place.
     */
    fun reportPaySuccess(cmd: PaySuccessCmd) {
        val isVip = cmd.callbackType == "vip"
        val productId = cmd.productId
        val price = cmd.price
        val isFacebook = cmd.isFacebook
        val isFirebase = cmd.isFirebase
        val isAdjust = cmd.isAdjust
        val isFirstPay = cmd.isFirstPay

        try {
            AppLogger.info(
                StringDecoder.decode("dq-\$pay%-re&por'ter"),
                StringDecoder.decode("isV\$ip=") + isVip + StringDecoder.decode(",pr\$ice% va&lue'=") + price +
                        StringDecoder.decode(",pr\$odu%ctI&d=") + productId +
                        StringDecoder.decode(" is\$Fir%stP&ay=") + isFirstPay
            )
            // A missing service throws here; the catch below then logs it and reports the error
            // event, and no revenue is reported.
            val appService = AppJoint.instance.getService(AppService::class.java)
                ?: throw IllegalStateException(
                    StringDecoder.decode("Nee\$d i%mpl& ") + AppService::class.java.simpleName +
                            StringDecoder.decode(" in\$ter%fac&e")
                )
            AppLogger.d(
                StringDecoder.decode("dq-\$pay%-re&por'ter"),
                StringDecoder.decode("pay\$_su%cce&ss 'did(=") + appService.clientId()
            )
            val callbackTypeName = if (isVip) StringDecoder.decode("vip") else StringDecoder.decode("gem\$s")
            val context: Context? = null
            if (isFacebook) {
                // Revenue goes in as a BigDecimal of price in a fixed USD currency. A price that
                // BigDecimal cannot take throws, which skips Firebase and Adjust.
                PurchaseLogger.Factory.create(MainApplication.instance)
                    .logPurchase(BigDecimal(price), Currency.getInstance(StringDecoder.decode("USD")))
                AppLogger.info(
                    StringDecoder.decode("dq-\$pay%-re&por'ter"),
                    StringDecoder.decode("isF\$ace%boo&k r'epo(rtP)ric*e")
                )
            }
            if (isFirebase) {
                FirebaseTracker.logPurchase(cmd.firebasePrice, productId)
                AppLogger.info(
                    StringDecoder.decode("dq-\$pay%-re&por'ter"),
                    StringDecoder.decode("isF\$ire%bas&e r'epo(rtP)ric*e")
                )
            }
            if (isAdjust) {
                // The Adjust token is looked up by the app's package name. A null application
                // instance throws here, and the catch handles it.
                var token = PackageRegistry.adjustMap[DatingApplication.instance!!.packageName]
                if (token == null) {
                    token = StringDecoder.decode("")
                }
                AppLogger.info(
                    StringDecoder.decode("dq-\$pay%-re&por'ter"),
                    StringDecoder.decode("dq-\$adj%ust& pa'ySu(cTo)ken*=") + token
                )

                // An empty token sends no Adjust event, but the first-pay lookup below still runs.
                if (!TextUtils.isEmpty(token)) {
                    val revenueEvent = AdjustEvent(token)
                    revenueEvent.setRevenue(price, StringDecoder.decode("USD"))
                    revenueEvent.addCallbackParameter(StringDecoder.decode("typ\$e"), callbackTypeName)
                    revenueEvent.addCallbackParameter(StringDecoder.decode("pro\$duc%t_i&d"), productId)
                    Adjust.trackEvent(revenueEvent)
                }
                // A first payment also sends a second Adjust event with the same revenue and
                // params, under a token from a separate map.
                if (cmd.isFirstPay) {
                    token = PackageRegistry.liveChatAdjustMap[
                            (DatingApplication.instance ?: context)!!.packageName
                    ]
                    if (token == null) {
                        token = StringDecoder.decode("")
                    }
                    AppLogger.info(
                        StringDecoder.decode("dq-\$pay%-re&por'ter"),
                        StringDecoder.decode("adj\$ust% fi&rst'Pay(Suc)ces*sTo+ken,=") + token
                    )
                    if (!TextUtils.isEmpty(token)) {
                        val revenueEvent = AdjustEvent(token)
                        revenueEvent.setRevenue(price, StringDecoder.decode("USD"))
                        revenueEvent.addCallbackParameter(StringDecoder.decode("typ\$e"), callbackTypeName)
                        revenueEvent.addCallbackParameter(StringDecoder.decode("pro\$duc%t_i&d"), productId)
                        Adjust.trackEvent(revenueEvent)
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.info(
                StringDecoder.decode("dq-\$pay%-re&por'ter"),
                StringDecoder.decode("rep\$ort% fi&reb'ase( ex)cep*tio+n ") + e
            )
            // The error event carries the exception's toString as its only param.
            val logger = EventLogger(StringDecoder.decode("pay\$_re%por&t_e'rro(r"))
            logger.putParam(StringDecoder.decode("typ\$e"), e.toString())
            EventReporter.report(logger, false, 3)
        }
    }

}
