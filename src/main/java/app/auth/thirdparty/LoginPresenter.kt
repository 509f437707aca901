/*
 * Drives the SMS code step of a phone login or phone binding. onProfileReceived stores the profile
 * values, registers a receiver for consent results and starts the SMS user consent task. A
 * four-character code, typed or read back in onActivityResult, goes through onTokenReceived to
 * AccountManager.loginWithCredentials, and the busy flag blocks further codes until
 * consentListener or one of the action classes clears it. A shared TimerConfig counts down from
 * 180 seconds and unlocks a resend through startLogin. onDestroy detaches the receiver, the tick
 * callback and the listener.
 */
package app.auth.thirdparty

import kotlinx.coroutines.CoroutineScope

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import app.api.UrlRequestFactory
import app.auth.AccountManager
import app.login2.AuthCallback
import app.login3.CountdownTask
import app.login3.GoogleSignInHelper
import app.login3.LoginController
import app.login3.TimerConfig
import app.runtime.HostActivity
import app.text.AppUtils.Companion.stripNoiseChars
import app.text.MessageFormatter
import app.tracking3.LoginTracker
import app.util3.UmLog
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.jalrotia.ext.model.ThirdInfo
import com.beltevik.lib.appjoint.AppJoint
import compat.ReceiverCompat
import coroutines.CoroutineLauncher
import app.handlers.LogMessages
import java.util.Timer
import kotlinx.coroutines.launch
import mvp.BasePresenter

/**
 * Mediates the verify OTP flow by forwarding credentials to AccountManager and
 * listening to the SMS retriever for auto-filled codes.
 */
class LoginPresenter(
    var host: HostActivity?,
    view: ThirdPartyLoginView
) : BasePresenter<ThirdPartyLoginView?>(view),
    ThirdPartyLoginPresenter {

    /**
     * Built from host during construction, so a null host throws NullPointerException here, before
     * init registers the listener.
     */
    private val phoneLoginHelper = LoginController(host!!)

    /**
     * phoneNumber, token, sessionId, bindMode and account are filled by onProfileReceived and read
     * by onTokenReceived, startLogin and the actions built in consentListener.
     */
    var phoneNumber: String? = null
    var token: String? = null
    var sessionId: String? = null
    var bindMode = false
    /**
     * Last code sent by onTokenReceived; a 4501 failure resubmits this value.
     */
    var smsCode: String? = null
    var account: String? = null
    /**
     * Set by onTokenReceived and cleared by the listener callbacks, OnLoginError, ResetBusyFlag or
     * ShowVerifyDialog; while set, new codes are dropped.
     */
    var busy = false
    /**
     * Set when the countdown reaches zero; startLogin resets it, so a second tap does nothing
     * until the countdown ends again.
     */
    @JvmField var resendReady = false
    var smsReceiver: GoogleSignInHelper? = null

    /**
     * Registered with AccountManager in init and removed in onDestroy, so login results reach this
     * presenter only while it is alive.
     */
    private val consentListener = object : AuthCallback() {
        override fun onThirdLogin(
            type: Int,
            isLogin: Boolean,
            status: Int,
            message: String?,
            info: ThirdInfo?,
            extra: String?
        ) {
            val safeMessage = message ?: stripNoiseChars("")
            UmLog.logWarning(
                TAG,
                LogMessages.appendStatusAndMessage(
                    ", s\$tat%us:",
                    StringBuilder()
                        .append(stripNoiseChars("onL\$ogi%nOr&Bin'dFa(il )-> *typ+e:"))
                        .append(type)
                        .append(stripNoiseChars(", i\$s l%ogi&n:"))
                        .append(isLogin),
                    status,
                    ", m\$sg:",
                    safeMessage
                )
            )
            // Only type 1 results are acted on; busy is cleared below unless a resubmission is in flight.
            if (type == 1) {
                val storedCode = smsCode
                // Status 4501 with a stored code is reported, then runLogin gets the number joined
                // with the token (number 5551234 and token abc give 5551234abc) and the stored
                // code. The return skips the busy reset, so busy stays set until one of the passed
                // actions clears it.
                if (status == 4501 && storedCode != null) {
                    reportLoginFailure(status, extra)
                    val restoreAction = RestoreLoginAction(this@LoginPresenter, storedCode)
                    val loginAction = LoginAction(this@LoginPresenter, storedCode)
                    val verifyDialog = ShowVerifyDialog(this@LoginPresenter)
                    OnLoginError(this@LoginPresenter)
                    phoneLoginHelper.runLogin(
                        stripNoiseChars("pho\$ne"),
                        phoneNumber + token,
                        storedCode,
                        false,
                        restoreAction,
                        loginAction,
                        verifyDialog,
                        {},
                        ResetBusyFlag(this@LoginPresenter)
                    )
                    return
                } else {
                    // The login tells its listeners on its IO thread; the code screen's views
                    // change on the main one (from the IO thread they threw).
                    CoroutineLauncher.launch {
                        view?.onLoginSuccess()
                        showErrorMessage(this@LoginPresenter, safeMessage)
                    }
                }
            }
            // Reached on every path except the 4501 resubmission, including results whose type is
            // not 1, so onTokenReceived accepts another code afterwards.
            busy = false
        }

        override fun onUserLogin(
            type: Int,
            isLogin: Boolean,
            flag: Boolean,
            info: UserInfo,
            message: String?
        ) {
            UmLog.logWarning(
                TAG,
                (stripNoiseChars("onL\$ogi%nOr&Bin'dSu(c -)> t*ype+:") +
                        type +
                        stripNoiseChars(", i\$s l%ogi&n:") +
                        isLogin)
            )
            // For type 1 the event is sent with code 1 and the message as scene; the shared timer
            // is reset and onTick cleared, so this view gets no further countdown ticks.
            if (type == 1) {
                reportLoginFailure(1, message)
                view?.showProgress()
                val config = TimerConfig.instance
                config.reset()
                config.onTick = null
            }
            busy = false
        }

        // Sends a tracking event with the login source, scene and result code.
        private fun reportLoginFailure(code: Int, scene: String?) {
            // The mode value sent with the event depends on whether this is phone binding or plain
            // login.
            val from = if (bindMode) {
                stripNoiseChars("bin\$d_p%hon&e")
            } else {
                stripNoiseChars("log\$in")
            }
            val eventName = stripNoiseChars("pho\$ne_%log&in")
            // When AppJoint has no UrlRequestFactory, IllegalStateException propagates out of the
            // listener callback.
            val factory = AppJoint.instance.service(UrlRequestFactory::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.buildMessage(
                        "Nee\$d i%mpl& ",
                        StringBuilder(),
                        UrlRequestFactory::class.java,
                        " in\$ter%fac&e"
                    ).toString()
                )
            // The event carries the mode value, the scene (replaced when null) and the code as
            // text, so 4501 is sent as the text 4501.
            factory.createRequest(eventName).apply {
                request(stripNoiseChars("fro\$m"), from)
                request(stripNoiseChars("sce\$ne"), scene ?: stripNoiseChars(""))
                request(stripNoiseChars("cod\$e"), code.toString())
                reset()
            }
        }
    }

    /**
     * The listener is attached before the countdown starts, and only onDestroy removes it.
     */
    init {
        AccountManager.instance.addCallback(consentListener)
        startCountdown()
    }

    override fun onTokenReceived(token: String) {
        UmLog.logWarning(TAG, (stripNoiseChars("sen\$d c%ode&  -'>") + token))
        // Only four-character codes pass; an empty, three- or five-character token returns without
        // a call.
        if (TextUtils.isEmpty(token) || token.length != 4) {
            return
        }
        // A code that arrives while a submission is pending is dropped, not queued.
        if (busy) {
            return
        }
        // The parameter token is the code, while this.token is the profile token. smsCode is
        // stored before the call so a 4501 failure can resubmit it.
        smsCode = token
        busy = true
        AccountManager.instance.loginWithCredentials(
            this.token,
            bindMode,
            phoneNumber,
            token,
            stripNoiseChars("che\$ck_%res&tor'e"),
            account
        )
    }

    override fun onProfileReceived(
        token: String,
        number: String,
        sessionId: String,
        deviceId: String,
        user: String,
        bindPhone: Boolean
    ) {
        this.token = token
        phoneNumber = number
        this.sessionId = sessionId
        bindMode = bindPhone
        account = deviceId
        // The helper keeps the activity, receiver, callback and user value together so
        // onActivityResult and onDestroy can reach them later.
        smsReceiver = GoogleSignInHelper().apply {
            activity = host
            val intentFilter = IntentFilter(
                stripNoiseChars(
                    "com\$.go%ogl&e.a'ndr(oid).gm*s.a+uth,.ap-i.p.hon/e.S0MS_1RET2RIE3VED"
                )
            )
            // On API 34 and above registration goes through ReceiverCompat, below it through the
            // platform overload with a permission and no handler; a null host registers nothing on
            // either path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity?.let {
                    ReceiverCompat.registerReceiver(
                        it,
                        resultReceiver,
                        intentFilter,
                        stripNoiseChars(
                            "com\$.go%ogl&e.a'ndr(oid).gm*s.a+uth,.ap-i.p.hon/e.p0erm1iss2ion3.SE4ND"
                        )
                    )
                }
            } else {
                activity?.registerReceiver(
                    resultReceiver,
                    intentFilter,
                    stripNoiseChars(
                        "com\$.go%ogl&e.a'ndr(oid).gm*s.a+uth,.ap-i.p.hon/e.p0erm1iss2ion3.SE4ND"
                    ),
                    null
                )
            }
            onResult = OnSmsCodeReceived(this@LoginPresenter)
            resultMessage = user
        }
        // A null sender lets the consent prompt match a message from any sender; with no host, no
        // task starts and no listeners are attached.
        val task = host?.let { SmsRetriever.getClient(it).startSmsUserConsent(null) }
        task?.addOnSuccessListener(SuccessListener(OnConsentSuccess))
        task?.addOnFailureListener(MessageFormatter())
    }

    override fun startLogin() {
        if (!resendReady) {
            return
        }
        resendReady = false
        (host as? AppCompatActivity)?.let {
            // The resend coroutine runs on the activity's lifecycle scope and is cancelled with
            // it; a host that is not an AppCompatActivity skips the request but still gets tracked
            // below.
            it.lifecycle.coroutineScope.launch(
                block = ThirdPartyLoginCoroutine(
                    phoneNumber,
                    token,
                    sessionId,
                    stripNoiseChars(""),
                    account,
                    this,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
        if (bindMode) {
            LoginTracker.trackOtpAgainButton(stripNoiseChars("bin\$d_p%hon&e"))
        } else {
            LoginTracker.trackOtpAgainButton(stripNoiseChars("log\$in"))
        }
    }

    /**
     * Points the shared TimerConfig's onTick at this presenter and shows the current remaining
     * value at once. A new 180-second Timer is created only when none exists, so a recreated
     * screen continues the earlier countdown.
     */
    fun startCountdown() {
        val config = TimerConfig.instance
        config.onTick = { seconds ->
            updateCountdown(seconds)
        }
        updateCountdown(config.remaining)
        if (config.timer == null) {
            config.remaining = 180
            config.timer = Timer().also {
                // CountdownTask runs immediately and then every 1000 ms.
                it.schedule(CountdownTask(config), 0L, 1_000L)
            }
        }
    }

    /**
     * With 180 remaining the view shows 180; at 0 or below the progress is hidden and a resend is
     * allowed.
     */
    private fun updateCountdown(remaining: Int) {
        if (remaining <= 0) {
            view?.hideProgress()
            resendReady = true
        } else {
            view?.showResultCode(remaining)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that arrive before onProfileReceived has created the helper are ignored.
        val helper = smsReceiver ?: return
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val message = data?.getStringExtra(
                stripNoiseChars("com\$.go%ogl&e.a'ndr(oid).gm*s.a+uth,.ap-i.p.hon/e.E0XTR1A_S2MS_3MES4SAG5E")
            ) ?: stripNoiseChars("")
            // Only a result with exactly four digits left after the pattern is applied reaches
            // onResult and is tracked.
            val sanitized = message.replace(Regex(stripNoiseChars("[^0\$-9]%+")), stripNoiseChars(""))
            if (sanitized.length == 4 && sanitized.all { it.isDigit() }) {
                helper.onResult?.invoke(sanitized)
                // resultMessage holds the user value given to onProfileReceived and is sent with
                // the event.
                val agent = helper.resultMessage
                val from = stripNoiseChars("otp\$_au%to")
                val factory = AppJoint.instance.service(UrlRequestFactory::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.buildMessage(
                            "Nee\$d i%mpl& ",
                            StringBuilder(),
                            UrlRequestFactory::class.java,
                            " in\$ter%fac&e"
                        ).toString()
                    )
                factory.createRequest(from).apply {
                    request(stripNoiseChars("fro\$m"), agent ?: stripNoiseChars(""))
                    reset()
                }
            }
        }
    }

    override fun onDestroy() {
        host = null
        // host is cleared first; unregistering uses the helper's own activity reference. An
        // exception there is logged, so the timer and listener cleanup still runs.
        smsReceiver?.let { helper ->
            try {
                helper.activity?.unregisterReceiver(helper.resultReceiver)
                helper.activity = null
                helper.onResult = null
            } catch (ex: Exception) {
                UmLog.logError(ex)
            }
        }
        // The shared timer itself keeps running; only this presenter's tick callback is dropped.
        TimerConfig.instance.onTick = null
        AccountManager.instance.listeners?.remove(consentListener)
        view = null
    }

    companion object {
        @JvmField val TAG: String = stripNoiseChars("Cod\$ePr%ese&nte'r")

        /**
         * A null or empty message falls back to network_err from host, and to a replacement when
         * host is gone, before it reaches the view.
         */
        fun showErrorMessage(presenter: LoginPresenter, msg: String?) {
            val source = msg?.takeIf { it.isNotEmpty() }
                ?: presenter.host?.getString(R.string.network_err)
                ?: stripNoiseChars("")
            presenter.view?.openUrl(source)
        }

        /** [showErrorMessage] in the static form the third-party login step shows a failed login by. */
        @JvmStatic
        fun showError(presenter: LoginPresenter, msg: String?) = showErrorMessage(presenter, msg)
    }
}
