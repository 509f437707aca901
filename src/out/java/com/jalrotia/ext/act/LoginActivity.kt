/*
 * Login screen that offers Facebook, Google, phone, guest and fast login behind a terms-agreement
 * checkbox, which is saved in the key-value store under "agreementClick". The views are found and
 * configured in findViews, the click and config listeners are attached in setListeners, and intent
 * extras, the presenter and the Google helper are set up in initData. Each login tap reports a
 * stat event, then passes through checkAgreementAndProceed, and only then reaches a login method.
 * The Facebook and Google helpers are created on first use, get activity results forwarded to
 * them, and are detached from the activity in onDestroy along with the config listener.
 */
package com.jalrotia.ext.act

import account.RegretDialogContent
import analytics.AnalyticsService
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import api.ApiClient
import app.AppContext
import auth.AuthManager
import base.BaseActivity
import chat.beltevik.videocall.lib_commons.model.Country
import chat.streammet.videocall.lib_commons.model.login.LoginMethodKt
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.LayoutInflaters
import composeview.ComposeViews
import configcenter.ConfigCenter
import configwatch.ConfigChangeListener
import decor.ActivityDecor
import env.EnvConfig
import event.StatEvent
import analytics.params.EventParams
import flags.LoginFlags
import guard.Guards
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kv.KeyValueStore
import login.FacebookLoginHelper
import login.LoginModule
import login.PayServiceRegistry
import loginui.DialogPolicyLinkSpan
import loginui.DialogTermsLinkSpan
import loginui.PolicyLinkSpan
import loginui.TermsLinkSpan
import loginui.VersionResultObserver
import marker.PageMarker
import mvp.BasePresenter
import net.ApiCalls
import params.AppVersionParams
import policy.AgreementPolicy
import scope.LifecycleScopes
import services.ServiceHub
import signin.SignInEvents
import signin.SignInPresenter
import signin.SignInPresenterImpl
import signin.SignInView
import skin.SkinManager
import social.SocialSdk
import stats.LoginStats
import storage.Storage
import textkey.KeyDecoder
import util.ActivityStack
import util.ClickGuard
import util.DialogFactory
import log.Logger
import validation.ArgChecks

/**
 * 登录页面，登录，关闭，初始化等等
 * */
@PageMarker
class LoginActivity : BaseActivity(), SignInView, View.OnClickListener {

    /**
     * Created on the first Facebook tap; onActivityResult and onDestroy check it for null because
     * it may never exist.
     */
    private var facebookLoginHelper: FacebookLoginHelper? = null
    /**
     * Created in initData if still null, and again in loginWithGoogle if needed. onDestroy clears
     * its activity so the helper no longer holds this page.
     */
    private var googleLoginHelper: PayServiceRegistry? = null
    /**
     * Hidden until the skip-login text is tapped, which makes it visible together with
     * contentLayout.
     */
    private var hiddenPanel: View? = null

    // 国家列表
    private var countries: List<Country>? = null

    // 是否是debug模式
    private var debugMode: Boolean = false

    // 是否是绑定手机
    private var bindPhone: Boolean = false

    // 是否允许 Facebook 登录
    private var allowFbLogin: Boolean? = null

    // 是否显示跳过登录
    private var showSkip: Boolean = true

    // 来源
    private var fromSource: String? = ""

    // token
    private var token: String? = ""

    // 协议勾选状态
    private var agreementChecked: Boolean =
        (Storage.defaultStore.value as KeyValueStore).getBoolean("agreementClick", false)

    /**
     * Assigned only through setPresenter, so setPresenter must run before presenter.start in
     * initData or onDestroy, or the lateinit access throws.
     */
    private lateinit var presenter: SignInPresenter

    /**
     * Elapsed-realtime timestamp of the last back press that showed the exit toast; 0 until the
     * first press.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Chooses between two layouts by skin style. findViews then looks up the same view ids, so
     * both layouts must define them.
     */
    override fun getLayoutId(): Int {
        return if (!SkinManager.isNewStyle()) {
            chat.streammet.videocall.R.layout.l7b
        } else {
            chat.streammet.videocall.R.layout.l7d
        }
    }


    /**
     * Only loads the Facebook-login config here; everything else is set up in findViews,
     * setListeners and initData.
     */
    override fun onAfterCreate() {
        loadLoginConfig()

    }

    /**
     * Also called from the config-change listener, so it runs again each time ConfigCenter reports
     * a change.
     */
    fun loadLoginConfig() {
        // Reading config needs ConfigCenter's context, so this check stops the read before
        // getConfig is reached without one.
        Guards.checkNotNull(ConfigCenter.context, "please call init method first")
        // Defaults to true when the key is absent. Until this runs, allowFbLogin is null, which
        // the visibility checks treat the same as false.
        allowFbLogin = ConfigCenter.getConfig(
            "base",
            "login_type_config"
        ).getBoolean("allow_fb_login", true)
    }


    override fun findViews() {
        debugLongPressView = findViewById(chat.streammet.videocall.R.id.hd_)
        val view =findViewById<ImageView>(chat.streammet.videocall.R.id.nd7)
        closeButton = view
        closeButton?.visibility=View.VISIBLE
        titleText = findViewById<TextView>(chat.streammet.videocall.R.id.ndb)
        facebookButton = findViewById<TextView>(chat.streammet.videocall.R.id.hki)
        phoneButton = findViewById<TextView>(chat.streammet.videocall.R.id.hkp)
        googleButton = findViewById<TextView>(chat.streammet.videocall.R.id.hko)
        guestButton = findViewById<TextView>(chat.streammet.videocall.R.id.hkn)


        termsText = findViewById<TextView>(chat.streammet.videocall.R.id.hkl)
        agreementCheckIcon = findViewById<ImageView>(chat.streammet.videocall.R.id.h5d)
        agreementHintIcon = findViewById<ImageView>(chat.streammet.videocall.R.id.hbb)
        // 控件查找
        contentLayout = findViewById(chat.streammet.videocall.R.id.hen)
        skipLoginText = findViewById(chat.streammet.videocall.R.id.nlj)
        fastLoginButton = findViewById(chat.streammet.videocall.R.id.nej)
        introText = findViewById(chat.streammet.videocall.R.id.nd0)
        hiddenPanel = findViewById(chat.streammet.videocall.R.id.kg4)
        // 确保默认选中状态从 SP 中可见
        updateAgreementIcon()
        // The spans use fixed character offsets, 9–23 and 28–42. If the string is shorter than 42
        // characters, setSpan throws, the empty catch swallows it, and the text keeps its layout
        // value without links.
        try {
            // 获取协议文案资源
            val agreementText = resources.getString(chat.streammet.videocall.R.string.q7h)
            // setSpan flags of 0 are used; both ranges wrap the two agreement links inside the one
            // string.
            val style = SpannableStringBuilder().apply {
                append(agreementText)

                // 第一个协议点击及颜色设置
                setSpan(
                    TermsLinkSpan(this@LoginActivity),
                    9,
                    23,
                    0
                )


                // 第二个协议点击及颜色设置
                setSpan(
                    PolicyLinkSpan(this@LoginActivity),
                    28,
                    42,
                    0
                )
            }
            // 设置协议文本
            termsText.movementMethod = LinkMovementMethod.getInstance()
            // LinkMovementMethod above is what lets taps on the spanned ranges reach the span
            // objects; without it they would show but not react.
            termsText.setText(style, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
        }
        // Assigning flags replaces all existing paint flags with underline only, which is why
        // anti-aliasing is turned back on in the next line.
        skipLoginText?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        skipLoginText?.paint?.isAntiAlias = true

        // init must run before isAvailable is asked; the Google button is hidden here and may be
        // hidden again in initData by a separate Play-services check.
        ServiceHub.googleServices().init()

        if (!ServiceHub.googleServices().isAvailable()){
            googleButton.visibility=View.GONE

        }

        // When agreement is not required, the box is forced on and persisted, so later taps pass
        // checkAgreementAndProceed without a dialog.
        if (!LoginFlags.needAgreement) {
            agreementChecked = true
            saveAgreementState()

        }



        // Only a config value of exactly true shows the Facebook button; null, from config not yet
        // loaded, or false hides it.
        if (allowFbLogin == true) {
            setLoginButtonsVisibility(View.VISIBLE)
        } else {
            setLoginButtonsVisibility(View.GONE)

        }
        // The phone button is only ever made visible here; when the flag is off it keeps the
        // visibility set in the layout.
        if (LoginFlags.phoneLoginEnabled){
            phoneButton.visibility=View.VISIBLE

        }


        // In the lab environment, a long press on the debug view opens the debug settings page.
        val isDebug = EnvConfig.isLab()
        Logger.i("LoginActivity", "isLab=$isDebug")
        if (isDebug) {
            // Returning true consumes the long press so no regular click follows it.
            debugLongPressView?.setOnLongClickListener(View.OnLongClickListener {
                val intent = Intent(
                    this@LoginActivity,
                    DebugSettingsActivity::class.java
                )
                startActivity(intent)
                true
            })
        }
        //版本更新状态获取
        fetchVersionIsForce()
    }
    /**
     * Sends a version check request tied to this page's lifecycle; the outcome is handled entirely
     * by VersionResultObserver.
     */
    private fun fetchVersionIsForce(){
            val call = ServiceHub.request(ApiClient.service().checkVersion(AppVersionParams.create()))
            // The observer is bound to this activity, so results arriving after destroy are not
            // delivered.
            call.liveData.observe(this, VersionResultObserver)
            // Runs the call in a lifecycle scope of this page rather than a global one, so the
            // request is tied to the page's lifecycle.
            ApiCalls.execute(call, LifecycleScopes.of(lifecycle))
    }
    // 检查是否已同意协议，未同意时弹出协议弹窗
    fun checkAgreementAndProceed(destinationActivityName: String): Boolean {
        // The event gets "true" or "false" as a string, recorded before any decision, so rejected
        // taps are counted too.
        val checkedText = agreementChecked.toString()
        // The analytics service must be registered; a missing implementation throws
        // IllegalStateException and ends the click handling.
        val service = AppJoint.b5.b5(AnalyticsService::class.java)
            ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java} interface")
        val event = (service as AnalyticsService).event("login_agreement_check")
        event.put("isCheck", checkedText)
        event.put("path", destinationActivityName)
        event.send()
        // The dialog appears only when the box is unchecked and AgreementPolicy does not exempt
        // this context.
        if (!agreementChecked && !AgreementPolicy.isExempt(this)) {
            showAgreementDialog(destinationActivityName)
        }
        // Returns the state as it stood before any dialog. An unchecked tap therefore returns
        // false even if the user then agrees in the dialog; they must tap the login button again.
        // An exempt, unchecked user gets no dialog and still gets false.
        return agreementChecked
    }
    /**
     * Bottom sheet-style dialog with both agreement links, an agree button that checks and saves
     * the box, and a close button that only dismisses.
     */
    private fun showAgreementDialog(destinationActivityName: String) {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflaters.from(this)
            .inflate(chat.streammet.videocall.R.layout.mbq, null)
        val closeButton = view.findViewById<ImageView>(chat.streammet.videocall.R.id.hb5)
        val agreeButton = view.findViewById<TextView>(chat.streammet.videocall.R.id.ntx)
        val agreementText = view.findViewById<TextView>(chat.streammet.videocall.R.id.nq5)

        // A string shorter than 14 characters makes setSpan throw; the empty catch then leaves the
        // dialog text without links.
        try {

            val agreementTex = resources.getString(chat.streammet.videocall.R.string.s9b)
            // The first link covers characters 0–14 and the second the last 14. For a 60-character
            // string that is 0–14 and 46–60, so the string must start and end with the link words.
            val style = SpannableStringBuilder().apply {
                append(agreementTex)
                // 第一个协议点击及颜色设置
                setSpan(
                    DialogTermsLinkSpan(this@LoginActivity),
                    0,
                    14,
                    0
                )

                // 第二个协议点击及颜色设置
                setSpan(
                    DialogPolicyLinkSpan(this@LoginActivity),
                    agreementTex.length - 14,
                    agreementTex.length,
                    0
                )
            }

            agreementText.movementMethod = LinkMovementMethod.getInstance()
            agreementText.setText(style, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
        }

        // The dialog is built without a view; the content is set on its window after show().
        val dialog = builder.create()
        dialog.show()
        // Touches outside do not close it, so the dialog goes away only through the agree or close
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        if (window != null) {
            // An empty BitmapDrawable replaces the default dialog background, leaving only the
            // inflated view's own drawing visible.
            window.setBackgroundDrawable(android.graphics.drawable.BitmapDrawable())
            // Set after show() so this layout replaces the alert dialog's own content.
            window.setContentView(view)
            val layoutParams = window.attributes
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            // From API 30 the width comes from the window metrics bounds; older versions read the
            // deprecated default display metrics. Either way the dialog spans the full width.
            layoutParams.width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                wm.currentWindowMetrics.bounds.width()
            } else {
                @Suppress("DEPRECATION")
                wm.defaultDisplay.getMetrics(dm)
                dm.widthPixels
            }
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Combined with full width and wrap-content height, this pins the dialog to the bottom
            // edge.
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }

        // Agreeing only checks and saves the box and closes the dialog; it does not start the
        // login that was tapped.
        agreeButton.setOnClickListener {
            agreementChecked = true
            saveAgreementState()
            dialog.dismiss()
        }
        // Closing leaves agreementChecked unchanged, so the next login tap shows the dialog again.
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * All login buttons and the agreement icon share onClick, which tells them apart by view id.
     */
    override fun setListeners() {
        facebookButton.setOnClickListener(this)
        googleButton.setOnClickListener(this)
        guestButton.setOnClickListener(this)
        fastLoginButton?.setOnClickListener(this)
        phoneButton.setOnClickListener(this)
        agreementCheckIcon.setOnClickListener(this)

        // 配置变更监听器
        val listener = object : ConfigChangeListener {
            // Reloads the Facebook flag on each config change and reapplies the button visibility,
            // so a remote change shows or hides Facebook login without reopening the page.
            override fun onConfigChanged(fromCache: Boolean) {
                loadLoginConfig()
                if (allowFbLogin == true) {
                    setLoginButtonsVisibility(View.VISIBLE)
                } else {
                    setLoginButtonsVisibility(View.GONE)
                }
            }
        }
        // Kept so onDestroy can remove the same instance from ConfigCenter's shared list; leaving
        // it there would keep this activity reachable after it is destroyed.
        loginStateListener = listener
        if (!ConfigCenter.getListeners().contains(listener)) {
            ConfigCenter.getListeners().add(listener)
        }
        // 跳过登录点击逻辑
        skipLoginText?.setOnClickListener(object : View.OnClickListener {
            // Turns the skip link into a reveal: the intro and skip text are hidden and the login
            // content and hidden panel are shown.
            override fun onClick(v: View) {
                val targetView = v

                // 避免重复点击
                targetView.isClickable = false

                // 隐藏介绍文案，展示按钮容器
                introText?.visibility = View.GONE
                skipLoginText?.visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
                hiddenPanel?.visibility = View.VISIBLE

                // 适当延迟后恢复可点击状态
                targetView.postDelayed({ targetView.isClickable = true }, 600)
            }
        })


    }

    /**
     * Reads extras, may show the account-deletion regret dialog, sets up the presenter, and hides
     * Google login without Play services.
     */
    override fun initData() {
        LoginStats.onPageShow(fromSource, "third_login")

        ActivityDecor.setup(this)

        // Paired with SignInEvents.unregister in onDestroy.
        SignInEvents.register(this)

        // Missing extras fall back to defaults: debug and bind_phone false, show_skip true, and
        // from and token null.
        intent?.let {
            debugMode = it.getBooleanExtra("debug", false)
            bindPhone = it.getBooleanExtra("bind_phone", false)
            showSkip = it.getBooleanExtra("show_skip", true)
            fromSource = it.getStringExtra("from")
            token = it.getStringExtra("token")
            // A missing extra gives -1, and only a positive period opens the dialog; for example,
            // 0 or -1 shows nothing.
            val deleteRegretPeriod = it.getIntExtra("delete_regret_period", -1)
            if (deleteRegretPeriod > 0) {
                // RegretDialogContent receives this reference before the dialog exists; it is
                // filled in below so the content can reach its own dialog.
                val y = Ref.ObjectRef<Dialog>()
                // 创建提示弹窗
                val dialog = DialogFactory.create(
                    this,
                    ComposeViews.create(
                        this,
                        RegretDialogContent(
                            this,
                            deleteRegretPeriod,
                            y
                        )
                    ), false, false, false, false, 0f, 508
                )
                y.element = dialog
                dialog.show()
            }
        }
        // With skip shown and phone binding, the close button becomes INVISIBLE, which keeps its
        // space. Without skip and with binding, only the title text changes.
        if (showSkip) {
            // 如果是绑定手机，隐藏关闭按钮
            if (bindPhone) {
                closeButton?.visibility = View.INVISIBLE
            }
        } else {
            if (bindPhone) {
                titleText?.setText(chat.streammet.videocall.R.string.s91)
            }
        }

        // The instance is not kept here; the presenter field is expected to be filled through
        // setPresenter, which start on the next line depends on.
        SignInPresenterImpl(this, this)
        // 初始化 Presenter 数据
        presenter.start(fromSource, token, bindPhone)
        // Reuses a helper created earlier, otherwise makes one, so initData and loginWithGoogle
        // share the same instance.
        if (googleLoginHelper == null) {
            googleLoginHelper = PayServiceRegistry(this)
        }
        // 设备不支持 Google Play 服务时隐藏 Google 登录
        val googleHelper = googleLoginHelper!!
        val hostActivity = googleHelper.activity
        // Google login stays visible only when the helper has an activity and Play services report
        // 0 (ConnectionResult.SUCCESS); otherwise the button is hidden.
        if (!(hostActivity != null && googleHelper.apiAvailability.isGooglePlayServicesAvailable(hostActivity) == 0)) {
            googleButton.visibility = View.GONE
        }
    }

    /**
     * Stored for this page; nothing else in this class reads the list.
     */
    override fun setCountryList(countries: List<Country>) {
        this.countries = countries
    }

    /**
     * Left empty; this page hands phone login off to other activities instead of requesting codes
     * itself.
     */
    override fun requestVerifyCode(
        countryCode: String,
        phone: String,
        password: String,
        ticket: String,
        randStr: String
    ) {
        // 此页面不直接请求验证码
    }

    /**
     * Forwards the phone data and this page's bind, skip and source state to VerifyCodeActivity,
     * then closes this page so Back does not return to it.
     */
    override fun openVerifyPage(
        countryCode: String, phone: String, m: String, ticket: String,

        randStr: String
    ) {
        VerifyCodeActivity.start(
            this,
            countryCode,
            phone,
            m,
            ticket,
            bindPhone,
            showSkip,
            randStr,
            fromSource
        )
        finish()
    }

    /**
     * Called from the presenter side to close this page.
     */
    override fun closePage() {
        finish()
    }


    /**
     * Each login branch follows the same order: report a stat event with the login type and the
     * current login method list, run the agreement check, lock the view for 800 ms against
     * repeated taps, then start that login.
     */
    override fun onClick(v: View) {
        if (v.id == chat.streammet.videocall.R.id.nd7) {
            finish()
        } else if (v.id == chat.streammet.videocall.R.id.hki) {
            // The list's toString output goes into the event as one string value.
            val list = LoginMethodKt.getHasGetLoginMethodList()
            val str = list.toString()
            val map = StatEvent(KeyDecoder.decode("log\$in_%typ&e_s'tat(e"))
            EventParams.putTwo("typ\$e", map, "facebook", "vis\$ito%r_d&ata", str)
            StatEvent.report(map, false, 3)
            // A false result ends the click here, after the stat event was already sent and before
            // the click lock, so the button stays tappable.
            if (!checkAgreementAndProceed("facebook")) {
                return
            }
            ClickGuard.lock(800L, v)
            loginWithFacebook()
        } else if (v.id == chat.streammet.videocall.R.id.hko) {
            val list = LoginMethodKt.getHasGetLoginMethodList()
            val str = list.toString()
            val map = StatEvent(KeyDecoder.decode("log\$in_%typ&e_s'tat(e"))
            EventParams.putTwo("typ\$e", map, "google", "vis\$ito%r_d&ata", str)
            StatEvent.report(map, false, 3)
            if (!checkAgreementAndProceed("google")) {
                return
            }
            ClickGuard.lock(800L, v)
            loginWithGoogle()
        } else if (v.id == chat.streammet.videocall.R.id.hkp) {
            val list = LoginMethodKt.getHasGetLoginMethodList()
            val str = list.toString()
            val map = StatEvent(KeyDecoder.decode("log\$in_%typ&e_s'tat(e"))
            EventParams.putTwo("typ\$e", map, "phone", "vis\$ito%r_d&ata", str)
            StatEvent.report(map, false, 3)
            if (!checkAgreementAndProceed("phone")) {
                return
            }
            ClickGuard.lock(800L, v)
            goToPhoneLogin()
        } else if (v.id == chat.streammet.videocall.R.id.hkn) {
            val list = LoginMethodKt.getHasGetLoginMethodList()
            val str = list.toString()
            val map = StatEvent(KeyDecoder.decode("log\$in_%typ&e_s'tat(e"))
            EventParams.putTwo("typ\$e", map, "guest", "vis\$ito%r_d&ata", str)
            StatEvent.report(map, false, 3)
            if (!checkAgreementAndProceed("guest")) {
                return
            }
            ClickGuard.lock(800L, v)
            loginAsGuest()
        } else if (v.id == chat.streammet.videocall.R.id.nej) {
            val list = LoginMethodKt.getHasGetLoginMethodList()
            val str = list.toString()
            val map = StatEvent(KeyDecoder.decode("log\$in_%typ&e_s'tat(e"))
            EventParams.putTwo("typ\$e", map, "fast", "vis\$ito%r_d&ata", str)
            StatEvent.report(map, false, 3)
            if (!checkAgreementAndProceed("fast")) {
                return
            }
            ClickGuard.lock(800L, v)
            loginWithFastLogin()
        } else if (v.id == chat.streammet.videocall.R.id.ndc) {
            // Records the skip with the source before closing the page.
            LoginStats.onSkip(fromSource)
            finish()
        } else if (v.id == chat.streammet.videocall.R.id.hb5) {
            // Sends the close event before handing off to the back handling of onBackPressed.
            val service = AppJoint.b5.b5(AnalyticsService::class.java)
                ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java} interface")
            (service as AnalyticsService).event("login_close_click").send()
            onBackPressed()
        } else if (v.id == chat.streammet.videocall.R.id.h5d) {

            // Flips the box and persists it immediately, so the choice survives a restart through
            // the "agreementClick" key.
            agreementChecked = !agreementChecked
            saveAgreementState()
        }
    }

    /**
     * Updates the icons and writes the current state. The hint icon is only hidden when the box is
     * checked and is never shown again here.
     */
    fun saveAgreementState() {
        if (agreementChecked) {
            agreementHintIcon?.visibility = View.GONE
        }
        updateAgreementIcon()
        (Storage.defaultStore.value as KeyValueStore).setBoolean("agreementClick", agreementChecked)
    }

    /**
     * The cast throws ClassCastException unless the presenter implements SignInPresenter.
     */
    override fun setPresenter(presenter: BasePresenter) {
        this.presenter = presenter as SignInPresenter
    }

    /**
     * Dismisses the progress dialog only while the activity is not destroyed. onDestroy calls this
     * before super.onDestroy, so the check still passes there.
     */
    override fun onReset() {
        if (!ActivityStack.isDestroyed(this))
            progressDialog.dismiss()
    }

    /**
     * Uses the application context and the main dispatcher, so callers on any thread can show the
     * toast without holding this activity.
     */
    override fun showError(message: String) {
        val application = AppContext.get()
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the phone login page with the same five extras, under the same keys, that initData
     * read. This page is not finished, then the phone button event is logged.
     */
    fun goToPhoneLogin() {
        val intent = Intent(this, LoginActivity2::class.java)
        val isDeBug = debugMode
        val isBindPhone = bindPhone
        val isShowSkip = showSkip
        val from = fromSource
        val isToken = token
        // 传递所有必要参数
        intent.putExtra("debug", isDeBug)
        intent.putExtra("bind_phone", isBindPhone)
        intent.putExtra("show_skip", isShowSkip)
        intent.putExtra("from", from)
        intent.putExtra("token", isToken)
        startActivity(intent)
        val source = fromSource
        val service = AppJoint.b5.b5(AnalyticsService::class.java)
            ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java} interface")
        val event = (service as AnalyticsService).event("login_phone_btn")
        event.put("from", source ?: "")
        event.send()

    }

    /**
     * Shows the progress dialog, then starts a "did" login with the fourth argument true. The
     * first two callbacks record fast-login state true or false on the IO dispatcher, and the last
     * three each dismiss the dialog.
     */
    fun loginWithFastLogin() {
        progressDialog.show()
        authManager
            .login(
                "did",
                null,
                null,
                true,
                true,
                {
                    val deps = LoginModule.Holder.instance
                    // The repository is used only after ensureInitialized, so it is read from an
                    // initialized module.
                    deps.ensureInitialized()
                    val repository = deps.repository
                    GlobalScope.launch(Dispatchers.IO) {
                        repository.updateFastLoginState(true)
                    }
                },
                {
                    val deps = LoginModule.Holder.instance
                    deps.ensureInitialized()
                    val repository = deps.repository
                    GlobalScope.launch(Dispatchers.IO) {
                        repository.updateFastLoginState(false)
                    }
                },
                {
                    progressDialog.dismiss()
                },
                {
                    progressDialog.dismiss()
                },
                {
                    progressDialog.dismiss()
                }
            )
    }

    /**
     * Same flow as loginWithFastLogin, but with the fourth argument false, and the callbacks
     * update the guest-login state instead.
     */
    fun loginAsGuest() {
        progressDialog.show()

        authManager
            .login(
                "did",
                null,
                null,
                false,
                true,
                {
                    val deps = LoginModule.Holder.instance
                    deps.ensureInitialized()
                    val repository = deps.repository
                    GlobalScope.launch(Dispatchers.IO) {
                        repository.updateGuestLoginState(true)
                    }
                },
                {
                    val deps = LoginModule.Holder.instance
                    deps.ensureInitialized()
                    val repository = deps.repository
                    GlobalScope.launch(Dispatchers.IO) {
                        repository.updateGuestLoginState(false)
                    }
                },
                {
                    progressDialog.dismiss()
                },
                {
                    progressDialog.dismiss()
                },
                {
                    progressDialog.dismiss()
                }
            )
    }

    /**
     * Sets up the Facebook SDK through the helper, then logs the button event with the source, or
     * an empty string when it is null.
     */
    fun loginWithFacebook() {
        if (facebookLoginHelper == null) {
            facebookLoginHelper = FacebookLoginHelper(this)
        }
        val fbLoginHelper = facebookLoginHelper
        if (fbLoginHelper != null) {
            // The static in-progress flag is reset before each attempt, so a stale value from an
            // earlier attempt does not carry over.
            FacebookLoginHelper.isLoggingIn = false
            val hostActivity = fbLoginHelper.activity
            if (hostActivity != null) {
                // 初始化 Facebook SDK
                val appId = fbLoginHelper.appId
                // The app id must be non-empty before it is copied into SocialSdk together with
                // the client token.
                ArgChecks.notNullOrEmpty(appId, "applicationId")
                SocialSdk.applicationId = appId
                SocialSdk.clientToken = fbLoginHelper.clientToken
                try {
                    // Any Throwable during SDK initialization is printed and reported under
                    // "fb_login" instead of crashing the click; the analytics event below is still
                    // sent.
                    SocialSdk.sdkInitialize(hostActivity.applicationContext, fbLoginHelper.initCallback)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    LoginStats.reportError(e.message, "fb_login")
                }
            }
        }
        val source = fromSource
        val service = AppJoint.b5.b5(AnalyticsService::class.java)
            ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java} interface")
        val event = (service as AnalyticsService).event("login_facebook_btn")
        event.put("from", source ?: "")
        event.send()


    }

    /**
     * Signs in through the helper, then logs the Google button event with the source, or an empty
     * string when it is null.
     */
    fun loginWithGoogle() {
        if (googleLoginHelper == null) {
            googleLoginHelper = PayServiceRegistry(this)
        }
        googleLoginHelper?.signIn(true)

        val source = fromSource
        val service = AppJoint.b5.b5(AnalyticsService::class.java)
            ?: throw IllegalStateException("Need impl ${AnalyticsService::class.java} interface")
        val event = (service as AnalyticsService).event("login_google_btn")
        event.put("from", source ?: "")
        event.send()


    }

    /**
     * Results go to the Facebook callbacks, if any, and to the Google helper, each of which
     * handles its own request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fbLoginHelper = facebookLoginHelper
        if (fbLoginHelper != null) {
            fbLoginHelper.callbacks?.onActivityResult(requestCode, resultCode, data)
        }
        googleLoginHelper?.handleActivityResult(requestCode, resultCode)

        // Request code 444 with RESULT_OK closes this page; other results from that code are
        // ignored.
        when (requestCode) {
            444 -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
        }

    }

    /**
     * Cleanup order: dismiss progress, detach both helpers from the activity, stop the Facebook
     * token receiver, destroy the presenter, unregister events, then drop the config listener
     * before the base class runs.
     */
    override fun onDestroy() {
        onReset()
        googleLoginHelper?.activity = null
        val fbLoginHelper = facebookLoginHelper
        if (fbLoginHelper != null) {
            // 停止 token 监听
            val tracker = fbLoginHelper.tokenTracker
            // The receiver is unregistered only while the tracker reports tracking, and the flag
            // is then cleared, so a second pass does not unregister it twice.
            if (tracker != null && tracker.isTracking) {
                val receiver = tracker.receiver
                tracker.broadcastManager.unregisterReceiver(receiver)
                tracker.isTracking = false
            }
            FacebookLoginHelper.isLoggingIn = false
            fbLoginHelper.activity = null
        }
        presenter.onDestroy()
        SignInEvents.unregister(this)
        // 移除配置监听
        val listener = loginStateListener
        // Removes the listener so later config changes do not touch this destroyed activity's
        // views.
        if (listener != null) {
            ConfigCenter.getListeners().remove(listener)
            loginStateListener = null
        }
        super.onDestroy()
    }

    /**
     * Back needs two presses within 2000 ms to exit. For example, a press at 10,000 ms shows the
     * toast and stores 10,000; a press at 11,500 ms (1,500 later) exits the app; a press at 12,500
     * ms would show the toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (now - lastBackPressTime > 2000) {
                lastBackPressTime = now
                val application = AppContext.get()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(
                        application,
                        chat.streammet.videocall.R.string.rzg,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // The press is consumed, so the default back behavior does not run on the first
                // press.
                return true
            } else {
                // A second press within the window exits the whole app through ActivityStack
                // rather than just finishing this page.
                ActivityStack.exitApp()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }
    ///////////////////////////////////////////////////////////////////////////
    // view
    ///////////////////////////////////////////////////////////////////////////
    val progressDialog: Dialog by lazy {
        // Created on first access; onReset touches it in onDestroy, so it may be built there even
        // if no login was started.
        sp_2.n7(
            this, false, 14
        )
    }
    /**
     * Lazily built with this activity; shared by the fast and guest login paths.
     */
    val authManager: AuthManager by lazy {
        AuthManager(
            this
        )
    }
    /**
     * Set in findViews; its visibility is changed there and in initData.
     */
    private var closeButton: ImageView? = null

    private var titleText: TextView? = null
    private lateinit var phoneButton: TextView
    private lateinit var facebookButton: TextView
    private lateinit var googleButton: TextView
    private lateinit var guestButton: TextView
    private lateinit var agreementCheckIcon: ImageView
    private var agreementHintIcon: ImageView? = null
    private lateinit var termsText: TextView

    // 控件：跳过登录、快速登录按钮与隐藏面板
    private var skipLoginText: TextView? = null
    /**
     * May be absent from the layout, so it is nullable and accessed with safe calls.
     */
    private var fastLoginButton: View? = null
    private lateinit var contentLayout: LinearLayout
    private var introText: TextView? = null
    /**
     * Holds the config listener between setListeners and onDestroy; null when none is registered.
     */
    private var loginStateListener: ConfigChangeListener? = null
    private var debugLongPressView: View? = null

    /**
     * Only the Facebook button follows the config flag; other buttons keep their own visibility.
     */
    fun setLoginButtonsVisibility(visibility: Int) {
        facebookButton.visibility = visibility
    }

    // 统一的协议图标更新方法
    fun updateAgreementIcon() {
        // Uses one of two mipmap icons for the checked and unchecked states; called whenever
        // agreementChecked changes and once in findViews so the saved state shows on open.
        if (agreementChecked) {
            agreementCheckIcon.setImageResource(chat.streammet.videocall.R.mipmap.rik)
        } else {
            agreementCheckIcon.setImageResource(chat.streammet.videocall.R.mipmap.rij)
        }
    }
}
