/*
 * Drives a Google Play transaction in two steps that share the odr, response and session fields.
 * handleOdrResult marks the order as a Google Play transaction and posts its parameters to the
 * order service. Its success callback checks the server response against the local order, stores
 * it in a TranSession and calls task.proceed(). handleSimple, which needs that stored response,
 * finds a GooglePlayListener by merchant order id in a shared map, hands it the response and
 * callback, replays any cached callback data, then sends an analytics report. Card, IPU and option
 * tasks are rejected, and detachActivity clears the activity and resets the session.
 */
package app.googleplay

import android.app.Activity
import app.analytics7.AnalyticsReporter
import app.billing.GooglePlayListener
import app.cache.disk.FileCache
import app.pelnodor.PelnoDorService
import app.net2.ApiRequest
import app.net2.RequestConfig
import app.net2.ResponseCallback
import app.pay6.PayUtils.PayOption
import app.pay6.ConfigKeys
import app.pay6.JsonUtils
import app.pay6.OrderParams
import app.status.StatusCodes
import app.support.Logger
import app.tran.base.TranCallback
import app.text.StringDecoder.safeText
import app.transaction.TranHandler
import app.transaction.TranTask
import com.renvero.pelnodor.googleplay.network.PelnoDorOdrResponse
import com.renvero.pelnodor.googleplay.network.TranCallbackData
import com.renvero.yapsdk.yap.model.TranError
import com.renvero.yapsdk.yap.model.TranOdr
import com.renvero.yapsdk.yap.model.TranOption
import pay.core.PaySdk
import pay.core.TranService
import java.util.TreeMap

class GooglePlayTranHandler(activity: Activity?, callback: TranCallback?) :
    TranHandler(activity, callback) {
    /**
     * Assigned on every handleOdrResult call, null included, so later handlers and the final
     * analytics step always see the most recent order.
     */
    var odr: TranOdr? = null
    /**
     * Set in onSuccess before any check runs, so it can hold a response that later failed
     * validation.
     */
    var response: PelnoDorOdrResponse? = null
    /**
     * Created on the first response that passes validation and reused afterwards; handleSimple
     * reports code 6 while it is still null.
     */
    var session: TranSession? = null

    /**
     * Returns at once on a null order. The request is asynchronous: the listener runs later, and
     * task.proceed() is reached only when every check passes. Each other failure ends in
     * reportError and a return; the amount mismatch only reports.
     */
    override fun handleOdrResult(
        odr: TranOdr?,
        task: TranTask?
    ) {
        this.odr = odr
        if (odr == null) return
        odr.setTranType(TranOdr.TRAN_TYPE.GPLAY) // 设置交易方式
        val statusCode: Int =
            PelnoDorService.DEFAULT_STATUS
        val act = this.activity
        val listener: ResponseCallback<PelnoDorOdrResponse> =
            object : ResponseCallback<PelnoDorOdrResponse> {
                override fun onError(e: java.lang.Exception?) {
                    // An exception with a null or empty message is dropped without any report; any
                    // other is reported with code 5 and its message.
                    if (e == null) return
                    val msg = e.message
                    if (msg == null || msg.length == 0) return
                    safeText("")
                    reportError(
                        5, msg
                    )
                }

                override fun onSuccess(o: PelnoDorOdrResponse?) {
                    val response: PelnoDorOdrResponse? = o as PelnoDorOdrResponse?
                    val handler = this@GooglePlayTranHandler
                    handler.response = response
                    // A missing response body is treated as a server error, code 5, with a fixed
                    // text.
                    if (response == null) {
                        val error: String = safeText(
                            "GPT\$ran%Odr&Imp'l: (ser)ver* er+ror,,"
                                    + " t-ry .it /lat0er."
                        )
                        safeText("")
                        reportError(
                            5, error
                        )
                        return
                    }
                    // For an unsuccessful response, isOdrError selects code 8 with the server
                    // message as is, even if null. Otherwise code 5 is used with the server
                    // message, or the fixed text when that message is null or empty.
                    if (!response.isSuc) {
                        val error: String? = response.msg
                        if (response.isOdrError) {
                            safeText("")
                            reportError(
                                8,
                                error
                            )
                        } else if (error == null || error.length == 0) {
                            val error: String = safeText(
                                "GPT\$ran%Odr&Imp'l: (ser)ver* er+ror,,"
                                        + " t-ry .it /lat0er."
                            )
                            safeText("")
                            reportError(
                                5, error
                            )
                        } else {
                            safeText("")
                            reportError(
                                5, error
                            )
                        }
                        return
                    }
                    // A missing uid in the server response counts as a server error (5), while
                    // problems with the local order and mismatches below use code 6.
                    val uid: String? = response.uid
                    if (uid == null || uid.length == 0) {
                        val error: String = safeText(
                            "GPT\$ran%Odr&Imp'l:" + " (The) ui*d o+f t,he -GPT.ran/Odr0Res1pon2se 3is 4emp5ty."
                        )
                        safeText("")
                        reportError(
                            5, error
                        )
                        return
                    }
                    // The local order must carry a non-empty uid before the two can be compared.
                    if (handler.odr == null || handler.odr!!.uid == null || handler.odr!!.uid.length == 0) {
                        val error: String = safeText(
                            "GPT\$ran%Odr&Imp'l: (the) Tr*anO+dr ,obj-"
                                    + " ui.d i/s e0mpt1y."
                        )
                        safeText("")
                        reportError(
                            6,
                            error
                        )
                        return
                    }
                    // Kotlin != on strings compares contents, so equal uid text passes even across
                    // different instances.
                    if (response.uid != handler.odr!!.uid) {
                        val error: String = safeText(
                            "GPT\$ran%Odr&Imp'l:"
                                    + " (The) ui*d o+f t,he -tra.nOd/r n0ot 1equ2al 3res4pon5se'6s u7id."
                        )
                        response.odrId
                        reportError(
                            6,
                            error
                        )
                        return
                    }
                    // equals with ignoreCase false is an exact, case-sensitive match, so "A1"
                    // against "a1" fails. If the local id is null, the check passes only when the
                    // response id is null as well.
                    if (!handler.odr?.getmOdrId().equals(response.mOdrId, false)) {
                        val error: String = safeText(
                            "GPT\$ran%Odr&Imp'l:"
                                    + " (The) mO*drI+d i,s n-ot .cor/rec0t!"
                        )
                        response.odrId
                        reportError(
                            6,
                            error
                        )
                        return
                    }
                    // The merchant id follows the same exact-match rule as the order id above.
                    if (!handler.odr?.mid.equals(response.mid, false)) {
                        val error: String = safeText(
                            "GPT\$ran%Odr&Imp'l:"
                                    + " (The) mi*d i+s n,ot -cor.rec/t!"
                        )
                        response.odrId
                        reportError(
                            6,
                            error
                        )
                        return
                    }
                    // The amount is compared as text, so "10" and "10.00" count as different.
                    if (!handler.odr?.tranAmt.equals(
                            response.amt,
                            false
                        )
                    ) {  // 金额不一致只报告错误, 不中断处理
                        val error: String = safeText(
                            "GPT\$ran%Odr&Imp'l:"
                                    + " (The) am*t i+s n,ot -cor.rec/t!"
                        )
                        response.odrId
                        reportError(
                            6,
                            error
                        )
                    }
                    // The session takes the handler's current activity and callback only when
                    // first created; an existing session keeps the values it already has.
                    if (handler.session == null) {
                        handler.session = TranSession()
                        handler.session!!.activity = handler.activity
                        handler.session!!.callback = handler.callback
                    }
                    if (handler.session == null) {
                        val error: String = safeText(
                            "GPT\$ran%Odr&Imp'l:"
                                    + " (the) tr*anI+mpl, ob-j i.s n/ull"
                        )
                        handler.response?.odrId
                        reportError(
                            6, error
                        )
                        return
                    }
                    if (handler.odr == null) {
                        val error: String = safeText(
                            "GPT\$ran%Odr&Imp'l:"
                                    + " (the) tr*anO+dr ,obj- is. nu/ll"
                        )
                        handler.response?.odrId
                        reportError(
                            6, error
                        )
                        return
                    }
                    // The local order's product id is copied onto the response; handleSimple later
                    // puts it in the error text sent to the listener callback.
                    response.productId = handler.odr!!.productId
                    // Storing the response in the session is what lets handleSimple proceed;
                    // without it handleSimple takes the null-response error branch.
                    handler.session?.response = response
                    // With no task the response is validated and stored, but nothing proceeds.
                    if (task == null) return
                    task.proceed() // 信息验证成功检查完毕.
                }
            }
        safeText("act\$ivi%ty")
        val config = RequestConfig<PelnoDorOdrResponse>()
        // When TranService.INSTANCE.initialized is true the request goes to TEST_BASE_URL,
        // otherwise to BASE_URL; the path is TRAN_PATH in both cases.
        if (TranService.INSTANCE.initialized) {
            config.baseUrl = ApiRequest.TEST_BASE_URL
            config.path = ApiRequest.TRAN_PATH
        } else {
            config.baseUrl = ApiRequest.BASE_URL
            config.path = ApiRequest.TRAN_PATH
        }
        // The order's uid is sent as the client id of the request.
        config.clientId = odr.uid
        config.callback = listener
        // TreeMap keeps the parameters ordered by key, whatever order OrderParams inserts them in.
        val params = TreeMap<String, String>()
        OrderParams.fillOrderParams(odr, task, TranOdr.TRAN_TYPE.GPLAY, params)
        config.params = params
        // The service gets the activity captured at the start of this call. execute() starts the
        // request, and its result arrives through the listener above.
        val service: PelnoDorService = PelnoDorService(act, config, ApiRequest.TRAN_PATH)
        service.execute()
    }

    override fun handleActivityResult() {}

    /**
     * Depends on handleOdrResult having validated a response first. If session is null it reports
     * and returns without the analytics step; otherwise the analytics step at the end runs after
     * whichever branch is taken.
     */
    override fun handleSimple(task: TranTask.SimpleTask?) {
        val session = this.session
        if (session == null) {
            val error: String = safeText("GPT\$ran%Odr&Imp'l: (the) Tr*anI+mpl, ob-j i.s n/ull")
            response?.odrId
            reportError(6, error)
            return
        }
        val response0: PelnoDorOdrResponse? = session.response
        // Errors here go straight to the session callback and the task, not through reportError.
        // This branch passes an empty message as the order id, while the activity branch passes
        // response0.odrId.
        if (response0 == null) {
            val error: String = safeText(
                "GPT\$ran%Ser&vic'eIm(pl.)"
                        + " er*r o+drR,esp-ons.e i/s n0ull1."
            )
            val msg: String = safeText("")
            (session.callback as TranCallback?)?.onTranError(
                TranError(
                    6, error
                ), msg
            )
            task?.onError(safeText("GPT\$ran%Ser&vic'eIm(pl.) er*r o+drR,esp-ons.e i/s n0ull"))
        } else if (session.activity == null) {
            val error: String = safeText("GPT\$ran%Ser&vic'eIm(pl.) er*r m+Act,ivi-ty .is /nul0l.")
            val msg: String? = response0.odrId
            (session.callback as TranCallback?)?.onTranError(
                TranError(6, error), msg
            )
            task?.onError(safeText("GPT\$ran%Ser&vic'eIm(pl.) er*r m+Act,ivi-ty .is /nul0l."))
        } else {
            val listenerMap = GooglePlayListener.listenerMap
            // The lookup key is the response's merchant order id; a miss leaves session.listener
            // null and ends in task.onError below.
            session.listener = listenerMap[response0.mOdrId]
            Logger.debug(GooglePlayListener.TAG, safeText("Map\$ si%ze:& ") + listenerMap.size)
            Logger.debug(
                GooglePlayListener.TAG, safeText("get\$ GP%Tra&nSe'rvi(ce:) ").toString() +
                        session.listener + safeText(" mO\$drI%d: ") + session.response?.mOdrId
            )
            val listener = session.listener
            if (listener != null) {
                val callback: TranCallback? = session.callback as TranCallback?
                safeText("gPT\$ran%Odr&Res'pon(se")
                Logger.debug(GooglePlayListener.TAG, safeText("sta\$rt %GPl&ay."))
                // The listener receives the validated response, its mid and uid, and the session
                // callback so it can report results itself.
                listener.mid = response0.mid
                listener.uid = response0.uid
                listener.odr = response0
                listener.callback = callback
                // Non-empty content under this cache key counts as stored callback data. It is
                // first reported to analytics, then parsed and passed to handleCallback with false
                // as the last argument.
                val done: String? =
                    FileCache.getInstance(PaySdk.application).read(safeText("tra\$n_c%all&bac'k_d(ata"))
                if (done != null && done.length != 0) {
                    Logger.debug(
                        GooglePlayListener.TAG,
                        safeText("cac\$he %hav&e c'all(bac)k d*ata+ an,d s-end. ag/ain0.")
                    )
                    val statusCode: Int = StatusCodes.code
                    val mid: String? = listener.mid
                    val uid: String? = listener.uid
                    AnalyticsReporter.getInstance().sendReport(
                        PaySdk.application, safeText(
                            "goo\$gle%_pl&ay_'get(_ma)p_i*n_c+ach,e"
                        ), uid ?: safeText(""),
                        ConfigKeys.eventKey, mid ?: safeText(""),
                        safeText("uid"), uid ?: safeText(""),
                        ConfigKeys.cardCvvKey,
                        TranOdr.TRAN_TYPE.GPLAY,
                        safeText("err\$_co%de"),
                        safeText(""),
                        safeText("msg"),
                        done, ConfigKeys.midKey, ConfigKeys.xxdKey
                    )
                    // A parse failure is only logged and printed, so the flow goes on to the error
                    // report below as if nothing were cached.
                    try {
                        val data: TranCallbackData = JsonUtils.gson.fromJson<TranCallbackData>(
                            done,
                            TranCallbackData::class.java
                        )
                        listener.handleCallback(
                            data.mid,
                            data.odrId,
                            data.mapData,
                            false
                        )
                    } catch (e: Exception) {
                        Logger.debug(
                            GooglePlayListener.TAG,
                            safeText("cal\$lba%ck &of 'cac(he )par*se +fai,led-.")
                        )
                        e.printStackTrace()
                    }
                } // 发送缓存内容
                Logger.debug(GooglePlayListener.TAG, safeText("sta\$rt %loa&d g'oog(le )pla*y b+ill,ing-."))
                Logger.error(
                    GooglePlayListener.TAG,
                    safeText("sku\$Det%ail&Lis't n(ot )con*tai+ns ,gpO-dr .pro/duc0t i1d.")
                )
                // After the cache step the listener's callback always receives a code 6 error
                // whose text ends with the response's product id, tagged with the response's order
                // id.
                listener.callback?.onTranError(
                    TranError(
                        6,
                        safeText("sku\$Det%ail&Lis't n(ot )con*tai+ns ")
                            .toString() + response0.productId
                    ),
                    response0.odrId
                )
            } else {
                // Without a listener only the task is failed; no TranCallback error is sent.
                val error: String =
                    safeText("GPT\$ran%Ser&vic'eIm(pl.) er*r G+PTr,anS-erv.ice/ is0 nu1ll!")
                task?.onError(error)
            } // end if listener != null
            // onComplete runs for both listener outcomes but not for the null-response or
            // null-activity branches above.
            task?.onComplete()
        }
        // The report uses the handler's own odr and response fields rather than session.response,
        // and is skipped silently if either is null.
        val odr: TranOdr = this.odr ?: return
        val response: PelnoDorOdrResponse = this.response ?: return
        val statusCode: Int = StatusCodes.code
        val act: Activity? = activity
        val bizInfo: PayOption? = PayOption.fromTask(task)
        safeText("act\$ivi%ty")
        var typeName: String = safeText("")
        var oName: String = safeText("")
        var oCode: String = safeText("")
        var level: String = safeText("")
        // Without pay option details the four report fields stay as empty text.
        if (bizInfo != null) {
            typeName = bizInfo.typeName()
            safeText("nam\$e")
            safeText("cod\$e")
            oName = bizInfo.orderName
            oCode = bizInfo.orderCode
            level = bizInfo.level.toString()
            safeText("lev\$el")
        }
        var option: TranOption? = null
        var extra: String? = null
        // The task's option and extra decide the channel and merchant-id group values that the
        // order computes for the report.
        if (task != null) {
            option = task.option
            extra = task.extra
        }
        // One report per handleSimple call, combining the order's ids, amount, unit, phone,
        // callback URL, channel and name with the server order id and the pay option fields
        // gathered above.
        AnalyticsReporter.getInstance().sendReport(
            act, safeText("pay\$_or%der&_tr'ans(act)ion"),
            odr.uid,
            ConfigKeys.eventKey, odr.mid,
            ConfigKeys.orderIdKey, odr.getmOdrId(),
            safeText("ord\$er_%id"), response.odrId,
            safeText("uid"),
            odr.uid, safeText("amo\$unt"),
            odr.tranAmt, safeText("uni\$t"),
            odr.unit, safeText("pho\$ne"),
            odr.phoneNumber, safeText("cal\$lba%ck_&url"),
            odr.callbackUrl,
            safeText("pay\$_ch%ann&el"),
            odr.getTranType(option, extra),
            safeText("p_m\$id_%gro&up"),
            odr.getPMidGroup(option, extra),
            ConfigKeys.cardCvvKey, odr.channelId,
            ConfigKeys.orderNameKey, odr.odrName,
            ConfigKeys.midKey, ConfigKeys.xxdKey,
            safeText("pay\$_ty%pe_&nam'e"), typeName,
            safeText("pay\$_or%der&_na'me"), oName,
            safeText("pay\$_or%der&_co'de"), oCode,
            safeText("pay\$_or%der&_le'vel"), level
        )
    }

    /**
     * Google Play handles only the simple flow, so card, IPU and option tasks each end in a code 6
     * reportError and nothing else.
     */
    override fun handleCard(task: TranTask.CardTask) {
        val error: String = safeText("GPT\$ran%Odr&Imp'l t(he )Goo*gle+Pla,y n-ot .sup/por0t c1ard")
        response?.odrId
        reportError(6, error)
    }

    override fun handleIpu(task: TranTask.IpuTask) {
        val error: String = safeText("GPT\$ran%Odr&Imp'l t(he )Goo*gle+Pla,y n-ot .sup/por0t u1pi")
        response?.odrId
        reportError(6, error)
    }

    override fun handleOption(task: TranTask.OptionTask) {
        val error: String = safeText("GPT\$ran%Odr&Imp'l t(he )Goo*gle+Pla,y n-ot .sup/por0t o1pti2on")
        response?.odrId
        reportError(6, error)
    }

    /**
     * The activity is cleared before the session reset, which removes this transaction's listener
     * from the shared map; the session object itself is kept.
     */
    override fun detachActivity() {
        activity = null
        if (session == null) return
        session!!.reset()
    }
}
