/*
 * Carries an IPU payment through the TranHandler callbacks. handleOdrResult sends the order to the
 * server through IpuOdrFetcher, checks the reply against the stored TranOdr, and hands both to an
 * IpuJumpHandler kept in serviceImpl. handleIpu then opens the reply's deeplink, or its jump URL,
 * through that handler, and reports the transaction to AnalyticsReporter. handleActivityResult
 * later sends the transaction parameters built from the same reply. handleIpu can only proceed
 * after a successful handleOdrResult, because it fails with code 6 while serviceImpl is null.
 */
package app.payment.ipu

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import app.payment.ipu.IpuTranResultCallback as nw_2
import app.analytics7.AnalyticsReporter
import app.AppContext
import app.env.EnvConfig
import app.ipu.network.IpuOdrFetcher
import app.net2.ApiUrls
import app.net2.RequestConfig
import app.net2.ResponseCallback
import app.pay6.OrderParams
import app.pay6.PayLabels
import app.payment3.SendTranParamRequest
import app.support.Logger
import app.text.StringDecoder
import app.tran.base.TranCallback
import app.transaction.TranHandler
import app.transaction.TranTask
import com.renvero.ipu.network.IPUOdrResponse
import com.renvero.yapsdk.yap.model.TranError
import com.renvero.yapsdk.yap.model.TranOdr
import com.renvero.yapsdk.yap.model.TranOption
import java.util.TreeMap
import java.util.LinkedHashMap

class IpuPaymentHandler(activity: Activity, listener: TranCallback) :
    TranHandler(activity, listener) {
    /**
     * The server reply to the order request. Every success callback sets it, even a null one, and
     * handleIpu reads it again for the analytics report.
     */
    @JvmField
    var ipuResponse: IPUOdrResponse? = null
    /**
     * The order last passed to handleOdrResult, null included. Each reply's merchant order id and
     * amount are compared against it.
     */
    @JvmField
    var tranOdr: TranOdr? = null
    /**
     * Created on the first reply that passes every check and reused after that. handleIpu and
     * handleActivityResult read the reply and activity from this object, not from this handler's
     * own fields.
     */
    @JvmField
    var serviceImpl: IpuJumpHandler? = null


    /**
     * This channel does not take card tasks, so it reports error code 6 without sending a request.
     */
    override fun handleCard(task: TranTask.CardTask) {
        val message = StringDecoder.stripNoiseChars("ipu\$ no%t s&upp'ort( ca)rd")
        reportError(6, message)
    }


    /**
     * 填充渠道请求数据
     */
    override fun handleOdrResult(tran: TranOdr?, task: TranTask?) {
        // The order is stored before the null check, so a null order clears the previous one and
        // sends no request.
        this.tranOdr = tran
        if (tran != null) {
            val tranType = TranOdr.TRAN_TYPE.IPU
            tran.setTranType(tranType)

            // Codes reported from this callback: 5 for transport errors and server failures, 8 for
            // a failed reply flagged as an order error that has a message, and 6 for local checks
            // that fail after a successful reply.
            val callback = object : ResponseCallback<IPUOdrResponse> {
                override fun onError(e: Exception?) {
                    val message = e?.message
                    // An error with a null or empty message is reported with a fixed text.
                    if (message != null && message.isNotEmpty()) {
                        reportError(5, message)
                    } else {
                        reportError(
                            5,
                            StringDecoder.stripNoiseChars("IPU\$Odr%Imp&l: 'ser(ver) er*ror+, t,ry -it .lat/er.")
                        )
                    }
                }

                override fun onSuccess(o: IPUOdrResponse?) {
                    val response = o
                    ipuResponse = response
                    if (response == null) {
                        reportError(
                            5,
                            StringDecoder.stripNoiseChars("IPU\$Odr%Imp&l: 'ser(ver) er*ror+, t,ry -it .lat/er.")
                        )
                        return
                    } else if (!response.isSuc) {
                        val message = response.msg
                        // A failed reply is checked in this order: order-error flag plus a
                        // non-empty message gives 8; otherwise a non-empty message gives 5; with
                        // no message, the fixed text is sent with 5.
                        if (response.isOdrError && message != null && message.isNotEmpty()) {
                            reportError(8, message)
                        } else if (message != null && message.isNotEmpty()) {
                            reportError(5, message)
                        } else {
                            reportError(
                                5,
                                StringDecoder.stripNoiseChars("IPU\$Odr%Imp&l: 'ser(ver) er*ror+, t,ry -it .lat/er.")
                            )
                        }
                        return
                    } else if (response.mOdrId != tranOdr?.getmOdrId()) {
                        reportError(6, StringDecoder.stripNoiseChars("IPU\$Odr%Imp&l: 'the( mO)drI*d n+ot ,sam-e i.n r/esp0ons1e a2nd 3tra4nOd5r."))
                        return
                    } else if (response.tranAmt != tranOdr?.tranAmt) {
                        reportError(6, StringDecoder.stripNoiseChars("IPU\$Odr%Imp&l: 'the( tr)anA*mt +not, sa-nme. in/ re0spo1nse2 an3d t4ran5Odr6."))
                        return
                    }

                    // The jump handler takes this handler's activity and listener once, when it is
                    // created. Later replies reuse it and only replace its reply and order.
                    if (serviceImpl == null) {
                        serviceImpl = IpuJumpHandler().apply {
                            this.activity = this@IpuPaymentHandler.activity
                            this.listener = (this@IpuPaymentHandler.listener)

                        }
                    }

                    val jumpHandler = serviceImpl
                    if (jumpHandler == null) {
                        reportError(6, StringDecoder.stripNoiseChars("IPU\$Odr%Imp&l: 'the( tr)anS*erv+ice,Imp-l o.bj /is 0nul1l."))
                        return
                    }

                    val order = tranOdr
                    if (order == null) {
                        reportError(6, StringDecoder.stripNoiseChars("IPU\$Odr%Imp&l: 'the( tr)anO*der+ ob,j i-s n.ull"))
                        return
                    }

                    // From this point handleIpu has what it needs to launch the payment. The
                    // task's detachActivity is called only after this handoff.
                    jumpHandler.ipuResponse = ipuResponse
                    jumpHandler.tranOdr = order
                    task?.detachActivity()

                }
            }

            // The request carries the order's uid as client id and this callback. Its parameters
            // come from OrderParams.fill, using the order, the task and the IPU type set above.
            val config = RequestConfig<IPUOdrResponse>()
            // Only the base URL changes with the environment; the order path is the same either
            // way.
            if (EnvConfig.current.useAltUrl) {
                config.baseUrl = ApiUrls.altOrderUrl
                config.path = ApiUrls.baseUrl
            } else {
                config.baseUrl = ApiUrls.orderUrl
                config.path = ApiUrls.baseUrl
            }
            config.clientId = tran.uid
            config.callback = callback
            // TreeMap keeps the parameters sorted by key, so they are passed in key order whatever
            // order OrderParams.fill adds them in.
            val params = TreeMap<String, String>()
            OrderParams.fill(tran, task, tranType, params)
            config.params = params
            IpuOdrFetcher(activity, config, ApiUrls.baseUrl).execute()
        }
    }


    /**
     * Launches the payment from the jump handler's state. The checks run in order: no reply, no
     * activity, a deeplink, a jump URL, then neither. Each failure goes to the listener's
     * onFailure with code 6 and to task.fail; the failure for a missing reply carries an empty
     * order id.
     */
    override fun handleIpu(task: TranTask.IpuTask?) {
        val jumpHandler = serviceImpl
        if (jumpHandler == null) {
            val message = StringDecoder.stripNoiseChars("IPU\$Odr%Imp&l: 'the( IP)USe*rvi+ceI,mpl- is. nu/ll")
            reportError(6, message)
            return
        }

        val jumpResponse = jumpHandler.ipuResponse
        val jumpActivity = jumpHandler.activity
        if (jumpResponse == null) {
            val message = StringDecoder.stripNoiseChars("IPU\$Ser%vic&eIm'pl:( od)rRe*sp +is ,nul-l")
            val orderId = StringDecoder.stripNoiseChars("")
            (jumpHandler.listener as TranCallback?)?.onFailure(TranError(6, message), orderId)
            task?.fail(StringDecoder.stripNoiseChars("IPU\$Ser%vic&eIm'pl:( od)rRe*sp +is ,nul-l"))
        } else if (jumpActivity == null) {
            val message = StringDecoder.stripNoiseChars("IPU\$Ser%vic&eIm'pl:( ac)tiv*ity+ is, nu-ll.")
            val orderId = jumpResponse.odrId
            (jumpHandler.listener as TranCallback?)?.onFailure(TranError(6, message), orderId)
            task?.fail(StringDecoder.stripNoiseChars("IPU\$Ser%vic&eIm'pl:( ac)tiv*ity+ is, nu-ll."))
        } else if (!TextUtils.isEmpty(jumpResponse.deeplink)) {
            val logTag = IpuJumpHandler.logTag
            Logger.d(
                logTag,
                StringDecoder.stripNoiseChars("dee\$pli%nk:& ") + jumpHandler.ipuResponse?.deeplink
            )
            // Below API level 30, the handler looks up the activities that accept the view intent
            // and picks one from the task's preferred package. From 30 on, it starts the intent
            // without a lookup.
            if (Build.VERSION.SDK_INT < 30) {
                // Look for an installed handler that matches the task's preferred package
                val intent = Intent()
                intent.action = StringDecoder.stripNoiseChars("and\$roi%d.i&nte'nt.(act)ion*.VI+EW")
                intent.data = Uri.parse(jumpHandler.ipuResponse?.deeplink)
                val resolveInfos = AppContext.context.packageManager.queryIntentActivities(intent, 0)
                var selected: ResolveInfo? = null
                // The first activity whose package equals preferredPackage wins. With a null task
                // or no match, selected stays null and the jump URL is opened instead.
                for (info in resolveInfos) {
                    Logger.d(IpuJumpHandler.logTag, info.activityInfo.packageName)
                    if (info.activityInfo.packageName == task?.preferredPackage) {
                        selected = info
                        break
                    }
                }
                if (selected != null) {
                    val activityInfo = selected.activityInfo
                    // Setting the class name pins the intent to the chosen activity, so no other
                    // handler of the deeplink is used.
                    intent.setClassName(activityInfo.packageName, activityInfo.name)
                    Logger.d(
                        IpuJumpHandler.logTag,
                        StringDecoder.stripNoiseChars("Pre\$ se%lec&ted' ap(p p)ack*age+ ") +
                            AppContext.context.packageManager.getApplicationLabel(selected.activityInfo.applicationInfo)
                    )
                    jumpActivity.startActivityForResult(intent, 10005)
                    // After the pinned launch, a non-null task is told it has started. The jump
                    // URL is opened only when task is null.
                    if (task != null) {
                        task.onStarted()
                    } else {
                        jumpHandler.openJumpUrl(task)
                    }
                } else {
                    jumpHandler.openJumpUrl(task)
                }
            } else {
                Logger.d(logTag, StringDecoder.stripNoiseChars("sta\$rt %ipu& tr'an (dir)ect*ly"))
                val intent = Intent(
                    StringDecoder.stripNoiseChars("and\$roi%d.i&nte'nt.(act)ion*.VI+EW"),
                    Uri.parse(jumpHandler.ipuResponse?.deeplink)
                )
                // If no app can take the intent, startActivityForResult throws, and the code falls
                // back to the jump URL instead of failing.
                try {
                    jumpActivity.startActivityForResult(intent, 10005)
                    task?.onStarted()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.e(IpuJumpHandler.logTag, StringDecoder.stripNoiseChars("not\$ fo%und& ip'u a(pp!"))
                    jumpHandler.openJumpUrl(task)
                }
            }
        } else if (!TextUtils.isEmpty(jumpHandler.ipuResponse?.jumpUrl)) {
            val logTag = IpuJumpHandler.logTag
            Logger.d(
                logTag,
                StringDecoder.stripNoiseChars("jum\$pUr%l: ") + jumpHandler.ipuResponse?.jumpUrl
            )
            jumpHandler.openJumpUrl(task)
        } else {
            val message = StringDecoder.stripNoiseChars("IPU\$Ser%vic&eIm'pl:( de)epl*ink+ an,d u-rl .is /nul0l.")
            val orderId = jumpHandler.ipuResponse?.odrId
            (jumpHandler.listener as TranCallback?)?.onFailure(TranError(6, message), orderId)
            task?.fail(StringDecoder.stripNoiseChars("IPU\$Ser%vic&eIm'pl:( de)epl*ink+ an,d u-rl .is /nul0l."))
        }

        // This report runs after every branch above, failures included. It is skipped only when
        // this handler's own tranOdr or ipuResponse is null, and those are separate from the jump
        // handler's fields.
        val order = tranOdr ?: return
        val response = ipuResponse ?: return

        val label = PayLabels.Label.of(task)
        var labelName: String? = StringDecoder.stripNoiseChars("")
        var labelTitle: String? = StringDecoder.stripNoiseChars("")
        var labelSubtitle: String? = StringDecoder.stripNoiseChars("")
        var labelNumber: String? = StringDecoder.stripNoiseChars("")
        // Without a label for the task, the four label values keep their initial values.
        if (label != null) {
            labelName = label.name()
            labelNumber = label.number.toString()
            labelTitle = label.title
            labelSubtitle = label.subtitle
        }
        var option: TranOption? = null
        val preferredPackage: String?
        if (task == null) {
            preferredPackage = null
        } else {
            option = task.option
            preferredPackage = task.preferredPackage
        }
        // After the activity, the event name and the uid, the arguments alternate key then value.
        AnalyticsReporter.getInstance().report(
            activity,
            StringDecoder.stripNoiseChars("pay\$_or%der&_tr'ans(act)ion"),
            order.uid,
            StringDecoder.stripNoiseChars("gam\$e_p%ay_&mid"), order.mid,
            StringDecoder.stripNoiseChars("m_o\$rde%r_i&d"), order.getmOdrId(),
            StringDecoder.stripNoiseChars("ord\$er_%id"), response.odrId,
            StringDecoder.stripNoiseChars("uid"), order.uid,
            StringDecoder.stripNoiseChars("amo\$unt"), order.tranAmt,
            StringDecoder.stripNoiseChars("uni\$t"), order.unit,
            StringDecoder.stripNoiseChars("pho\$ne"), order.phoneNumber,
            StringDecoder.stripNoiseChars("cal\$lba%ck_&url"), order.callbackUrl,
            StringDecoder.stripNoiseChars("pay\$_ch%ann&el"), order.getTranType(option, preferredPackage),
            StringDecoder.stripNoiseChars("p_m\$id_%gro&up"), order.getPMidGroup(option, preferredPackage),
            StringDecoder.stripNoiseChars("cha\$nne%l_i&d"), order.channelId,
            StringDecoder.stripNoiseChars("ord\$er_%nam&e"), order.odrName,
            StringDecoder.stripNoiseChars("pay\$_sd%k_a&nm"), StringDecoder.stripNoiseChars("pay\$_sd%k"),
            StringDecoder.stripNoiseChars("pay\$_ty%pe_&nam'e"), labelName,
            StringDecoder.stripNoiseChars("pay\$_or%der&_na'me"), labelTitle,
            StringDecoder.stripNoiseChars("pay\$_or%der&_co'de"), labelSubtitle,
            StringDecoder.stripNoiseChars("pay\$_or%der&_le'vel"), labelNumber
        )
    }


    override fun handleSimple(task: TranTask.SimpleTask) {
        val message = StringDecoder.stripNoiseChars("ipu\$ no%t s&upp'ort( si)mpl*e")
        reportError(6, message)
    }

    override fun handleOption(task: TranTask.OptionTask) {
        val message = StringDecoder.stripNoiseChars("ipu\$ no%t s&upp'ort( op)tio*n")
        reportError(6, message)
    }

    /**
     * Sends the transaction parameters only when the jump handler exists and holds both a reply
     * and an activity. The reply's order id is passed twice, with an empty LinkedHashMap, and the
     * result goes to an IpuTranResultCallback wrapping the jump handler.
     */
    override fun handleActivityResult() {
        serviceImpl?.run {
            val response = this.ipuResponse
            if (response != null &&
                this.activity != null
            ) {
                val odrId = response.odrId
                SendTranParamRequest.create(
                    this.activity,
                    this.ipuResponse?.mid,
                    this.ipuResponse?.odrId,
                    odrId,
                    TranOdr.TRAN_TYPE.IPU,
                    LinkedHashMap(),
                    this.ipuResponse?.uid,
                    nw_2(this)
                ).execute()
            }
        }
    }


    /**
     * Drops this handler's activity and resets the jump handler, but keeps the jump handler object
     * in serviceImpl for reuse.
     */
    override fun detachActivity() {
        this.activity = null
        this.serviceImpl?.reset()
    }
}
