/*
 * Drives a phone-number login screen. onOtpRequested stores the caller's id, token and binding
 * flag, then loads the country list in the background. sendOtp checks the number, requests a
 * captcha, and on success hands dial prefix, number, captcha key, recaptcha value and token to a
 * phone login coroutine. A listener registered with the account manager at construction forwards
 * login results to statistics and the view, and onDestroy removes it. loginInProgress is shared by
 * sendOtp and its error paths to stop overlapping requests.
 */
package app.auth.phone

import kotlinx.coroutines.CoroutineScope

import analytics.params.StringAppendUtils
import api.LoginAccountApi
import app.api.UrlRequestFactory
import app.auth.AccountManager
import app.login2.AuthCallback
import app.login3.CountryListLoader
import app.login3.CountryLoader
import app.network.ServiceCache
import app.network.form.EmptyFormBody
import app.network.form.Response2
import app.text.AppUtils
import app.text.MessageFormatter
import app.tracking3.LoginTracker
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.UmLog
import mvp.BasePresenter as AdsHandler
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.Country
import chat.beltevik.videocall.lib_commons.model.RecaptchaModel
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.jalrotia.ext.model.ThirdInfo
import com.beltevik.lib.appjoint.AppJoint
import coroutines.CoroutineLauncher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.app.Activity
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope

class LoginPresenter(@JvmField var activity: Activity?, loginView: PhoneLoginView) :
    AdsHandler<PhoneLoginView?>(loginView), PhoneLoginPresenter, country.CountryCallback {

    /**
     * Created in init, so loadCountries finds it set; if it were null, loadCountries would do
     * nothing.
     */
    private var loginRepository: CountryLoader? = null
    /**
     * Caller id from onOtpRequested; reportLoginEvent sends it as a request field, with a decoded
     * default when it is null.
     */
    private var accountId: String? = null
    /**
     * Set by sendOtp before the captcha request and cleared on each failure path in this file:
     * empty key, failed response or exception. The success path leaves it set here.
     */
    @JvmField var loginInProgress = false
    /** The view, under the name the phone login coroutine reads it by; dropped with it in onDestroy. */
    @JvmField var callback: PhoneLoginView? = loginView
    private var token: String? = null
    /**
     * Only chooses which get-code tracking event sendOtp fires.
     */
    private var isBinding = false

    /**
     * The picked country; its mcc becomes the dial prefix, and a decoded default is used while it
     * is null.
     */
    private var country: Country? = null

    /** [onOtpRequested] under the name the login page starts the presenter by. */
    fun start(fromId: String?, token: String?, isBinding: Boolean) = onOtpRequested(fromId, token, isBinding)

    /**
     * Needs to run before sendOtp, which reads the token and binding flag stored here.
     */
    override fun onOtpRequested(fromId: String?, token: String?, isBinding: Boolean) {
        this.isBinding = isBinding
        accountId = fromId
        this.token = token
        loadCountries()
    }

    private fun loadCountries() {
        // Launched on GlobalScope, so it is not cancelled with the activity; results go to a
        // CountriesLoadListener holding this presenter.
        loginRepository?.let { GlobalScope.launch(block = CountryListLoader(it, CountriesLoadListener(this), null) as suspend CoroutineScope.() -> Unit) }
    }

    /** [selectCountry] under the name the pay code page's area list tells the picked area by. */
    override fun setCountry(country: Country?) = selectCountry(country)

    override fun selectCountry(country: Country?) {
        this.country = country
    }


    /**
     * Rejects only null, empty and strings shorter than four characters, with no digit check:
     * "123" fails and "12ab" passes.
     */
    override fun isValidPhone(mPhoneNumber: String?): Boolean {
        if (TextUtils.isEmpty(mPhoneNumber))
            return false

        return mPhoneNumber!!.length >= 4
    }

    /**
     * Validation comes first, then the in-progress guard, then the flag is set before launching,
     * so a second tap cannot start a second captcha request.
     */
    override fun sendOtp(number: String?) {

        if (!isValidPhone(number))
            return

        // A repeated call while a request is running returns before the tracking below, so it is
        // not counted.
        if (loginInProgress) return
        loginInProgress = true

        // The request needs the activity's lifecycle scope, so for any other activity, or after
        // onDestroy nulls it, no captcha request is made.
        if(activity is AppCompatActivity){
            (activity as AppCompatActivity).lifecycle.coroutineScope.launch {
                try {
                    LoginTracker.trackPhoneCodeRequest()
                    val captchaService = ServiceCache.getService(LoginAccountApi::class.java, true, true)
                    val captchaResponse = captchaService.requestCaptcha(EmptyFormBody.create()) as Response2<*>
                    // On failure the server's msg is shown; showError substitutes the network
                    // error text if it is empty.
                    if (captchaResponse.isSuccess) {
                        val key = (captchaResponse.data as RecaptchaModel).key
                        val recaptcha = (captchaResponse.data as RecaptchaModel).recaptcha
                        // Without a key the code request cannot go ahead, so the flag is released
                        // to let the user retry.
                        if (TextUtils.isEmpty(key)) {
                            loginInProgress = false
                            showError(AppUtils.decode(""))
                            return@launch
                        }
                        // Example: with a picked country whose mcc is "+44", the prefix passed on
                        // is "+44".
                        val prefix = country?.mcc ?: AppUtils.decode("+91")
                        onGetCodeBtnClicked(prefix, number, key, token, recaptcha)
                    } else {
                        loginInProgress = false
                        showError(captchaResponse.msg)
                    }
                } catch (e: Exception) {
                    loginInProgress = false
                    AppLogger.instance.error(AppUtils.decode("log\$inP%res&ent'er"), e.message.toString())
                    showError(AppUtils.decode(""))
                }
            }
        }
        // Runs right after the launch, before the captcha result exists, so the event fires even
        // when the request later fails.
        if (isBinding) {
            LoginTracker.trackGetCodeButton(AppUtils.decode("bin\$d_p%hon&e"))
        } else {
            LoginTracker.trackGetCodeButton(AppUtils.decode("log\$in"))
        }
    }

    /**
     * code carries the dial prefix, captcha the captcha key and jsonB the recaptcha value; nothing
     * runs unless the activity is an AppCompatActivity.
     */
    private fun onGetCodeBtnClicked(
        code: String?, phone: String?,
        captcha: String, token: String?, jsonB: String?
    ) {
        if(activity is AppCompatActivity){
            (activity as AppCompatActivity).lifecycle.coroutineScope.launch(
                block = PhoneLoginCoroutine(code, phone, captcha, this@LoginPresenter, jsonB, token, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * A null or empty message falls back to the network error string; after onDestroy the view is
     * null and nothing is shown.
     */
    private fun showError(errorMsg: String?) {
        var errorMsg: String? = errorMsg
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = ResourceUtils.getStringById(R.string.network_err)
        }
        (view as PhoneLoginView?)?.showError(errorMsg)
    }

    /**
     * Dropping the activity makes later sendOtp calls skip the request. Removing the listener
     * stops account callbacks from reaching this presenter.
     */
    override fun onDestroy() {
        activity = null
        AccountManager.Holder.instance.listeners?.remove(loginListener)
        view = null
        callback = null
    }

    /**
     * Receives login outcomes from the account manager.
     */
    private val loginListener: AuthCallback = object : AuthCallback() {
        override fun onUserLogin(
            type: Int,
            isLoginFail: Boolean,
            newAccount: Boolean,
            userModel: UserInfo,
            msg: String?
        ) {
            UmLog.logWarning(
                AppUtils.decode("Log\$inP%res&ent'er"),
                AppUtils.decode("onL\$ogi%nOr&Bin'dSu(c -)> t*ype+:") + type + AppUtils.decode(", i\$s l%ogi&n:") + isLoginFail
            )
            // Always reports with code 1; only types 2 and 3 produce a statistics request.
            reportLoginEvent(this@LoginPresenter, type, msg, 1)
            if(type == 2 ||
                    type == 3){
                (view as PhoneLoginView?)?.showProgress()
            }
        }

        override fun onThirdLogin(
            type: Int,
            isLogin: Boolean,
            status: Int,
            title: String?,
            thirdAutoLoginInfo: ThirdInfo?,
            message: String?
        ) {
            var title = title
            if (title == null) {
                title = AppUtils.decode("")
            }
            val descBuilder = StringBuilder()
            descBuilder.append(AppUtils.decode("onL\$ogi%nOr&Bin'dFa(il )-> *typ+e:"))
            descBuilder.append(type)
            descBuilder.append(AppUtils.decode(", i\$s l%ogi&n:"))
            descBuilder.append(isLogin)
            StringAppendUtils.appendIntTranslated(", s\$tat%us:",descBuilder,status,", m\$sg:")
            descBuilder.append(title)
            UmLog.logWarning(
                AppUtils.decode("Log\$inP%res&ent'er"),
                descBuilder.toString()
            )
            val newTitle = title
            val newMessage = message

            // The view work runs inside a CoroutineLauncher block, using copies of title and
            // message taken above.
            CoroutineLauncher.launch {
                when (type) {
                    2, 3 -> {
                        // Status 0x1195 (4501) with third-party info passes that info to the view;
                        // any other case shows the title through showError.
                        if (status == 0x1195 && thirdAutoLoginInfo != null) {
                            // Uses the constructor's loginView, not view, so this call does not
                            // depend on view still being set.
                            loginView.onThirdPartyInfo(type, thirdAutoLoginInfo)
                        } else {
                            showError(newTitle)
                        }
                    }
                    4, 0 -> {
                        // For types 4 and 0, the same status gives the view null info; any other
                        // status only hides the progress.
                        if (status == 0x1195) {
                            reportLoginEvent(this@LoginPresenter, type, newMessage, status)
                            loginView.onThirdPartyInfo(type, null)
                        } else {
                            (this@LoginPresenter.view as PhoneLoginView?)?.hideProgress()
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is registered at construction. Its property is declared above this block, so it
     * is already initialized here.
     */
    init {
        AccountManager.Holder.instance.addCallback(loginListener)
        loginRepository = CountryLoader()
    }

    companion object {
        /** The presenter's error step in the static form the phone login coroutine calls it by. */
        @JvmStatic
        fun showError(presenter: LoginPresenter, errorMsg: String?) = presenter.showError(errorMsg)

        // Sends a statistics event for login types 2 and 3; other types are ignored.
        private fun reportLoginEvent(loginPresenter:LoginPresenter,type: Int, msg: String?, msgCode: Int) {
            // The two branches differ only in the request name passed to createRequest.
            if (type == 2) {
                val from = loginPresenter.accountId
                val scene = msg
                // A missing UrlRequestFactory service throws IllegalStateException out of this
                // method and so out of the listener callback.
                val statistics = AppJoint.instance.service(UrlRequestFactory::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), UrlRequestFactory::class.java, " in\$ter%fac&e")
                    )
                val builder = statistics.createRequest(AppUtils.decode("fac\$ebo%ok_&log'in"))
                builder.request(AppUtils.decode("fro\$m"), from ?: AppUtils.decode(""))
                builder.request(AppUtils.decode("sce\$ne"), scene ?: AppUtils.decode(""))
                builder.request(AppUtils.decode("cod\$e"), msgCode.toString())
                builder.reset()
            } else if (type == 3) {
                val from = loginPresenter.accountId
                val scene = msg
                val statistics = AppJoint.instance.service(UrlRequestFactory::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), UrlRequestFactory::class.java, " in\$ter%fac&e")
                    )
                val builder = statistics.createRequest(AppUtils.decode("goo\$gle%_lo&gin"))
                builder.request(AppUtils.decode("fro\$m"), from ?: AppUtils.decode(""))
                builder.request(AppUtils.decode("sce\$ne"), scene ?: AppUtils.decode(""))
                builder.request(AppUtils.decode("cod\$e"), msgCode.toString())
                builder.reset()
            }
        }
    }
}
