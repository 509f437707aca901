/*
 * Drives the settings screen: onInitViews binds each row and paints it from stored preferences,
 * account state and locale, onInitListeners attaches a click handler to each row, and onInitData
 * creates the DeleteUserViewModel, starts the union fetch for anchors and measures the cache on an
 * IO coroutine. onPostCreate then observes that view model, so viewModel must already be set or
 * the lateinit read throws. A union result shows the invitation code, and a non-null delete
 * response starts a cache loader and then logs out. A Google-bind event from the event bus updates
 * the account row on the main thread, then stores a token and an account record on IO.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.abtest.FeatureFlags as AbTestManager
import app.abtest.DeleteAccountState
import app.abtest.LogoutController
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.annotation.PageMarker
import app.auth.GoogleSignInHelper
import app.collect.AppUtils
import app.diagnostics.MmkvStore as ConfigFlags
import app.diagnostics.setVisible
import app.event2.PairStrings
import app.main2.DeleteUserViewModel
import app.main2.FetchUnionCoroutine
import app.prefs.AppPrefs
import app.util2.ReviewFlags
import app.call.tasks.ChatHelper
import app.text.StringDecoder
import app.network.AuthInterceptor.TokenManager
import app.tracking.EventTracker
import app.ui2.BaseActivity
import app.ui4.ActionClickDispatcher
import app.ui4.ActivityClickDispatcher
import app.ui4.GiftUiState as BindGoogleDialogAction
import app.ui4.CacheClearClickListener
import app.ui4.ClickDispatcher3
import app.ui4.DeleteAccountClickListener
import app.ui4.LanguageDialogClickListener
import app.ui4.LaunchActivityOnClickListener
import app.ui4.MenuClickDispatcher
import app.ui4.OpenActivityAction
import app.ui4.OpenLanguageClickListener
import app.ui4.SoundSettingClickListener
import app.ui4.VibrationSettingClickListener
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util4.Formats
import app.util3.setThrottledClickListener as setClickAction
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.me.MyLanguageActivity
import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.AccountInfo
import chat.beltevik.videocall.lib_commons.model.Union
import chat.beltevik.videocall.lib_commons.model.account.DeleteUserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@PageMarker
class SettingActivity : BaseActivity() {

    /**
     * Public so code outside the class can set the cache text; calculateCacheSize writes it on the
     * main thread.
     */
    lateinit var cleanSizeView: TextView
    private lateinit var deleteButton: TextView
    private lateinit var switchAccountView: TextView
    private lateinit var accountDivider: View
    private lateinit var googleAccountView: TextView
    private lateinit var currentLanguageView: TextView
    private lateinit var changeIconView: TextView
    private lateinit var languageView: TextView
    private lateinit var blockListView: TextView
    private lateinit var logoutView: TextView
    private lateinit var soundToggleView: TextView
    private lateinit var vibrationToggleView: TextView
    private lateinit var aboutUsView: TextView
    private lateinit var privacyView: TextView
    private lateinit var cleanView: TextView
    private lateinit var invitationView: View
    private lateinit var invitationIdView: TextView
    lateinit var vibrationToggleIcon: ImageView
    lateinit var soundToggleIcon: ImageView
    private lateinit var divider: View
    private lateinit var notificationDivider: View
    private lateinit var notBoundView: TextView
    private lateinit var gmailView: TextView
    private lateinit var logoutDivider: View
    private lateinit var endDivider: View
    /** The sound toggle's state, a field under the name the settings' click listener (Java) flips it by. */
    @JvmField
    var shouldLogout = false
    private var soundEnabled: Boolean
        get() = shouldLogout
        set(value) {
            shouldLogout = value
        }
    @JvmField
    var vibrationEnabled = false
    @JvmField
    var loadingDialog: Dialog? = null
    /**
     * Volatile because calculateCacheSize writes it on an IO thread and then reads it on the main
     * thread.
     */
    @Volatile
    @JvmField
    var cacheSize = StringDecoder.decode("0 K\$B")
    /**
     * Lazy, so the database and its DAO are first obtained only when a bind event is handled.
     */
    val dao by lazy { DatingDataBase.getDatabase().getGiftInfoDao() }
    lateinit var viewModel: DeleteUserViewModel

    /**
     * Mirrors the whole screen right-to-left only when Formats reports an Arabic locale; every
     * other locale gets left-to-right.
     */
    override fun getLayoutDirectionValue(): Int {
        return if (Formats.isArabicLocale(this)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    override fun isFullScreenFragment(): Boolean = true
    override fun getLayoutRes(): Int {
        return R.layout.activity_setting
    }
    /**
     * Stays null unless set from outside; the safe calls in onActivityResult and onDestroy make a
     * null handler a no-op.
     */
    var resultHandler: GoogleSignInHelper? = null
    override fun initConfig(configView: View?) {
        super.initConfig(configView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes go to the helper; the returned Intent is not passed
        // on.
        resultHandler?.onActivityResult(requestCode, resultCode)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindAccountSuccessEvent(event: PairStrings) {
        // Runs on the main thread, so the row updates before the disk work below starts.
        setGoogleAccountState(event.first)
        // The token write and the suspend DAO insert run on IO so they stay off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            bindGoogleAccount(event)
        }
    }

    private suspend fun bindGoogleAccount(event: PairStrings) {
        // The bound value in event.second is both saved as a token under a fixed key and paired
        // with the current uid in the account table; event.first is only shown on screen.
        TokenManager.saveToken(StringDecoder.decode("bin\$d_g%oog&le_'acc(oun)t"), event.second)
        dao.insertAccount(
            AccountInfo(
                AccountRepository.uid,
                event.second
            )
        )
    }

    override fun onInitViews() {
        cleanSizeView = rootView.findViewById(R.id.tvCleanSize)
        deleteButton = rootView.findViewById(R.id.tvDelete)
        switchAccountView = rootView.findViewById(R.id.tvSwitchAccount)
        accountDivider = rootView.findViewById(R.id.dividerAccount)
        googleAccountView = rootView.findViewById(R.id.tvGoogleAccount)
        currentLanguageView = rootView.findViewById(R.id.tvCurLanguage)
        changeIconView = rootView.findViewById(R.id.tvChangeIcon)
        languageView = rootView.findViewById(R.id.tvLanguage)
        blockListView = rootView.findViewById(R.id.tvBlockList)
        logoutView = rootView.findViewById(R.id.tvLogout)
        soundToggleView = rootView.findViewById(R.id.tvSoundToggle)
        vibrationToggleView = rootView.findViewById(R.id.tvVibrationToggle)
        aboutUsView = rootView.findViewById(R.id.tvAboutUs)
        privacyView = rootView.findViewById(R.id.tvPrivacy)
        cleanView = rootView.findViewById(R.id.tvClean)
        invitationView = rootView.findViewById(R.id.vInvitation)
        invitationIdView = rootView.findViewById(R.id.tvInvitationId)
        vibrationToggleIcon = rootView.findViewById(R.id.ivVibrationToggle)
        soundToggleIcon = rootView.findViewById(R.id.ivSoundToggle)
        divider = rootView.findViewById(R.id.divider)
        notificationDivider = rootView.findViewById(R.id.notification_divider)
        notBoundView = rootView.findViewById(R.id.tvNotBound)
        gmailView = rootView.findViewById(R.id.tvGmail)
        logoutDivider = rootView.findViewById(R.id.dividerLogout)
        endDivider = rootView.findViewById(R.id.dividerEnd)
        // In a right-to-left layout the back arrow is swapped for its mirrored image.
        if (isRtlLayout()) {
            rootView.findViewById<ImageView>(R.id.ivCommonBack).setImageResource(R.mipmap.comm_ic_black_back_rtl)
        }
        rootView.findViewById<TextView>(R.id.tvCommonTitle).setText(R.string.setting)
        // The icons show the stored settings: the fields are read here, as onInitData runs after.
        soundEnabled = AppPrefs.isSoundToggle
        vibrationEnabled = AppPrefs.isVibrationToggle
        if (soundEnabled) {
            soundToggleIcon.setImageResource(R.mipmap.ic_setting_open)
        } else {
            soundToggleIcon.setImageResource(R.mipmap.ic_setting_close)
        }
        if (vibrationEnabled) {
            vibrationToggleIcon.setImageResource(R.mipmap.ic_setting_open)
        } else {
            vibrationToggleIcon.setImageResource(R.mipmap.ic_setting_close)
        }
        // Interview mode hides account deletion, account switching and the divider between them.
        deleteButton.visibility = if (AppUtils.isInterviewMode()) View.GONE else View.VISIBLE
        switchAccountView.setVisible(!AppUtils.isInterviewMode())
        accountDivider.setVisible(!AppUtils.isInterviewMode())
        // With no current user the Google row keeps its layout visibility; for a guest it is shown
        // and filled from the stored gmail, and for anyone else it is hidden.
        AccountRepository.currentUserInfo?.let {
            if (this::googleAccountView.isInitialized) {
                googleAccountView.setVisible(it.isGuestLogin)
            }
            if (it.isGuestLogin) {
                setGoogleAccountState(gmailAccount = it.gmail)
            }
        }
        currentLanguageView.text = MyLanguageActivity.languageNames[Formats.getLocaleTag(this)]
        changeIconView.setVisible(false)
        // Runs only outside interview mode and while ReviewFlags.reviewEnabled is false; the
        // config value, defaulting to true, is copied into it, so once it reads true this block is
        // skipped on later openings.
        if ((!AppUtils.isInterviewMode()) && (!ReviewFlags.reviewEnabled)) {
            ReviewFlags.reviewEnabled = ConfigFlags.getBoolean(StringDecoder.decode("rev\$iew%_ve&rsi'on"), true)
            if (!ReviewFlags.reviewEnabled) {
                // The change-icon row, hidden just above, appears only when the stored flag is
                // explicitly false and the A/B client then reports the feature enabled; the check
                // runs on the lifecycle scope, so it is dropped if the screen is destroyed first.
                if (!ConfigFlags.getBoolean(StringDecoder.decode("hid\$e_s%oci&al_'ele(men)ts"), true)) {
                    lifecycleScope.launch {
                        val hasReview = AbTestManager.client.isChangeIconEnabled()
                        if (hasReview) {
                            changeIconView.setVisible(true)
                        }
                    }
                }
            }
        }

    }

    /**
     * Each row gets its own listener object built around this activity; the two throttled actions
     * come from the aliased setClickAction extension.
     */
    override fun onInitListeners() {
        rootView.findViewById<ImageView>(R.id.ivCommonBack)?.setOnClickListener(ActionClickDispatcher(this, 0))
        languageView.setOnClickListener(OpenLanguageClickListener(languageView, this))
        changeIconView.setOnClickListener(LaunchActivityOnClickListener(changeIconView, this))
        blockListView.setOnClickListener(ActivityClickDispatcher(this, 0))
        logoutView.setOnClickListener(MenuClickDispatcher(this, 0))
        soundToggleView.setOnClickListener(SoundSettingClickListener(this, 0))
        vibrationToggleView.setOnClickListener(VibrationSettingClickListener(this, 0))
        aboutUsView.setOnClickListener(LanguageDialogClickListener(this, 0))
        privacyView.setOnClickListener(ClickDispatcher3(this, 0))
        deleteButton.setOnClickListener(DeleteAccountClickListener(deleteButton, this))
        cleanView.setOnClickListener(CacheClearClickListener(this, 0))
        googleAccountView.setClickAction(BindGoogleDialogAction(this))
        switchAccountView.setClickAction(OpenActivityAction(this))
    }

    override fun onInitData() {
        viewModel =
            ViewModelProvider(this).get(
                DeleteUserViewModel::class.java
            )
        // Only anchors, by role or by user info, fetch a union; for other users the invitation
        // views keep the visibility the layout gives them.
        if (AccountRepository.isAnchorRole() || AccountRepository.currentUserInfo?.isAnchor == true) {
            // Launched in viewModelScope rather than lifecycleScope, so the fetch is tied to the
            // view model's life rather than this activity's.
            viewModel.viewModelScope.launch(block = FetchUnionCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
        // Re-reads both toggles from AppPrefs, so the fields match the stored values even if they
        // changed after onInitViews painted the icons.
        soundEnabled = AppPrefs.isSoundToggle
        vibrationEnabled = AppPrefs.isVibrationToggle
        lifecycleScope.launch(Dispatchers.IO) {
            calculateCacheSize()
        }
    }

    override fun onPostCreate() {
        // Observation is bound to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.liveData.observe(this ) { union: Union ->
            AppLogger.info(TAG, StringDecoder.decode("get\$ un%ion"))
            invitationView.visibility = View.VISIBLE
            invitationIdView.visibility = View.VISIBLE
            // The invitation text is the string resource formatted with the union's id; both views
            // are made visible first so the code is shown.
            invitationIdView.text =
                resources.getString(R.string.str_invitation_code, union.unionId)
        }
        viewModel.deleteResponse.observe(this){response: DeleteUserResponse?->
            if (response != null) {
                AppLogger.info(TAG, StringDecoder.decode("use\$r a%cco&unt' de(let)e s*ucc+ess"))
                launchCacheSizeLoader()
                // The response's restore flag and regret period go into the logout request, after
                // the cache loader has been started.
                LogoutController.performLogout(StringDecoder.decode("del\$ete%_ac&cou'nt"), DeleteAccountState.DeleteAccountRequest(response.canRestore, response.regretPeriod))
            }
        }
    }

    /**
     * Sums the internal cache directory and, only when external storage is mounted and an external
     * cache directory exists, that one too, then formats the total; it does no thread switch
     * before measuring, so callers run it on IO as onInitData does.
     */
    suspend fun calculateCacheSize() {
        try {
            var totalSize = ChatHelper.getDirSize(this.cacheDir)
            // 添加外部缓存大小
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                externalCacheDir?.let {
                    totalSize += ChatHelper.getDirSize(it)
                }
            }
            cacheSize = ChatHelper.formatSize(totalSize)
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("App\$Cac%heU&til"), e.message ?: StringDecoder.decode(""))
            cacheSize = StringDecoder.decode("0 K\$B")
        }
        // The TextView is written only on the main thread, whether measuring succeeded or failed.
        withContext(Dispatchers.Main) {
            cleanSizeView.text = cacheSize
        }
    }

    private fun launchCacheSizeLoader() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The loader runs on IO and gets this activity as its argument.
            CacheSizeLoader(this@SettingActivity).invoke()
        }
    }

    /**
     * A null or empty address marks the account as unbound: the row stays clickable, the not-bound
     * label and right arrow show, and the gmail label hides; a non-empty address flips all four,
     * disabling the row and showing the address.
     */
    private fun setGoogleAccountState(gmailAccount: String?) {
        googleAccountView.isEnabled = gmailAccount.isNullOrEmpty()
        notBoundView.setVisible(gmailAccount.isNullOrEmpty())
        gmailView.text = gmailAccount
        gmailView.setVisible(!gmailAccount.isNullOrEmpty())
        googleAccountView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (gmailAccount.isNullOrEmpty()) ResourceUtils.getDrawableById(R.mipmap.ic_setting_right_arrow) else null,
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the helper's back-reference so it no longer holds this destroyed activity.
        resultHandler?.activity = null
    }

    override fun onResume() {
        super.onResume()
        // Reports the page event each time the screen comes to the foreground, not only when it is
        // created.
        EventTracker.report(EventLogger(StringDecoder.decode("pag\$e_m%e_s&ett'ing(s")), false, 3)
    }

    companion object {

        /**
         * Exposed to Java as a static field and used as the log tag in onPostCreate.
         */
        @JvmField
        val TAG: String = StringDecoder.decode("Set\$tin%gAc&tiv'ity")
    }
}
