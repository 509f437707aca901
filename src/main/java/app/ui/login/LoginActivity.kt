/*
 * Drives a login screen. It shows the sign-in options, gates each one behind an agreement checkbox
 * whose state is persisted in preferences, records an analytics event for every choice, and hands
 * off to the Google or Facebook helpers, to AccountManager, or to the phone and code screens.
 * Intent extras read in initData (debug, bind-phone, skip, source, token) are shared state that
 * later clicks and the phone-login intent reuse. A click goes through onClick, which may first
 * wait for a device id, then handleLoginClick, then checkAgreement, then a login method.
 * Third-party results come back through onThirdPartyInfo into LoginRunner.runLogin, and onDestroy
 * unregisters everything registered earlier.
 */
package app.ui.login

import app.auth.AccountManager
import app.auth.ClearCredentialsJob as ClearCredentialTask
import app.auth.FacebookLoginHelper
import app.auth.GoogleSignInHelper as GoogleLoginHelper

import analytics.AnalyticsEvent

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope

import app.login.code.LoginCodeActivity

import app.ui2.BaseActivity
import com.jalrotia.ext.act.LoginActivity2 as PhoneLoginActivity

import app.call2.CallController as WebLauncher

import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.Country
import chat.streammet.videocall.lib_commons.model.login.LoginMethodKt

import app.diagnostics.ActivityUtils as ActivityChecks

import com.google.android.gms.common.ConnectionResult
import com.jalrotia.ext.model.ThirdInfo
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.frame.network.model.NetException
import com.beltevik.lib.images.LayoutInflaters as InflaterProvider
import app.util3.ActivityStack
import app.util3.AuditLogin as AuditChecker
import app.util3.ClickUtils as ClickGuard
import app.util3.DialogUtils as DialogBuilder
import common.Logger
import app.util3.SpanBuilder as SpanText
import app.util3.ToastUtils

import app.auth.phone.LoginPresenter
import app.auth.phone.LoginPresenter as LoginPresenterImpl
import contract.LoginView
import contract.LoginViews

import androidx.credentials.ClearCredentialStateRequest as ClearCredentialRequest

import account.dialog.AccountDeletedDialogConfigurator as DeleteRegretContent

import app.call.report.DeviceIdHelper as DeviceIdConfig

import app.util.AppUtils as DialogLayouts

import app.config.settings.SettingsProvider.Factory as AppEnvironment

import analytics.params.EventParams

import feature.LoginFeatures

import support.ConfigLookup as ConfigHelper
import support.EventParamHelper

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.IntRef as nw_2

import app.chatroom.CallUiHelper as LoadingDialogs

import logging.LogHelper

import loginui.AgreementCloseListener
import loginui.AgreementConfirmListener
import ui.ReviewVersionAction as ConfigResultCallback
import loginui.DeviceIdWaitTask
import loginui.FeedbackSpan
import loginui.LoginConfigListener
import loginui.LoginMoreClickListener
import loginui.LoginPrivacyPolicySpan
import loginui.LoginUserAgreementSpan
import loginui.MainImageLongClickListener
import loginui.PrivacyPolicySpan
import loginui.UserAgreementSpan

import app.auth.phone.PhoneLoginPresenter as BasePresenter

import app.tracking3.LoginTracker as LoginReporter

import repository.ConfigRepository

import app.network.form.EmptyFormBody as ConfigRequest

import app.login3.LoginController as LoginRunner

import app.account3.AccountRepository as UserRole

import app.annotation.PageMarker as Route

import service.DeviceService
import app.api.UrlRequestFactory as TrackerService

import app.core3.AppCore as StartupManager

import app.prefs.AppPreferences as Preferences

import tracking.EventTracker

import util.AppUtils
import util.ErrorMessages
import unnamed.LogText

import settings.AppSettings as UrlProvider

import android.app.Dialog as CommonDialog

/**
 * The activity is its own View.OnClickListener for every login control and its own LoginView, so
 * presenter callbacks and button taps all arrive at the methods below.
 */
@Route
class LoginActivity : BaseActivity(), View.OnClickListener, LoginView {
    /**
     * Assigned only through bindPresenter. Reading it earlier, as initData's presenter.start or
     * onDestroy would, throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: LoginPresenter
    var mainImage: ImageView? = null
    var titleText: TextView? = null
    var backButton: ImageView? = null
    lateinit var facebookLoginButton: TextView
    lateinit var phoneLoginButton: TextView
    lateinit var googleLoginButton: TextView
    var loginTypeLayout: View? = null
    lateinit var guestLoginButton: TextView
    lateinit var policyText: TextView
    lateinit var feedbackText: TextView
    var separatorLayout: LinearLayout? = null
    /**
     * Created lazily on the first Facebook tap, so onActivityResult and onDestroy must handle it
     * still being null.
     */
    var facebookHelper: FacebookLoginHelper? = null
    var googleHelper: GoogleLoginHelper? = null
    var googleLoginLayout: View? = null

    /**
     * Read from the intent in initData and forwarded unchanged to the phone-login screen.
     */
    @JvmField
    var debugMode = false
    /**
     * Overwritten in initData with the intent's string extra, which may be null. Tracking calls
     * fall back to a fixed value when it is null.
     */
    var fromSource: String? = AppUtils.stripNoiseChars("")
    /**
     * bindPhone and skipEnabled together decide the back-button and title handling in initData.
     * skipEnabled defaults to true both here and when the extra is missing.
     */
    var bindPhone = false
    var skipEnabled = true
    /**
     * Taken from the intent and passed through to the phone-login screen. This activity never
     * reads it otherwise.
     */
    var token: String? = AppUtils.stripNoiseChars("")
    var countries: List<Country>? = null
    /**
     * Gate for every login path: checkAgreement returns true only while this is set. It is loaded
     * in init and saved back by updateAgreementState.
     */
    var agreementChecked = false
    /**
     * Timestamp from SystemClock.elapsedRealtime of the last back press that showed the toast.
     * onKeyDown compares against it.
     */
    var lastBackPressTime = 0L
    /**
     * Stays null until loadLoginTypeConfig runs. initView shows the Facebook button only for an
     * explicit true, so null and false both hide it.
     */
    var facebookLoginAllowed: Boolean? = null
    /**
     * The LoginRunner is built on first use inside onThirdPartyInfo, not at construction time.
     */
    val lazyPresenter = lazy { LoginRunner(this) }
    /**
     * The loading dialog is created only when first requested. This lets hideLoading check
     * isInitialized and avoid building a dialog just to dismiss it.
     */
    val lazyDialog = lazy<Dialog> { LoadingDialogs.create(this) }

    lateinit var agreeCheckIcon: ImageView
    var fingerIcon: ImageView? = null
    var loginMoreText: TextView? = null

    var alreadyMemberText: TextView? = null
    var fastLoginView: View? = null

    /**
     * Runs at construction, before any view exists. initView later applies this persisted value to
     * the checkbox icon.
     */
    init {
        agreementChecked =
            Preferences.kvStore.value.getBoolean(AppUtils.stripNoiseChars("agr\$eem%ent&Cli'ck"), false)
    }

    /**
     * The layout depends on the account role: an anchor role gets login_act_login_new, every other
     * role gets login_act_contain_phone.
     */
    override fun getLayoutId(): Int {
        return if (!UserRole.isAnchorRole()) {
            R.layout.login_act_contain_phone
        } else {
            R.layout.login_act_login_new
        }
    }

    override fun getStatusBg(): Int {
        return R.drawable.common_shape_page_bg_black
    }

    /**
     * All views are looked up by id here. The lateinit ones must exist in both layouts, or later
     * use throws; the nullable ones may be absent from a layout.
     */
    override fun initView() {
        mainImage = findViewById(R.id.iv_main)
        backButton = findViewById(R.id.top_title_back)
        backButton?.setVisibility(View.VISIBLE)
        titleText = findViewById(R.id.top_title_text)
        facebookLoginButton =
            findViewById(R.id.login_btn_with_facebook_btn)
        phoneLoginButton = findViewById(R.id.login_btn_with_phone_btn)
        googleLoginButton = findViewById(R.id.login_btn_with_google_btn)
        guestLoginButton = findViewById(R.id.login_btn_with_guest_btn)
        policyText = findViewById(R.id.login_btm_policy)
        feedbackText = findViewById(R.id.login_feedback)
        agreeCheckIcon = findViewById(R.id.ivAgree)
        fingerIcon = findViewById(R.id.iv_finger)
        separatorLayout = findViewById(R.id.ll_separator)
        loginMoreText = findViewById(R.id.tvLoginMore)
        fastLoginView = findViewById(R.id.tvFastLogin)
        alreadyMemberText = findViewById(R.id.tvAlreadyMember)
        loginTypeLayout = findViewById(R.id.clLoginType)
        googleLoginLayout = findViewById(R.id.flGoogleLogin)
        // Draws the checkbox from the value loaded in init without saving it again. Saving happens
        // only in updateAgreementState.
        if (agreementChecked) {
            agreeCheckIcon.setImageResource(R.mipmap.privacy_check)
        } else {
            agreeCheckIcon.setImageResource(R.mipmap.privacy_uncheck)
        }
        try {
            val agreement = resources.getString(
                R.string.login_agreement_policy
            )
            val spanAgreement = SpannableStringBuilder()
                .append(agreement)
            // The spans cover fixed character ranges of the string resource: 9 to 23 and 28 to 42.
            // If a translation is shorter than 42 characters, setSpan throws, the empty catch
            // swallows it, and the policy text keeps its layout text.
            val privacyPolicyStart = 9
            val privacyPolicyEnd = 23
            val userAgreementStart = 28
            val userAgreementEnd = 42
            spanAgreement.setSpan(
                LoginPrivacyPolicySpan(this),
                privacyPolicyStart, privacyPolicyEnd, 0
            )
            spanAgreement.setSpan(
                LoginUserAgreementSpan(this),
                userAgreementStart, userAgreementEnd, 0
            )
            // LinkMovementMethod is what routes taps to clickable spans in a TextView, so it must
            // be set for the spans above to react.
            policyText.movementMethod = LinkMovementMethod.getInstance()
            policyText.setText(spanAgreement, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
        }

        try {
            val desc =
                resources.getString(R.string.login_feed_back)
            val keyword =
                resources.getString(R.string.login_feed_back_key_word)
            val descSpan = SpanText(desc)
            if (!TextUtils.isEmpty(keyword)) {
                var end = 0
                // Marks every occurrence of the keyword, not just the first. For desc "Tap here,
                // then here" with keyword "here", indexOf from 0 gives 4, so span 4..8 is set and
                // the search resumes at 8. It then finds 15, sets span 15..19 and resumes at 19.
                // indexOf returns -1 and the loop ends.
                do {
                    end = descSpan.toString().indexOf(keyword.toString(), end)
                    if (end != -1) {
                        val clickSpan =
                            FeedbackSpan(this)
                        val spanEnd = keyword.length + end
                        // The keyword is known to be non-empty here, so spanEnd is always greater
                        // than end and every match gets a span.
                        if (end < spanEnd) {
                            descSpan.setSpan(
                                clickSpan,
                                end, spanEnd, descSpan.spanFlags
                            )
                        }
                        // Advancing past the match stops indexOf from finding the same occurrence
                        // again and looping forever.
                        end += keyword.length
                    }
                } while (end != -1)
            }
            feedbackText.movementMethod = LinkMovementMethod.getInstance()
            feedbackText.setText(descSpan, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
        }
        // Replacing the paint flags with UNDERLINE_TEXT_FLAG clears the other flags, so
        // anti-aliasing is switched back on in the next line.
        loginMoreText?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        loginMoreText?.paint?.isAntiAlias = true

        // App info is refreshed before it is queried, so the Google check reads current state.
        // initData runs a second Play-services check, and either check can hide the button.
        AppUtils.getAppInfo().refresh()
        if (!AppUtils.getAppInfo().isGoogleServiceEnabled()) {
            googleLoginButton.visibility = View.GONE
        }
        // When the feature does not require consent, the box is ticked automatically.
        // updateAgreementState also persists that true value.
        if (!LoginFeatures.agreementRequired) {
            agreementChecked = true
            updateAgreementState()
        }
        // Only an explicit true from the remote config shows Facebook login.
        if (facebookLoginAllowed == true) {
            facebookLoginButton.visibility = View.VISIBLE
        } else {
            facebookLoginButton.visibility = View.GONE
        }
        // This block can only reveal the phone button. When the flag is off, the button keeps
        // whatever visibility the layout gave it.
        if (LoginFeatures.phoneLoginEnabled) {
            phoneLoginButton.visibility = View.VISIBLE
        }

        // The long-click listener on the main image is attached only in test mode.
        val isAbTestLogin = AppEnvironment.isTestMode()
        val TAG = AppUtils.stripNoiseChars("New\$Log%inA&cti'vit(y")
        LogHelper.logWithFlag("isL\$ab=", StringBuilder(), isAbTestLogin, TAG)
        if (isAbTestLogin) {
            mainImage?.setOnLongClickListener(MainImageLongClickListener(this))
        }
        val playLoader =
            androidx.appcompat.app.oq.bz(ConfigRepository.getInstance().observe(ConfigRequest.create()))
        val onComplate =
            ConfigResultCallback
        playLoader.n.b5(this, onComplate)
        ief.cx.n(playLoader, lifecycle.coroutineScope)
        StartupManager.getInstance().start()
    }

    /**
     * Every login control shares the single onClick handler. The agreement checkbox is wired here
     * too, so tapping it toggles consent.
     */
    override fun initListener() {
        facebookLoginButton.setOnClickListener(this)
        googleLoginButton.setOnClickListener(this)
        guestLoginButton.setOnClickListener(this)
        fastLoginView?.setOnClickListener(this)
        phoneLoginButton.setOnClickListener(this)
        agreeCheckIcon.setOnClickListener(this)
        googleLoginLayout?.setOnClickListener(this)
        // The contains check keeps the listener from being added twice to ConfigManager's shared
        // list. onDestroy removes it again.
        configListener = LoginConfigListener(this)
        if (!ConfigManager.getListeners().contains(configListener!!)) {
            ConfigManager.getListeners()
                .add(configListener!!)
        }
        // With a safe call, the argument is evaluated only when loginMoreText is non-null, so the
        // !! inside cannot throw.
        loginMoreText?.setOnClickListener(LoginMoreClickListener(
            loginMoreText!!, this
        ))
    }

    /**
     * Loads the Facebook-allowed flag from config, then registers the audit result listener with
     * false.
     */
    override fun initConfig() {
        loadLoginTypeConfig()
        AuditChecker.registerAuditResultListener(false)
    }

    /**
     * Reports the page view with fromSource before the intent is read. At that point fromSource
     * still holds its initial value.
     */
    override fun initData() {
        val source = fromSource
        val routeName =
            AppUtils.stripNoiseChars("thi\$rd_%log&in")
        LoginReporter.reportPageShow(source, routeName)
        // Adds this screen to the shared active-views list once. onDestroy removes it again.
        val views = LoginViews.activeViews
        if (!views.contains(this)) {
            views.add(this)
        }
        val intent = getIntent()
        // Every extra has a default, so a missing key leaves debug off, bind-phone off and skip
        // on. The source and token become null.
        if (null != intent) {
            debugMode = intent.getBooleanExtra(AppUtils.stripNoiseChars("deb\$ug"), false)
            bindPhone = intent.getBooleanExtra(AppUtils.stripNoiseChars("bin\$d_p%hon&e"), false)
            skipEnabled = intent.getBooleanExtra(AppUtils.stripNoiseChars("sho\$w_s%kip"), true)
            fromSource = intent.getStringExtra(AppUtils.stripNoiseChars("fro\$m"))
            token = intent.getStringExtra(AppUtils.stripNoiseChars("tok\$en"))
            // The regret dialog is shown only for a positive period. A missing extra yields -1,
            // which shows nothing.
            val deleteAccountRegretPeriod =
                intent.getIntExtra(AppUtils.stripNoiseChars("del\$ete%_re&gre't_p(eri)od"), -1)
            if (deleteAccountRegretPeriod > 0) {
                // The ObjectRef is handed to the dialog content before the dialog exists. Its
                // element is filled in right after creation, so the content can reach its own
                // dialog, such as to dismiss it, once shown.
                val dialogRef = Ref.ObjectRef<CommonDialog>()
                val regretDialog = DialogBuilder.create(
                    this,
                    DialogLayouts.buildDialogLayout(
                        this,
                        DeleteRegretContent(
                            this,
                            deleteAccountRegretPeriod, dialogRef
                        )
                    )
                )
                dialogRef.element = regretDialog
                regretDialog.show()
            }
        }
        // With skip on, bind-phone makes the back button invisible. With skip off, bind-phone
        // retitles the page to verify_account. Without bind-phone, neither changes.
        if (skipEnabled) {
            if (bindPhone) {
                backButton?.visibility = View.INVISIBLE
            }
        } else if (bindPhone) {
            titleText?.setText(R.string.verify_account)
        }

        // The instance is not kept here. presenter.start below needs bindPresenter to have
        // assigned the field by now, or it throws.
        LoginPresenterImpl(this, this)
        val it1 = fromSource
        val it2 = token
        val it3 = bindPhone
        presenter.start(it1, it2, it3)
        val appCompatActivity = this

        // Reuses an existing Google helper. The button is hidden when the helper has no activity
        // or Play services does not report SUCCESS.
        if (null == googleHelper) {
            val it = GoogleLoginHelper(appCompatActivity)
            googleHelper = it
        }
        googleHelper?.let {
            val act = it.activity
            if (null == act || it.apiAvailability.isGooglePlayServicesAvailable(act) != ConnectionResult.SUCCESS) {
                googleLoginButton.visibility = View.GONE
            }
        }
    }

    // Press back twice within two seconds to leave the app.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed, because true is returned and super never sees it.
        // Example: a press at 10000 ms is more than 2000 ms after the stored 0, so it records
        // 10000 and shows the toast. A press at 11500 is only 1500 later, so every activity is
        // closed.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (SystemClock.elapsedRealtime() - lastBackPressTime > 2000) {
                lastBackPressTime = SystemClock.elapsedRealtime()
                ToastUtils.showShortResource(R.string.double_back)
            } else {
                ActivityStack.closeAllActivities()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A null argument or one of another presenter type makes this cast throw.
     */
    override fun bindPresenter(presenter: BasePresenter?) {
        this.presenter = (presenter as LoginPresenter)
    }

    override fun onCountriesLoaded(countries: List<Country>?) {
        this.countries = countries
    }

    /**
     * Passes the OTP details and this screen's bind, skip and source state to the code screen,
     * then finishes itself so back does not return here.
     */
    override fun onCodeSent(
        areaName: String?, areaCode: String?, phone: String?, otpCode: String?, otpToken: String?
    ) {
        LoginCodeActivity.start(
            this,
            areaName,
            areaCode,
            phone,
            otpCode,
            bindPhone,
            skipEnabled,
            otpToken,
            fromSource
        )
        finish()
    }

    override fun showToast(content: String?) {
        ToastUtils.showLongText(content)
    }

    override fun onCodeVerified(
        areaName: String?,
        areaCode: String?,
        phone: String?,
        otpCode: String?,
        otpToken: String?
    ) {
    }

    override fun hideLoading() {
        // Only a dialog that was already created is dismissed, including while the activity is
        // finishing, so its window is not left attached.
        if (lazyDialog.isInitialized()) {
            getLoadingDialog().dismiss()
        }
    }

    /**
     * Both helpers see every result first, each only if it was created. Only RESULT_OK for request
     * code 444 finishes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        googleHelper?.onActivityResult(requestCode, resultCode)
        if (requestCode == 444 && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * The ids are checked in order, and every id not matched explicitly falls into the last
     * branch. That branch covers the Facebook, Google, guest and fast-login controls.
     */
    override fun onClick(clickView: View) {
        if (clickView.id == R.id.top_title_back) {
            finish()
        } else if (clickView.id == R.id.top_title_right_text) {
            // Skipping is reported with the current source before the screen closes.
            val src = fromSource
            LoginReporter.reportSkip(src)
            finish()
        } else if (clickView.id == R.id.iv_close) {
            val name = AppUtils.stripNoiseChars("log\$in_%clo&se_'cli(ck")
            val create = AppJoint.instance.service(TrackerService::class.java)
                ?: throw IllegalStateException(
                    ErrorMessages.build(
                        "Nee\$d i%mpl& ", StringBuilder(), TrackerService::class.java, " in\$ter%fac&e"
                    ).toString()
                )
            (create as TrackerService).newEvent(name).reset()
            onBackPressed()
        } else if (clickView.id == R.id.ivAgree) {
            agreementChecked = !agreementChecked
            updateAgreementState()
        } else if (clickView.id == R.id.login_btn_with_phone_btn) {
            val type = AppUtils.stripNoiseChars("pho\$ne")
            val hasMethodList = LoginMethodKt.getHasGetLoginMethodList().toString()
            val stateEvent = AnalyticsEvent(AppUtils.stripNoiseChars("log\$in_%typ&e_s'tat(e"))
            EventParams.putPair("typ\$e", stateEvent, type, "vis\$ito%r_d&ata", hasMethodList)
            EventTracker.instance.track(stateEvent, false, 3)
            if (checkAgreement(AppUtils.stripNoiseChars("pho\$ne"))) {
                ClickGuard.lock(800, clickView)
                openPhoneLogin()
            }
        } else {
            // The wait path is taken only when the device id is empty and the waitForDid flag is
            // on. Otherwise the click goes straight to handleLoginClick.
            val did = getDeviceService().getDeviceId()
            if (TextUtils.isEmpty(did) && DeviceIdConfig.waitForDid.value) {
                val TAG = AppUtils.stripNoiseChars("New\$Log%inA&cti'vit(y")
                val log =
                    AppUtils.stripNoiseChars("log\$in_%no_&did")
                Logger.instance.e(TAG, log)
                // The show is guarded, so repeated taps while waiting do not show the same dialog
                // twice.
                if (!getLoadingDialog().isShowing) {
                    getLoadingDialog().show()
                }
                val event = AppUtils.stripNoiseChars("log\$in_%no_&did")
                val noDidEvent = AnalyticsEvent(event)
                noDidEvent.put(AppUtils.stripNoiseChars("vie\$w_i%d"), clickView.getId().toString())
                val name = AppUtils.stripNoiseChars("is_\$fas%t_l&ogi'n")
                noDidEvent.put(
                    EventParamHelper.putFlag(
                        clickView.id == R.id.tvFastLogin,
                        noDidEvent,
                        name,
                        "did\$_cl%ien&t"
                    ),
                    DeviceIdConfig.getClientDid()
                )
                EventTracker.instance.track(noDidEvent, false, 3)
                // A fresh IntRef goes to the wait task together with the clicked view. The task
                // runs in this activity's lifecycle scope, so it is cancelled with the activity.
                val ref = nw_2()
                kii.dq_2.aM(
                    lifecycle.coroutineScope,
                    null,
                    null,
                    DeviceIdWaitTask(this@LoginActivity, ref, clickView, null),
                    3
                )
            } else {
                val TAG = AppUtils.stripNoiseChars("New\$Log%inA&cti'vit(y")
                LogText.logWithValue("log\$in %wid&th 'did(=", StringBuilder(), did, TAG)
                handleLoginClick(clickView)
            }
        }
    }

    /**
     * Dispatches by view id: Facebook, then guest and fast, then both Google ids. Any other id
     * falls through the inner checks and does nothing. Every branch logs a login-type event before
     * checkAgreement decides whether login starts.
     */
    fun handleLoginClick(clickView: View) {
        if (clickView.id == R.id.login_btn_with_facebook_btn) {
            val type = AppUtils.stripNoiseChars("fac\$ebo%ok")
            val hasMethodList = LoginMethodKt.getHasGetLoginMethodList().toString()
            val stateEvent = AnalyticsEvent(AppUtils.stripNoiseChars("log\$in_%typ&e_s'tat(e"))
            EventParams.putPair("typ\$e", stateEvent, type, "vis\$ito%r_d&ata", hasMethodList)
            EventTracker.instance.track(stateEvent, false, 3)
            if (checkAgreement(AppUtils.stripNoiseChars("fac\$ebo%ok"))) {
                ClickGuard.lock(800, clickView)
                loginWithFacebook()
            }
        } else if (clickView.id != R.id.login_btn_with_google_btn && clickView.id != R.id.flGoogleLogin) {
            if (clickView.id == R.id.login_btn_with_guest_btn) {
                val type =
                    AppUtils.stripNoiseChars("gue\$st")
                val hasMethodList = LoginMethodKt.getHasGetLoginMethodList().toString()
                val stateEvent = AnalyticsEvent(AppUtils.stripNoiseChars("log\$in_%typ&e_s'tat(e"))
                EventParams.putPair("typ\$e", stateEvent, type, "vis\$ito%r_d&ata", hasMethodList)
                EventTracker.instance.track(stateEvent, false, 3)
                if (checkAgreement(
                        AppUtils.stripNoiseChars("gue\$st")
                    )
                ) {
                    ClickGuard.lock(800, clickView)
                    // The loading dialog is shown before the guest login starts. It is dismissed
                    // later by the runLogin callbacks in onThirdPartyInfo or by hideLoading.
                    getLoadingDialog().show()
                    AccountManager.Holder.INSTANCE.guestLogin(
                        AppUtils.stripNoiseChars("che\$ck_%res&tor'e")
                    )
                }
            } else if (clickView.id == R.id.tvFastLogin) {
                val type = AppUtils.stripNoiseChars("fas\$t")
                val hasMethodList = LoginMethodKt.getHasGetLoginMethodList().toString()
                val stateEvent = AnalyticsEvent(AppUtils.stripNoiseChars("log\$in_%typ&e_s'tat(e"))
                EventParams.putPair("typ\$e", stateEvent, type, "vis\$ito%r_d&ata", hasMethodList)
                EventTracker.instance.track(stateEvent, false, 3)
                if (checkAgreement(AppUtils.stripNoiseChars("fas\$t"))) {
                    ClickGuard.lock(800, clickView)
                    getLoadingDialog().show()
                    AccountManager.Holder.INSTANCE.fastLogin(
                        AppUtils.stripNoiseChars("che\$ck_%res&tor'e")
                    )
                }
            }
        } else {
            val type = AppUtils.stripNoiseChars("goo\$gle")
            val hasMethodList = LoginMethodKt.getHasGetLoginMethodList().toString()
            val stateEvent = AnalyticsEvent(AppUtils.stripNoiseChars("log\$in_%typ&e_s'tat(e"))
            EventParams.putPair("typ\$e", stateEvent, type, "vis\$ito%r_d&ata", hasMethodList)
            EventTracker.instance.track(stateEvent, false, 3)
            if (checkAgreement(
                    AppUtils.stripNoiseChars("goo\$gle")
                )
            ) {
                ClickGuard.lock(800, clickView)
                loginWithGoogle()
            }
        }
    }

    /**
     * The first call creates the dialog through lazyDialog, and later calls return the same
     * instance.
     */
    fun getLoadingDialog(): Dialog {
        return lazyDialog.value
    }

    /** [getLoadingDialog] as the property the login option clicks read. */
    val loadingDialog: Dialog
        @JvmName("loadingDialogValue") get() = lazyDialog.value

    /**
     * Non-null only between initListener and onDestroy, while it sits in ConfigManager's listener
     * list.
     */
    var configListener: LoginConfigListener? = null
    /**
     * Branch 3 and branch 2 need ThirdInfo and return early when it is null. Branches 0 and 4
     * ignore it. Any other loginType does nothing. Each branch hands a type string, an optional
     * token, a flag and callbacks to LoginRunner.runLogin, which decides which callback runs.
     */
    override fun onThirdPartyInfo(
        loginType: Int,
        info: ThirdInfo?
    ) {
        when (loginType) {
            3 -> {
                if (info == null) {
                    return
                }
                val type = AppUtils.stripNoiseChars("goo\$gle")
                val thirdToken = info.token
                // Told of a failed used-account check, before the login goes on.
                val onError: (Throwable) -> Unit = { e ->
                    if (e is NetException && e.code == "4041") {
                        val helper = googleHelper
                        if (helper != null) {
                            val reason = AppUtils.stripNoiseChars("tok\$en_%err&or")
                            val action = AppUtils.stripNoiseChars("cle\$ar_%cre&den'tia(l")
                            val extra = AppUtils.stripNoiseChars("")
                            LoginReporter.reportEvent(-1, action, reason, AppUtils.stripNoiseChars("gp_\$log%in"), extra)
                            // Clearing runs only when the Google helper's activity is a
                            // FragmentActivity. It runs on the IO dispatcher in that activity's
                            // lifecycle scope, using the application context so the request does
                            // not hold the activity.
                            val fragmentActivity = helper.activity as? FragmentActivity
                            if (fragmentActivity != null) {
                                val request = ClearCredentialRequest()
                                val applicationContext = fragmentActivity.applicationContext
                                kii.dq_2.aM(
                                    fragmentActivity.lifecycle.coroutineScope,
                                    kotlinx.coroutines.Dispatchers.IO,
                                    null,
                                    ClearCredentialTask(applicationContext, request, null),
                                    2
                                )
                            }
                        }
                    }
                    Logger.instance.e(
                        AppUtils.stripNoiseChars("New\$Log%inA&cti'vit(y"),
                        AppUtils.stripNoiseChars("req\$ues%t g&oog'le (log)in *che+ck ,use-d a.cco/unt0 er1ror2.")
                    )
                }
                // The two login callbacks differ only in the second argument to thirdPartyLogin: a
                // fixed scene string in the first, null in the second.
                lazyPresenter.value.runLogin(type, thirdToken, null, false, {
                    AccountManager.Holder.INSTANCE.thirdPartyLogin(info, AppUtils.stripNoiseChars("res\$tor%e"))
                }, {
                    AccountManager.Holder
                        .INSTANCE.thirdPartyLogin(info, null)
                }, {}, onError) {}
            }
            // Branch 0 runs guest login with no token and a false flag. Two callbacks dismiss the
            // loading dialog, which was shown when the guest button was tapped.
            0 -> {
                val type = AppUtils.stripNoiseChars("did")
                // Error callback; built here but not handed to runLogin.
                val onError: (Throwable) -> Unit = {
                    getLoadingDialog().dismiss()
                }
                lazyPresenter.value.runLogin(
                    type,
                    null,
                    null,
                    false,
                    {
                        AccountManager.Holder
                            .INSTANCE.guestLogin(AppUtils.stripNoiseChars("res\$tor%e"))
                    }, {
                        AccountManager.Holder.INSTANCE.guestLogin(
                            null
                        )
                    }, {
                        getLoadingDialog().dismiss()
                    }, {}) {
                    getLoadingDialog().dismiss()
                }
            }
            // Branch 2 mirrors branch 3 with Facebook's token, but passes an empty error handler,
            // so errors here are not logged.
            2 -> {
                if (info == null) {
                    return
                }
                val type = AppUtils.stripNoiseChars("fac\$ebo%ok")
                val thirdToken = info.token
                // Told of a failed used-account check, before the login goes on.
                val onError: (Throwable) -> Unit = {}
                lazyPresenter.value.runLogin(type, thirdToken, null, false, {
                    AccountManager.Holder.INSTANCE.thirdPartyLogin(info, AppUtils.stripNoiseChars("res\$tor%e"))
                }, {
                    AccountManager.Holder
                        .INSTANCE.thirdPartyLogin(info, null)
                }, {}, onError) {}
            }
            // Branch 4 matches branch 0 but calls fastLogin and passes true as the fourth argument
            // to runLogin.
            4 -> {
                val type = AppUtils.stripNoiseChars("did")
                // Error callback; built here but not handed to runLogin.
                val onError: (Throwable) -> Unit = {
                    getLoadingDialog().dismiss()
                }
                lazyPresenter.value.runLogin(
                    type,
                    null,
                    null,
                    true,
                    {
                        AccountManager.Holder
                            .INSTANCE.fastLogin(AppUtils.stripNoiseChars("res\$tor%e"))
                    }, {
                        AccountManager.Holder.INSTANCE.fastLogin(
                            null
                        )
                    }, {
                        getLoadingDialog().dismiss()
                    }, {}) {
                    getLoadingDialog().dismiss()
                }
            }
        }
    }

    /**
     * Cleanup runs before super.onDestroy. The dialog is dismissed first, and the helpers drop
     * their activity references so they do not keep this screen alive.
     */
    override fun onDestroy() {
        hideLoading()
        googleHelper?.activity = null
        val helper = facebookHelper
        if (helper != null) {
            val tracker = helper.tokenTracker
            // The Facebook token tracker's receiver is unregistered only while it is tracking, and
            // the flag is cleared afterwards. The static isLoggingIn flag is reset even when no
            // tracker exists.
            if (tracker != null && tracker.tracking) {
                val receiver = tracker.receiver
                tracker.broadcastManager.unregister(receiver)
                tracker.tracking = false
            }
            FacebookLoginHelper.isLoggingIn = false
            helper.activity = null
        }
        // Relies on initData having bound a presenter. Otherwise this lateinit read throws.
        presenter.onDestroy()
        if (LoginViews.activeViews.contains(this)) {
            LoginViews.activeViews.remove(this)
        }
        // Removes the listener added in initListener and nulls the field, so a second destroy does
        // nothing.
        if (null != configListener) {
            ConfigManager.getListeners().remove(configListener!!)
            configListener = null
        }
        super.onDestroy()
    }

    override val isFullScreen: Boolean
        get() = false
    override val isShowHistory: Boolean
        get() = false

    /** [updateAgreementState] under the name the agreement dialog's confirm calls. */
    fun refreshAgreementCheckbox() = updateAgreementState()

    /**
     * The finger hint is hidden once consent is given and is never shown again here. The checkbox
     * image and the stored preference always follow the current value, under the same key the init
     * block reads.
     */
    fun updateAgreementState() {
        if (agreementChecked) {
            fingerIcon?.visibility = View.GONE
        }
        if (agreementChecked) {
            agreeCheckIcon.setImageResource(R.mipmap.privacy_check)
        } else {
            agreeCheckIcon.setImageResource(R.mipmap.privacy_uncheck)
        }
        Preferences.kvStore.value
            .putBoolean(
                AppUtils.stripNoiseChars("agr\$eem%ent&Cli'ck"),
                agreementChecked
            )
    }

    // Shows the agreement dialog while the user has not agreed yet.
    fun checkAgreement(type: String): Boolean {
        // The agreement-check event, with the current state and the requested login type, is sent
        // on every call, before the result is known.
        val checked = agreementChecked.toString()

        val s = AppUtils.stripNoiseChars("log\$in_%agr&eem'ent(_ch)eck")
        val create = AppJoint.instance.service(TrackerService::class.java)
            ?: throw IllegalStateException(
                ErrorMessages.build(
                    "Nee\$d i%mpl& ", StringBuilder(), TrackerService::class.java, " in\$ter%fac&e"
                ).toString()
            )
        val TAG = (create as TrackerService).newEvent(s)
        val type1 = AppUtils.stripNoiseChars("isC\$hec%k")
        TAG.request(type1, checked)
        val path = AppUtils.stripNoiseChars("pat\$h")
        TAG.request(path, type)
        TAG.reset()
        // Returns true only when consent is already given. If the activity is unavailable, it
        // returns false without a dialog, so nothing is attached to a dead window.
        if (agreementChecked) {
            return true
        } else if (ActivityChecks.isUnavailable(this)) {
            return false
        }
        // From here on the method always returns false. Login can continue only through the
        // dialog's confirm listener, which is given the requested type.
        val builder = AlertDialog.Builder(this)
        val inflate = InflaterProvider.get(this)
            .inflate(R.layout.dialog_agreement, null)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val tvConfirm = inflate.findViewById<TextView>(R.id.tv_confirm)
        val tvDes = inflate.findViewById<TextView>(R.id.tv_desc)
        try {
            val agreement = resources.getString(
                R.string.user_agreement_and_privacy_policy
            )
            val spanAgreement = SpannableStringBuilder().append(agreement)
            // The first and last 14 characters become the two links. For a 60-character string,
            // that is 0..14 and 46..60. A string shorter than 14 makes setSpan throw, and the
            // catch leaves the description as inflated.
            spanAgreement.setSpan(
                UserAgreementSpan(this),
                0,
                14,
                0
            )
            val end = agreement.length
            spanAgreement.setSpan(
                PrivacyPolicySpan(this),
                end - 14,
                end,
                0
            )
            tvDes.movementMethod = LinkMovementMethod.getInstance()
            tvDes.setText(spanAgreement, TextView.BufferType.SPANNABLE)
        } catch (e: java.lang.Exception) {
        }
        // AlertDialog installs its own content when first shown, so the custom view is set on the
        // window after show(), or it would be replaced.
        val dg = builder.create()
        dg.show()
        dg.setCanceledOnTouchOutside(false)
        val window = dg.window
        if (null != window) {
            val defaultDisplay: Display
            val metrics = DisplayMetrics()
            var width = 0
            // An empty BitmapDrawable stands in for the default dialog background, so only the
            // inflated layout is drawn.
            window.setBackgroundDrawable(BitmapDrawable())
            window.setContentView(inflate)
            val para = window.attributes
            val systemService =
                getSystemService(
                    AppUtils.stripNoiseChars("win\$dow")
                ) as WindowManager
            val windowService = systemService
            // From API 30 (R), the width comes from currentWindowMetrics. Older versions read the
            // deprecated defaultDisplay metrics.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                width = windowService.currentWindowMetrics.bounds.width()
            } else {
                defaultDisplay = windowService.defaultDisplay
                defaultDisplay.getMetrics(metrics)
                width = metrics.widthPixels
            }

            // The dialog spans the full window width, sizes to its content height and sits at the
            // bottom.
            para.width = width
            para.height = ViewGroup.LayoutParams.WRAP_CONTENT
            para.gravity = Gravity.BOTTOM
            window.attributes = para
        }
        tvConfirm.setOnClickListener(
            AgreementConfirmListener(
                type,
                this,
                dg
            )
        )
        // The close button gets DEFAULT_FLAG (0), the type and the dialog, so it can dismiss
        // without logging in.
        ivClose.setOnClickListener(AgreementCloseListener(DEFAULT_FLAG, type, dg))
        return false
    }

    /**
     * The helper is created on first use, and signIn(true) starts the flow. The result returns
     * through onActivityResult and onThirdPartyInfo.
     */
    fun loginWithGoogle() {
        if (null == googleHelper) {
            val it = GoogleLoginHelper(this)
            googleHelper = it
        }
        googleHelper?.signIn(true)

        // The button event records the source, using a fixed fallback when it is null. A missing
        // TrackerService throws IllegalStateException after sign-in has already started.
        val it = fromSource
        val event = AppUtils.stripNoiseChars("log\$in_%goo&gle'_bt(n")
        val create = AppJoint.instance.service(TrackerService::class.java)
            ?: throw IllegalStateException(
                ErrorMessages.build(
                    "Nee\$d i%mpl& ", StringBuilder(), TrackerService::class.java, " in\$ter%fac&e"
                ).toString()
            )
        val TAG = (create as TrackerService).newEvent(event)
        val name = AppUtils.stripNoiseChars("fro\$m")
        TAG.request(name, it ?: AppUtils.stripNoiseChars(""))
        val source = AppUtils.stripNoiseChars("sce\$ne")
        TAG.request(source, AppUtils.stripNoiseChars("che\$ck_%res&tor'e"))
        TAG.reset()
    }

    /**
     * isLoggingIn is reset before every attempt, so an earlier, unfinished attempt does not block
     * this one.
     */
    fun loginWithFacebook() {
        if (null == facebookHelper) {
            val it = FacebookLoginHelper(this)
            facebookHelper = it
        }
        facebookHelper?.let {
            FacebookLoginHelper.isLoggingIn = false
            val activity = it.activity
            // SDK setup runs only while the helper still holds an activity. Any Throwable is
            // printed and reported with code -1 instead of crashing the click.
            if (activity != null) {
                com.facebook.u_2.e8(it.appId)
                com.facebook.u_2.cY = it.clientToken
                try {
                    com.facebook.u_2.eG(activity.applicationContext, it.initCallback)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    LoginReporter.reportError(
                        -1,
                        e.message,
                        AppUtils.stripNoiseChars("fb_\$log%in"),
                        AppUtils.stripNoiseChars("")
                    )
                }
            }
        }
        val it = fromSource
        val event = AppUtils.stripNoiseChars("log\$in_%fac&ebo'ok_(btn")
        val create = AppJoint.instance.service(TrackerService::class.java)
            ?: throw IllegalStateException(
                ErrorMessages.build(
                    "Nee\$d i%mpl& ", StringBuilder(), TrackerService::class.java, " in\$ter%fac&e"
                ).toString()
            )
        val TAG = (create as TrackerService).newEvent(event)
        val type = AppUtils.stripNoiseChars("fro\$m")
        TAG.request(type, it ?: AppUtils.stripNoiseChars(""))
        val source = AppUtils.stripNoiseChars("sce\$ne")
        TAG.request(source, AppUtils.stripNoiseChars("che\$ck_%res&tor'e"))
        TAG.reset()
    }

    /**
     * The five values initData read are forwarded under the same extra keys, so the phone screen
     * starts in the same mode. This screen stays open behind it.
     */
    fun openPhoneLogin() {
        val debug = debugMode
        val bindPhone = bindPhone
        val skipEnabled = skipEnabled
        val fromSource = fromSource
        val token = token
        val intent = Intent(this, PhoneLoginActivity::class.java)
        intent.putExtra(AppUtils.stripNoiseChars("deb\$ug"), debug)
        intent.putExtra(AppUtils.stripNoiseChars("bin\$d_p%hon&e"), bindPhone)
        intent.putExtra(AppUtils.stripNoiseChars("sho\$w_s%kip"), skipEnabled)
        intent.putExtra(AppUtils.stripNoiseChars("fro\$m"), fromSource)
        intent.putExtra(AppUtils.stripNoiseChars("tok\$en"), token)
        startActivity(intent)
        // Reads the field, not the local copy above, though both hold the same value at this
        // point.
        val event = this.fromSource
        val it = AppUtils.stripNoiseChars("log\$in_%pho&ne_'btn")
        val create = AppJoint.instance.service(TrackerService::class.java)
            ?: throw IllegalStateException(
                ErrorMessages.build(
                    "Nee\$d i%mpl& ", StringBuilder(), TrackerService::class.java, " in\$ter%fac&e"
                ).toString()
            )
        val TAG = (create as TrackerService).newEvent(it)
        val name = AppUtils.stripNoiseChars("sce\$ne")
        TAG.request(name, AppUtils.stripNoiseChars("che\$ck_%res&tor'e"))
        val source = AppUtils.stripNoiseChars("fro\$m")
        TAG.request(source, event ?: AppUtils.stripNoiseChars(""))
        TAG.reset()
    }

    /** [loadLoginTypeConfig] under the name the config listener reloads it by. */
    fun initConfig2() = loadLoginTypeConfig()

    /**
     * The flag comes from one config group and key, and defaults to true when the key is absent.
     * It is stored for initView, which does not re-evaluate the button by itself.
     */
    fun loadLoginTypeConfig() {
        val group = AppUtils.stripNoiseChars("bas\$e")
        val name =
            AppUtils.stripNoiseChars("log\$in_%typ&e_c'onf(ig")
        facebookLoginAllowed = ConfigHelper.requireConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            group,
            name
        ).getBoolean(
            AppUtils.stripNoiseChars("all\$ow_%fb_&log'in"),
            true
        )
    }

    /**
     * These helpers resolve their services from AppJoint on every call. Each throws
     * IllegalStateException when no implementation is registered.
     */
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Opens the user-agreement URL from UrlProvider through WebLauncher, passing true as the
         * third argument.
         */
        @kotlin.jvm.JvmStatic
        fun openUserAgreement(activity: LoginActivity) {
            val provider = AppJoint.instance.service(UrlProvider::class.java)
                ?: throw IllegalStateException(
                    ErrorMessages.build(
                        "Nee\$d i%mpl& ", StringBuilder(), UrlProvider::class.java, " in\$ter%fac&e"
                    ).toString()
                )
            val url = (provider as UrlProvider).getUserAgreementUrl()
            val launcher = AppJoint.instance.service(WebLauncher::class.java)
                ?: throw IllegalStateException(
                    ErrorMessages.build(
                        "Nee\$d i%mpl& ", StringBuilder(), WebLauncher::class.java, " in\$ter%fac&e"
                    ).toString()
                )
            (launcher as WebLauncher).open(activity, url, true)
        }

        /**
         * Same flow as openUserAgreement, but with the privacy-policy URL.
         */
        @kotlin.jvm.JvmStatic
        fun openPrivacyPolicy(activity: LoginActivity) {
            val provider = AppJoint.instance.service(UrlProvider::class.java)
                ?: throw IllegalStateException(
                    ErrorMessages.build(
                        "Nee\$d i%mpl& ", StringBuilder(), UrlProvider::class.java, " in\$ter%fac&e"
                    ).toString()
                )
            val url = (provider as UrlProvider).getPrivacyPolicyUrl()
            val launcher = AppJoint.instance.service(WebLauncher::class.java)
                ?: throw IllegalStateException(
                    ErrorMessages.build(
                        "Nee\$d i%mpl& ", StringBuilder(), WebLauncher::class.java, " in\$ter%fac&e"
                    ).toString()
                )
            (launcher as WebLauncher).open(activity, url, true)
        }

        /**
         * Used by onClick to read the device id before deciding whether to wait for it.
         */
        @kotlin.jvm.JvmStatic
        fun getDeviceService(): DeviceService {
            val create = AppJoint.instance.service(DeviceService::class.java)
                ?: throw IllegalStateException(
                    ErrorMessages.build(
                        "Nee\$d i%mpl& ", StringBuilder(), DeviceService::class.java, " in\$ter%fac&e"
                    ).toString()
                )
            return create as DeviceService
        }
    }
}
