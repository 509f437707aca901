/*
 * Finishes a payment order once a server order response is available, either in a web page or in
 * an installed payment app. startPayment first checks that odrResponse and the host activity
 * exist, and otherwise reports error code 6 to both the TranCallback and the task. If the response
 * has both a jump URL and an SDK type, it sends an analytics event and opens PaymentWebActivity.
 * Otherwise it packs the order id, token, mid and amount into a Bundle and starts an explicit
 * activity in the app named by ConfigKeys.mktTrackKey, going to openWebFallback when that app is
 * missing or a launch step throws. Set odrResponse and tranOdr before calling startPayment.
 */
package app.mtp.nosdk

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import app.analytics7.AnalyticsReporter
import app.pay6.ConfigKeys
import app.pay6.PayUtils as PaymentHelper
import app.config12.DefaultConfig as SdkConfig
import app.support.Logger
import app.text.StringDecoder
import app.tran.base.TranCallback
import app.tran.base.TranCallbacks
import app.transaction.TranTask
import TextHelpers.StringUtils
import com.renvero.mtpnosdk.network.MtpNoSdkOdrResponse
import com.renvero.yapsdk.yap.model.TranError
import com.renvero.yapsdk.yap.model.TranOdr
import com.renvero.yapsdk.yap.model.TranOption
import pay.callback.PayCallbackBase
import pay.core.PaySdk
import ui.web.payment.PaymentWebActivity
import kotlin.math.sign

/**
 * Extends PayCallbackBase, which supplies the activity and callback used below; the caller fills
 * the public fields before starting a payment.
 */
class AfterCallAction : PayCallbackBase() {
    /**
     * Server response for the order; it supplies the order id, token, mid, amount and jump URL,
     * and startPayment stops with an error while it is null.
     */
    @JvmField
    var odrResponse: MtpNoSdkOdrResponse? = null
    @JvmField
    var responseHandler: MultiPaymentPlugin? = null
    /**
     * Client-side order data; the web branch dereferences it with !!, so it must be set whenever
     * the response carries both a jump URL and an SDK type.
     */
    @JvmField
    var tranOdr: TranOdr? = null

    /**
     * Checks run in a fixed order (response, then activity, then web branch, then native launch),
     * and each path that returns normally makes a single task call: onFailed for the two error
     * cases and onFinished otherwise.
     */
    fun startPayment(task: TranTask?) {
        val tag = logger
        // With no response there is no server order id yet, so the error carries a stripped
        // literal as the order id instead.
        if (odrResponse == null) {
            val errorMessage =
                StringDecoder.stripNoiseChars(
                    "Mtp\$NoS%dkS&erv'ice(Imp)l: *mOd+rRe,spo-nse. er/ror0."
                )
            val emptyOrderId = StringDecoder.stripNoiseChars("")
            // The callback is cast to TranCallback, so any other object throws ClassCastException
            // here.
            val tranCallback = callback as TranCallback?
            if (tranCallback != null) {
                tranCallback.onError(
                    TranError(
                        6,
                        errorMessage
                    ), emptyOrderId)
            }
            if (task != null) task.onFailed(errorMessage)
            return
        }
        // This runs after the response check, so the response's order id can be passed with the
        // error here.
        if (activity == null) {
            val errorMessage =
                StringDecoder.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(Imp)l: *mAc+tiv,ity- er.ror/.")
            val orderId = odrResponse!!.getOdrId()
            val tranCallback = callback as TranCallback?
            if (tranCallback != null) {
                tranCallback.onError(TranError(6, errorMessage),
                    orderId)
            }
            if (task != null) task.onFailed(errorMessage)
            return
        }
        // The web branch needs both a jump URL and an SDK type; a jump URL without an SDK type
        // still falls through to the native app launch below.
        if (!TextUtils.isEmpty(
                odrResponse!!.getJumpUrl()
            )
        ) {
            if (!TextUtils.isEmpty(
                    odrResponse?.getSdkType()
                )
            ) {
                Logger.debug(
                    tag,     StringDecoder.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(Imp)l: *jum+p t,o u-rl .to /fin0ish1 tr2an!")
                )
                SdkConfig.state
                // report the web payment event
                val defTxnStatus = PaymentHelper.Status.of(task)
                // With a null task, option and payMode are null and are passed to getTranType and
                // getPMidGroup as they are.
                val option: TranOption? = task?.option
                val payMode: String? = task?.payMode
                AnalyticsReporter.getInstance().sendReport(
                    activity,
                    StringDecoder.stripNoiseChars("pay\$_or%der&_we'b_t(ran)sac*tio+n"),
                    tranOdr!!.getUid(),
                    StringDecoder.stripNoiseChars("gam\$e_p%ay_&mid"),
                    tranOdr!!.getMid(),
                    StringDecoder.stripNoiseChars("m_o\$rde%r_i&d"),
                    tranOdr!!.getmOdrId(),
                    StringDecoder.stripNoiseChars("ord\$er_%id"),
                    odrResponse!!.getOdrId(),
                    StringDecoder.stripNoiseChars("uid"),
                    tranOdr!!.getUid(),
                    StringDecoder.stripNoiseChars("amo\$unt"),
                    tranOdr!!.getTranAmt(),
                    StringDecoder.stripNoiseChars("uni\$t"),
                    tranOdr!!.getUnit(),
                    StringDecoder.stripNoiseChars("pho\$ne"),
                    tranOdr!!.getPhoneNumber(),
                    StringDecoder.stripNoiseChars("cal\$lba%ck_&url"),
                    tranOdr!!.getCallbackUrl(),
                    StringDecoder.stripNoiseChars("pay\$_ch%ann&el"),
                    tranOdr!!.getTranType(option, payMode),
                    StringDecoder.stripNoiseChars("p_m\$id_%gro&up"),
                    tranOdr!!.getPMidGroup(option, payMode),
                    StringDecoder.stripNoiseChars("cha\$nne%l_i&d"),
                    tranOdr!!.getChannelId(),
                    StringDecoder.stripNoiseChars("ord\$er_%nam&e"),
                    tranOdr!!.getOdrName(),
                    StringDecoder.stripNoiseChars("jum\$p_u%rl"),
                    odrResponse!!.getJumpUrl(),
                    StringDecoder.stripNoiseChars("pay\$_sd%k_a&nm"),
                    StringDecoder.stripNoiseChars("pay\$_sd%k"),
                    StringDecoder.stripNoiseChars("pay\$_ty%pe_&nam'e"),
                    if (defTxnStatus != null) defTxnStatus.getTypeCode() else StringDecoder.stripNoiseChars(
                        ""
                    ),
                    StringDecoder.stripNoiseChars("pay\$_or%der&_na'me"),
                    if (defTxnStatus != null) defTxnStatus.name else StringDecoder.stripNoiseChars(
                        ""
                    ),
                    StringDecoder.stripNoiseChars("pay\$_or%der&_co'de"),
                    if (defTxnStatus != null) defTxnStatus.code else StringDecoder.stripNoiseChars(
                        ""
                    ),
                    StringDecoder.stripNoiseChars("pay\$_or%der&_le'vel"),
                    if (defTxnStatus != null) defTxnStatus.level.toString() else StringDecoder.stripNoiseChars(
                        ""
                    )
                )
                // The method returns right after this, so the native app path is never tried once
                // the web page has opened.
                PaymentWebActivity.start(
                    activity, tranOdr, odrResponse?.getJumpUrl()
                )
                if (task != null) task.onFinished()
                return
            }
        }
        // This Intent is the one the target app is launched with; the Bundle built next is
        // attached to it as a nested extra on both launch paths.
        val extraBundle = Intent()
        val bundle = Bundle()
        // If the amount text does not parse, the amount stays 0.0 and the launch continues.
        var yapAmt: Double = 0.0
        try {
            yapAmt = odrResponse!!.getYapAmt()!!.toDouble()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // These four keys repeat the order id, token and mid that launchChargeActivity also puts
        // on the intent as top-level extras.
        bundle.putBoolean(
            StringDecoder.stripNoiseChars("nat\$ive%Sdk&Ena'ble(d"),
            true
        )
        bundle.putString(
            StringDecoder.stripNoiseChars("ord\$eri%d"),
            odrResponse?.getPOdrId()
        )
        bundle.putString(
            StringDecoder.stripNoiseChars("txn\$Tok%en"),
            odrResponse?.getToken()
        )
        bundle.putString(
            StringDecoder.stripNoiseChars("mid"),
            odrResponse?.getMid()
        )
        bundle.putDouble(
            StringDecoder.stripNoiseChars("nat\$ive%Sdk&For'Mer(cha)ntA*mou+nt"),
            yapAmt
        )

        // Only below API level R is the installed app's version read; on R and above the charge
        // activity is launched directly without that check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            var versionName: String? = null
            // The application's PackageManager is used here, so this lookup does not depend on the
            // host activity.
            val packageManager: PackageManager = PaySdk.application.getPackageManager()

            try {
                // A NameNotFoundException means the target package is not installed; versionName
                // then stays null and the code opens the web page.
                val packageInfo: PackageInfo =
                    packageManager.getPackageInfo(ConfigKeys.mktTrackKey, 1)
                versionName = packageInfo.versionName
            } catch (ex: PackageManager.NameNotFoundException) {
                Logger.debug(
                    tag,
                    StringDecoder.stripNoiseChars("mtp\$ ap%p n&ot 'ins(tal)led")
                )
                versionName = null
            }
            if (versionName != null) {
                // compare the installed version with the reference version, part by part
                val strs1 = StringUtils.split(
                    versionName,
                    arrayOf<String?>(StringDecoder.stripNoiseChars("\\.")),
                    0,
                    6
                )
                val strs2 = StringUtils.split(
                    StringDecoder.stripNoiseChars("8.6\$.0"),
                    arrayOf<String?>(StringDecoder.stripNoiseChars("\\.")),
                    0,
                    6
                )
                // Skips the leading parts the two version names have in common; i stops at the
                // first part that differs or at the end of the shorter list.
                var i = 0
                while (i < strs1.size && i < strs2.size && strs1.get(i) == strs2.get(i)
                ) {
                    i++
                }
                val intDiff: Int
                // The first differing part is compared as an integer; for example, split parts
                // [3,1] against [3,2] stop at i=1, and 1 versus 2 gives -1. If one list is a
                // prefix of the other, the longer one counts as newer: [3,1] against [3,1,4] gives
                // signum(2-3) = -1.
                if (i < strs1.size && i < strs2.size) intDiff = strs1.get(i)!!
                    .toInt().compareTo(strs2.get(i)!!.toInt()).sign
                else intDiff = Integer.signum(strs1.size - strs2.size)
                // An installed version older than the reference gets a different activity of the
                // same package. Equal or newer versions get the charge activity.
                if (intDiff < 0) {
                    try {
                        extraBundle.setComponent(
                            ComponentName(
                                ConfigKeys.mktTrackKey,
                                StringDecoder.stripNoiseChars("net\$.on%e97&.pa'ytm(.AJ)RJa*rvi+sSp,las-h")
                            )
                        )
                        extraBundle.putExtra(
                            StringDecoder.stripNoiseChars("isF\$rom%AIO"),
                            true
                        )
                        extraBundle.putExtra(
                            StringDecoder.stripNoiseChars("pay\$men%tmo&de"),
                            2
                        )
                        extraBundle.putExtra(
                            StringDecoder.stripNoiseChars("bil\$l"),
                            bundle
                        )
                        extraBundle.putExtra(
                            StringDecoder.stripNoiseChars("isF\$rom%AIO"),
                            true
                        )
                        // The outcome comes back to the activity's onActivityResult under this
                        // request code, so any handler there must match it.
                        activity!!.startActivityForResult(
                            extraBundle,
                            10005
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        openWebFallback()
                    }
                } else {
                    launchChargeActivity(extraBundle, bundle)
                }
            } else {
                openWebFallback()
            }
        } else {
            launchChargeActivity(extraBundle, bundle)
        }
        // onFinished runs as soon as an activity or the web page has been started, without waiting
        // for the payment result.
        if (task != null) task.onFinished()
    }

    /**
     * Launches the recharge payment activity of the target app; opens the
     * web payment page instead if any step fails.
     */
    fun launchChargeActivity(intent: Intent, bundle: Bundle) {
        // Each try block opens the web page and returns on failure, so one call opens the fallback
        // at most once and later extras are not added after a failure.
        try {
            intent.setComponent(
                ComponentName(
                    ConfigKeys.mktTrackKey,
                    StringDecoder.stripNoiseChars("net\$.on%e97&.pa'ytm(.AJ)RRe*cha+rge,Pay-men.tAc/tiv0ity")
                )
            )
            intent.putExtra(
                StringDecoder.stripNoiseChars("ena\$ble%_pa&ytm'_in(vok)e"),
                true
            )
            intent.putExtra(
                StringDecoder.stripNoiseChars("pay\$tm_%inv&oke"),
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
            openWebFallback()
            return
        }

        try {
            // The price is put as the raw amount text from the response, while the nested bundle
            // carries the parsed double, which is 0.0 when parsing failed.
            intent.putExtra(
                StringDecoder.stripNoiseChars("pri\$ce"),
                odrResponse?.getYapAmt()
            )
            intent.putExtra(
                StringDecoder.stripNoiseChars("nat\$ive%Sdk&Ena'ble(d"),
                true
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            openWebFallback()
            return
        }

        try {
            intent.putExtra(
                StringDecoder.stripNoiseChars("ord\$eri%d"),
                odrResponse?.getPOdrId()
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            openWebFallback()
            return
        }

        try {
            intent.putExtra(
                StringDecoder.stripNoiseChars("txn\$Tok%en"),
                odrResponse?.getToken()
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            openWebFallback()
            return
        }

        try {
            intent.putExtra(
                StringDecoder.stripNoiseChars("mid"),
                odrResponse?.getMid()
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.putExtra(
                StringDecoder.stripNoiseChars("isF\$rom%AIO"),
                true
            )

            intent.putExtra(
                StringDecoder.stripNoiseChars("pay\$men%tmo&de"),
                2
            )
            intent.putExtra(
                StringDecoder.stripNoiseChars("bil\$l"),
                bundle
            )
            intent.putExtra(
                StringDecoder.stripNoiseChars("isF\$rom%AIO"),
                true
            )

            // activity is dereferenced with !!; startPayment has already returned with an error if
            // it was null.
            activity!!.startActivityForResult(
                intent,
                10005
            )
        } catch (exx: Exception) {
            exx.printStackTrace()
            openWebFallback()
        }
    }

    /**
     * Opens the web payment page for the current order.
     */
    fun openWebFallback() {
        // All three values come from the current response; if one is null, string concatenation
        // puts the text null into the URL.
        val mid = odrResponse?.getMid()
        val orderId = odrResponse?.getPOdrId()
        val txnToken = odrResponse?.getToken()
        val jumpUrl = StringDecoder.stripNoiseChars(
            "htt\$ps:%//s&ecu'reg(w.p)ayt*m.i+n/t,hei-a/a.pi//v1/0sho1wPa2yme3ntP4age5?mi6d="
        ) + mid +
     StringDecoder.stripNoiseChars("&or\$der%Id=") + orderId +
     StringDecoder.stripNoiseChars("&tx\$nTo%ken&=") + txnToken
        // tranOdr is passed on as it is, together with the built URL, just as in the jump-URL
        // branch of startPayment.
        PaymentWebActivity.start(activity, tranOdr, jumpUrl)
    }

    companion object {
        /**
         * Shared tag for the debug messages in startPayment.
         */
        @JvmField
        val logger: Logger.LogTag = Logger.LogTag(
            StringDecoder.stripNoiseChars("Mtp\$NoS%dkS&erv'ice(Imp)l")
        )
    }
}
