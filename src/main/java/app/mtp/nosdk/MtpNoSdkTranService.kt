package app.mtp.nosdk

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import app.mtp.nosdk.AfterCallAction as NativeSdkOrderHandler
import app.env.EnvConfig
import app.net2.ApiRequest
import app.net2.RequestConfig
import app.net2.ApiRequest as RequestTask
import app.net2.ResponseCallback
import app.pay6.OrderParams
import app.pay6.PayUtils
import app.payment3.SendTranCallback
import app.payment3.SendTranParamRequest
import app.support.Logger
import app.text.AppUtils
import app.tran.base.TranCallback
import app.transaction.TranHandler
import app.transaction.TranTask
import com.renvero.mtpnosdk.network.MtpNoSdkOdrResponse
import com.renvero.yapsdk.yap.model.TranError
import com.renvero.yapsdk.yap.model.TranOdr
import com.renvero.yapsdk.yap.model.TranOption
import pay.config2.TransactionHolder
import pay.core.PaySdk
import pay.core.TranService
import pay.sdk.PaymentReporter
import java.util.LinkedHashMap
import java.util.TreeMap

/**
 * Handles MTP transactions that run without the native SDK: requests the order,
 * then opens the IPU deeplink or hands option and simple tasks to [NativeSdkOrderHandler].
 */
class MtpNoSdkTranService(activity: Activity, listener: TranCallback?) : TranHandler(activity, listener) {

    companion object {
        val logTag = Logger.LogTag(AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl"))
    }

    var odrResponse: MtpNoSdkOdrResponse? = null
    var tranOdr: TranOdr? = null
    var service: NativeSdkOrderHandler? = null

    /**
     * Card tasks are always rejected with code 6. No request is sent and the order id is not
     * attached.
     */
    override fun handleCard(card: TranTask.CardTask) {
        val message = AppUtils.stripNoiseChars("mtp\$ No%Sdk& no't s(upp)ort* ca+rd")
        odrResponse?.getOdrId()
        reportError(6, message)
    }

    // actually, it is odr request.
    override fun handleOdrResult(order: TranOdr?, task: TranTask?) {
        tranOdr = order
        // A null order clears the stored tranOdr and returns without a request or an error report,
        // so the task never completes.
        if (order == null) {
            return
        }
        order.setTranType(TranOdr.TRAN_TYPE.MTP)
        val code = RequestTask.CODE
        val callback: ResponseCallback<MtpNoSdkOdrResponse> = object : ResponseCallback<MtpNoSdkOdrResponse> {
            // Errors with an empty or missing message are reported with the generic server error.
            override fun onError(e: Exception?) {
                if (!e?.message.isNullOrEmpty()) {
                    val message = e?.message
                    AppUtils.stripNoiseChars("")
                    reportError(5, message)
                } else {
                    reportError(5, AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl(: s)erv*er +err,or,- tr.y i/t l0ate1r."))
                }
            }

            override fun onSuccess(response: MtpNoSdkOdrResponse?) {
                // This is stored before the null check, so a null response also clears any earlier
                // one.
                this@MtpNoSdkTranService.odrResponse = response
                if (response == null) {
                    val errorMessage = AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl(: s)erv*er +err,or,- tr.y i/t l0ate1r.")
                    AppUtils.stripNoiseChars("")
                    reportError(
                        5,
                        errorMessage
                    )
                    return
                }
                if (!response.isSuc) {
                    val message = response.msg
                    // Code 8 is used only when the server flags an order error and gives a
                    // message. Other failures use code 5.
                    if (response.isOdrError && !message.isNullOrEmpty()) {
                        AppUtils.stripNoiseChars("")
                        reportError(8, message)
                    } else if (!message.isNullOrEmpty()) {
                        AppUtils.stripNoiseChars("")
                        reportError(5, message)
                    } else {
                        val errorMessage =
                            AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl(: s)erv*er +err,or,- tr.y i/t l0ate1r.")
                        AppUtils.stripNoiseChars("")
                        reportError(
                            5,
                            errorMessage
                        )
                    }
                    return
                }
                // with a jump url and an sdk type the uid checks are skipped
                if (!TextUtils.isEmpty(odrResponse?.getJumpUrl()) && !TextUtils.isEmpty(
                        odrResponse?.getSdkType()
                    )
                ) {
                    Logger.debug(
                        logTag,
                        AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl(: j)ump* to+ ur,l t-o f.ini/sh!")
                    )
                } else {
                    // check order
                    val uid = response.getUid()
                    // A uid check failure returns before the handler is built, so task.onDone
                    // never runs.
                    if (uid.isNullOrEmpty()) {
                        val message =
                            AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl(: T)he *uid+ of, th-e o.drR/esp0ons1e i2s e3mpt4y.")
                        AppUtils.stripNoiseChars("")
                        reportError(5, message)
                        return
                    }
                    val uid1 = tranOdr?.getUid()
                    if (tranOdr == null || uid1.isNullOrEmpty()) {
                        val message =
                            AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl(: t)he *tra+nOd,r o-bj .uid/ is0 em1pty2.")
                        AppUtils.stripNoiseChars("")
                        reportError(6, message)
                        return
                    }
                    // The response must echo the uid sent as clientId for this order.
                    if (tranOdr?.getUid() != response.getUid()) {
                        val message =
                            AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl(: T)he *uid+ of, th-e t.ran/Odr0 no1t e2qua3l r4esp5ons6e's7 ui8d.")
                        AppUtils.stripNoiseChars("")
                        reportError(6, message
                        )
                        return
                    }
                }
                // The handler is built once and reused. Later responses overwrite its odrResponse
                // and tranOdr.
                if (service == null) {
                    AppUtils.stripNoiseChars("Bui\$lde%r()&.se'tTr(anI)mpl*Lis+…Tr,anI-mpl.Lis/ten0er)1.bu2ild3()")
                    service =  NativeSdkOrderHandler()
                    service!!.activity = activity
                    service!!.callback = listener
                    val sdkHandler = TransactionHolder.findSdkHandler(TranOdr.TRAN_TYPE.MTP)
                    // responseHandler is set only for a MultiPaymentPlugin. Otherwise it stays
                    // null and handleOption rejects MELRIVO.
                    if (sdkHandler is MultiPaymentPlugin) {
                        val responseHandler = sdkHandler
                        service!!.responseHandler = responseHandler
                    }
                }
                if (service == null) {
                    val message =
                        AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl(: t)he *tra+nSe,rvi-ceI.mpl/ ob0j i1s n2ull3.")
                    odrResponse?.getOdrId()
                    reportError(6, message
                    )
                    return
                }
                val currentOdr = tranOdr
                if (currentOdr == null) {
                    val message =
                        AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl(: t)he *tra+nOd,r o-bj .is /nul0l")
                    AppUtils.stripNoiseChars("")
                    reportError(6, message
                    )
                    return
                }
                // The handler gets the response and order before task.onDone, so the next
                // handleIpu, handleOption or handleSimple call finds them.
                service!!.odrResponse = response
                AppUtils.stripNoiseChars("tra\$nOd%r")
                service!!.tranOdr = currentOdr
                // The mid is copied onto the response so handleActivityResult can read it back
                // through getMMid.
                response.setMMid(currentOdr.getMid())
                task?.onDone()
            }
        }
        AppUtils.stripNoiseChars("tra\$nOd%r")
        val builder = RequestConfig<MtpNoSdkOdrResponse>()
        // Test mode only switches the base URL. Both modes use the same path.
        if (EnvConfig.useAltUrl) {
            builder.baseUrl = ApiRequest.BASE_URL_PRIMARY
            builder.path = ApiRequest.TRAN_PATH
        } else {
            builder.baseUrl = ApiRequest.BASE_URL_SECONDARY
            builder.path = ApiRequest.TRAN_PATH
        }
        // The order uid is sent as clientId. The success path checks the response uid against it.
        builder.clientId = order.getUid()
        builder.callback = callback
        // TreeMap keeps the request params sorted by key.
        val map = TreeMap<String, String>()
        OrderParams.fillOrderParams(order, task, TranOdr.TRAN_TYPE.MTP, map)
        // The extra flag is added only for IPU tasks, which are the only path that reads
        // getDeeplink.
        if (task is TranTask.IpuTask) {
            val key = AppUtils.stripNoiseChars("nee\$d_u%pi_&lin'k")
            val value = AppUtils.stripNoiseChars("1")
            map[key] = value
        }
        builder.params = map
        val requestTask = RequestTask<MtpNoSdkOdrResponse>(activity, builder, ApiRequest.TRAN_PATH)
        requestTask.execute()
    }

    override fun handleActivityResult() {
        // This returns quietly when there is no handler, response or activity. The data map is
        // sent empty.
        if (service == null) return
        val response = service!!.odrResponse
        val activity: Activity? = service!!.activity
        if (response == null || activity == null) return
        val odrId = response.getOdrId()
        val data: MutableMap<String, String> = LinkedHashMap()
        SendTranParamRequest.create(
            activity,
            service!!.odrResponse?.getMMid(),
            service!!.odrResponse?.getOdrId(),
            odrId,
            TranOdr.TRAN_TYPE.MTP,
            data,
            service!!.odrResponse?.getUid(),
            SendTranCallback(service!!)
        ).execute()
    }

    /**
     * Checks run in order: handler, response, activity, deeplink. Only a missing handler uses
     * reportError and returns early. The other failures call callback.onFail with code 6 and
     * ipuTask.onError, then fall through to the report below.
     */
    override fun handleIpu(ipuTask: TranTask.IpuTask?) {
        if (service == null) {
            val message =
                AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl(: t)he *tra+nSe,rvi-ceI.mpl/ is0 nu1ll")
            odrResponse?.getOdrId()
            reportError(6, message)
            return
        } else if (service != null && service!!.odrResponse == null) {
            val errMsg = AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(: o)drR*esp+ is, nu-ll")
            val odrId2 = AppUtils.stripNoiseChars("")
            if (service!!.callback != null) {
                (service!!.callback as TranCallback?)?.onFailure(TranError(6, errMsg), odrId2)
            }
            ipuTask?.onError(AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(: o)drR*esp+ is, nu-ll"))
        } else if (service != null && service!!.activity == null) {
            val errMsg = AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(: a)cti*vit+y i,s n-ull")
            val odrId2 = service!!.odrResponse?.getOdrId()
            if (service!!.callback != null) {
                (service!!.callback as TranCallback?)?.onFailure(TranError(6, errMsg), odrId2)
            }
            ipuTask?.onError(AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(: a)cti*vit+y i,s n-ull"))
        } else if (TextUtils.isEmpty(service!!.odrResponse?.getDeeplink())) {
            val errMsg = AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(: i)pu *lin+k i,s n-ull..")
            val odrId2 = service!!.odrResponse?.getOdrId()
            if (service!!.callback != null) {
                (service!!.callback as TranCallback?)?.onFailure(TranError(6, errMsg), odrId2)
            }
            ipuTask?.onError(AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(: i)pu *lin+k i,s n-ull.."))
        } else {
            Logger.debug(
                NativeSdkOrderHandler.logger,
                AppUtils.stripNoiseChars("ipu\$ li%nk:& ") + service!!.odrResponse?.getDeeplink()
            )
            // Below API 30, the VIEW intent is resolved first. It is launched only when a match
            // belongs to the package in ipuTask.extra, and setClassName pins it to that activity.
            // From API 30, package visibility can hide other apps from queryIntentActivities, so
            // the intent is launched directly and a failed start is caught.
            if (Build.VERSION.SDK_INT < 30) {
                val i = Intent()
                i.action = AppUtils.stripNoiseChars("and\$roi%d.i&nte'nt.(act)ion*.VI+EW")
                val uri = Uri.parse(service!!.odrResponse?.getDeeplink())
                i.data = uri
                val manager = PaySdk.application.packageManager
                val apps = manager.queryIntentActivities(i, 0)
                var isInstalled = false
                var resolveInfo: ResolveInfo? = null
                for (info in apps) {
                    Logger.debug(NativeSdkOrderHandler.logger, info.activityInfo.packageName)
                    // A null ipuTask or extra matches no package, so this path ends in the
                    // not-found error.
                    if (info.activityInfo.packageName == ipuTask?.extra) {
                        isInstalled = true
                        resolveInfo = info
                        break
                    }
                }
                if (isInstalled) {
                    if (resolveInfo != null) {
                        val activityInfo = resolveInfo.activityInfo
                        i.setClassName(activityInfo.packageName, activityInfo.name)
                        Logger.debug(
                            NativeSdkOrderHandler.logger,
                            AppUtils.stripNoiseChars("Pre\$ se%lec&ted' ap(p p)ack*age+ ") + PaySdk.application.packageManager.getApplicationLabel(
                                resolveInfo.activityInfo.applicationInfo
                            )
                        )
                        // 10005 is the request code the result comes back under in the hosting
                        // activity.
                        service!!.activity?.startActivityForResult(i, 10005)
                        // onReset runs only after the launch call. If activity is null,
                        // startActivityForResult is skipped but onReset still runs.
                        ipuTask?.onReset()
                    }
                    if (resolveInfo == null) {
                        val errMsg =
                            AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(: i)pu *cli+ent,Res-olv.eIn/fo 0is 1nul2l.")
                        val odrId2 = service!!.odrResponse?.getOdrId()
                        if (service!!.callback != null) {
                            (service!!.callback as TranCallback?)?.onFailure(TranError(6, errMsg), odrId2)
                        }
                        ipuTask?.onError(AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(: i)pu *cli+ent,Res-olv.eIn/fo 0is 1nul2l."))
                    }
                } else {
                    val errMsg =
                        AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(: i)pu *cli+ent, no-t f.oun/d.")
                    val odrId2 = service!!.odrResponse?.getOdrId()
                    if (service!!.callback != null) {
                        (service!!.callback as TranCallback?)?.onFailure(TranError(6, errMsg), odrId2)
                    }
                    ipuTask?.onError(AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(: i)pu *cli+ent, no-t f.oun/d."))
                }
            } else {
                Logger.debug(
                    NativeSdkOrderHandler.logger,
                    AppUtils.stripNoiseChars("sta\$rt %ipu& tr'an (dir)ect*ly")
                )
                val intent = Intent(
                    AppUtils.stripNoiseChars("and\$roi%d.i&nte'nt.(act)ion*.VI+EW"),
                    Uri.parse(service!!.odrResponse?.getDeeplink())
                )
                try {
                    // A missing app makes startActivityForResult throw, and that is handled in the
                    // catch below.
                    service!!.activity?.startActivityForResult(intent, 10005)
                    ipuTask?.onReset()
                } catch (e: Exception) {
                    e.printStackTrace()
                    val errMsg =
                        AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(: n)ot *fou+nd ,ipu- ap.p!")
                    val odrId2 = service!!.odrResponse?.getOdrId()
                    if (service!!.callback != null) {
                        (service!!.callback as TranCallback?)?.onFailure(TranError(6, errMsg), odrId2)
                    }
                    ipuTask?.onError(AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(: n)ot *fou+nd ,ipu- ap.p!"))
                }
            }
        }
        // The report uses this instance's tranOdr and odrResponse, not the handler's. It also runs
        // after the failure branches above.
        if (tranOdr == null || odrResponse == null) {
            return
        }
        val ipuOption: PayUtils.PayOption? = PayUtils.PayOption.fromConfig(ipuTask)
        PaymentReporter.report(activity, tranOdr!!, odrResponse!!, ipuOption, ipuTask)
    }

    /**
     * The option path rejects an empty extra and any option other than MELRIVO. MELRIVO must also pass
     * validateOption on the plugin handler.
     */
    override fun handleOption(optionTask: TranTask.OptionTask?) {
        if (service == null) {
            val errorMessage =
                AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl( th)e t*ran+Ser,vic-eIm.pl /is 0nul1l.")
            odrResponse?.getOdrId()
            reportError(6, errorMessage)
            return
        } else if (TextUtils.isEmpty(optionTask?.extra)) {
            val errMsg =
                AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(Imp)l. *err+ ta,sk -cod.e i/s n0ull1.:") + optionTask?.option
            val odrId2 = service!!.odrResponse?.getOdrId()
            service!!.reportError(errMsg, odrId2)
            optionTask?.onError(AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(Imp)l. *err+ ta,sk -cod.e i/s n0ull1.") + optionTask?.option)
        } else if (TranOption.MELRIVO == optionTask?.option) {
            // check
            if (service!!.responseHandler == null || !service!!.responseHandler!!
                    .validateOption(TranOption.MELRIVO, optionTask?.extra)
            ) {
                val errMsg =
                    AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(Imp)l: *err+ Wa,lts- is. no/t s0upp1ort2 ") + optionTask?.value
                val odrId2 = service!!.odrResponse?.getOdrId()
                service!!.reportError(errMsg, odrId2)
                optionTask?.onError(AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(Imp)l: *err+ Wa,lts- is. no/t s0upp1ort2 ") + optionTask?.value)
            } else {
                // Payment starts only for one fixed extra value. Any other extra that passed
                // validation does nothing, but is still reported below.
                if (AppUtils.stripNoiseChars("100\$6") == optionTask?.extra) {
                    service!!.startPayment(optionTask)
                }
            }
        } else {
            val errMsg =
                AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(Imp)l: *not+ su,ppo-rt ") + optionTask?.option
            val odrId2 = service!!.odrResponse?.getOdrId()
            service!!.reportError(errMsg, odrId2)
            optionTask?.onError(AppUtils.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(Imp)l: *not+ su,ppo-rt ") + optionTask?.option)
        }
        if (this.tranOdr == null || odrResponse == null) {
            return
        }
        val option: PayUtils.PayOption? = PayUtils.PayOption.fromConfig(optionTask)
        PaymentReporter.report(activity, this.tranOdr!!, odrResponse!!, option, optionTask)
    }

    /**
     * The handler is reset but kept, so later calls still find it instead of failing on a null
     * handler.
     */
    override fun detachActivity() {
        activity = null
        if (service != null) {
            service!!.reset()
        }
    }

    /**
     * Simple tasks go straight to startPayment without checking the response, activity or extra.
     */
    override fun handleSimple(task: TranTask.SimpleTask?) {
        if (service == null) {
            val errorMessage =
                AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drI'mpl( th)e t*ran+Ser,vic-eIm.pl /is 0nul1l.")
            odrResponse?.getOdrId()
            reportError(6, errorMessage)
            return
        } else {
            service!!.startPayment(task)
        }
        if (tranOdr == null || odrResponse == null) {
            return
        }
        val simpleOption: PayUtils.PayOption? = PayUtils.PayOption.fromConfig(task)
        PaymentReporter.report(activity, tranOdr!!, odrResponse!!, simpleOption, task)
    }
}
