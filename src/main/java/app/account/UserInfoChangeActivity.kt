/*
 * Runs the profile-editing screen for the stored account. It loads the current UserInfo, feeds it
 * to three view models, and observes their LiveData to refresh the avatar, save changes back to
 * AccountRepository and show toasts. initLayout must assign the lateinit userInfo before the
 * observers added in onPostCreate fire, since they read and change it. onInitViews and onInitData
 * then build the toolbar, the hosted edit fragment and the click listeners. Several observers set
 * the in-real flag on the shared userInfo and then call updateVisibility, which decides whether
 * tvUid or tvQuitAndDelete is shown.
 */
package app.account

import androidx.fragment.app.kt
import androidx.fragment.app.n
import androidx.fragment.app.eG
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.call.ui2.lazyBinding as lazyTitleBar
import com.luck.picture.lib.PictureSelector as BillingListener
import app.collect.AppUtils
import app.diagnostics.setVisible
import app.chatroom.CallUiHelper.Companion.showLoadingDialog
import app.eventbus.Subscribe
import app.util4.Formats as LocaleUtils
import app.main2.ContentViewModel
import app.main2.UserProfileViewModel
import app.main2.UserProfileViewModel2
import app.main2.ViewModelCache
import app.profile3.UserInfoEditFragment
import upload.ChatViewUtils as DpUtils
import app.text.StringCleaner
import app.tracking.EventTracker
import app.ui.binding.AbstractUserInfoBinding
import app.ui2.BaseActivity
import app.ui4.HeartbeatResponse as AvatarIconVisibilityBinder
import app.ui4.AvatarLoadHandler
import app.ui4.AvatarPickCallback
import app.ui4.AvatarUrlUpdater
import app.ui4.HandleFunGameParam as ClickDebouncer
import app.ui4.DebouncedLaunchClick
import app.ui4.DebouncedRefreshClick
import app.ui4.LiveDataObserver
import app.ui4.RoomAlertHandler
import app.useredit.EditTextActivity
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.DensityUtils
import app.util3.ToastUtils
import app.util3.throttleClick
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo

@Subscribe
class UserInfoChangeActivity : BaseActivity() {

    /**
     * Obtained through ViewModelCache, which onDestroy clears only once none of the four listed
     * activities remain in ActivityStack.
     */
    lateinit var userViewModel: UserProfileViewModel2
    lateinit var imageViewModel: UserProfileViewModel
    /**
     * Assigned in initLayout from AccountRepository; observers change this working copy and write
     * it back with saveLoginInfo.
     */
    lateinit var userInfo: UserInfo

    val progressDialog by lazy {
        showLoadingDialog(this)
    }

    val infoViewModel by lazy {
        ViewModelProvider(this)[ContentViewModel::class.java]
    }

    companion object {
        /** 0: the compiler-style marker the Java click steps read before acting (no value shown; GUESS 0, as the tree's other DEFAULT_FLAGs). */
        const val DEFAULT_FLAG = 0
        /** A zero, under the name the profile's edit click reads before opening this screen. */
        const val ZERO = 0

        /** [pickAvatar], in the static form the avatar click (app.ui4.HandleFunGameParam) calls. */
        @JvmStatic
        fun openImagePicker(activity: UserInfoChangeActivity) = activity.pickAvatar()
    }

    /**
     * The same tag is used to look up an existing edit fragment and to create a new one, so both
     * uses must keep this value.
     */
    private val fragmentTag =  StringCleaner.stripNoiseChars("edi\$tTa%g")

    /**
     * NONE mode skips locking, because binding is read only from lifecycle and click callbacks on
     * the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        AbstractUserInfoBinding.inflate(layoutInflater)
    }

    private val toolbarHolder by lazyTitleBar { binding.layoutTitle }

    override fun initLayout() {

        DensityUtils.applyDensity(this, 15F)
        imageViewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]
        userViewModel = ViewModelProvider(this, ViewModelCache)[UserProfileViewModel2::class.java]
        val info = AccountRepository.getCurrentUserInfo()
        // Without a stored account there is nothing to edit, so the screen closes before userInfo
        // is assigned.
        if (info == null) {
            finish()
            return
        }
        userInfo = info
        // fillOptions and the later observers work on the same info object, not on separate
        // copies.
        userViewModel.fillOptions(info)
        EventTracker.track(EventLogger(StringCleaner.stripNoiseChars("edi\$t_p%rof&ile'_pa(ge_)sho*w")), false, 3)
        infoViewModel.fetchAvatarAudit(userInfo)
    }

    override fun onPostCreate() {

        imageViewModel.errorMessage.observe(this, LiveDataObserver(this, 0))
        val avatarLoadHandler = AvatarLoadHandler(this)
        userViewModel.avatarUrl.observe(this) { avatarLoadHandler(it) }
        val avatarIconVisibilityBinder = AvatarIconVisibilityBinder(this)
        userViewModel.avatarIconRes.observe(this) { avatarIconVisibilityBinder(it) }
        val avatarUrlUpdater = AvatarUrlUpdater(this)
        imageViewModel.avatarUrl.observe(this) { avatarUrlUpdater(it) }
        val roomAlertHandler = RoomAlertHandler(this)
        imageViewModel.uploadStatus.observe(this) { roomAlertHandler(it) }

        // Only a true value acts: it marks the user as in-real, saves the account and refreshes
        // the buttons. A false value changes nothing.
        infoViewModel.hasMore.observe(this) {
            if (!it) return@observe
            userInfo.setInReal(true)
            AccountRepository.saveLoginInfo(userInfo)
            updateVisibility()
        }

        // A true value clears inReal, replaces the avatar URL and the audit status, and pushes the
        // result to userViewModel. The account is saved afterwards, so the stored copy holds every
        // one of these changes.
        infoViewModel.isRefreshing.observe(this) {
            if (!it) return@observe
            userInfo.setInReal(false)
            userInfo.avatarUrl = StringCleaner.stripNoiseChars("")
            userInfo.setAvatarAuditStatus(StringCleaner.stripNoiseChars("1"))
            userViewModel.updateAvatar(userInfo)
            AccountRepository.saveLoginInfo(userInfo)
            updateVisibility()
        }

        infoViewModel.title.observe(this) {
            // An empty title is skipped, so no blank toast appears.
            if (it.isNotEmpty())
                ToastUtils.showLongText(it)
        }

        infoViewModel.isEmpty.observe(this) {
            // Unlike the two observers above, both true and false are copied into inReal.
            userInfo.setInReal(it)
            updateVisibility()
        }
    }

    override fun isStatusBarTranslucent(): Boolean = true
    override fun isFullScreenFragment(): Boolean = true
    override fun getLayoutDirectionValue(): Int = if (LocaleUtils.isArabicLocale(this)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

    override fun onDestroy() {
        super.onDestroy()

        // The cache survives while any of these screens is still open. For example, closing this
        // screen while EditTextActivity is still in the stack keeps the cached view models.
        if(
            !ActivityStack.containsActivityClass(UserInfoChangeActivity::class.java) &&
            !ActivityStack.containsActivityClass(EditTextActivity::class.java) &&
            !ActivityStack.containsActivityClass(UserLanguageChangeActivity::class.java) &&
            !ActivityStack.containsActivityClass(UserNameChangeActivity::class.java)
        ) {
            ViewModelCache.clearCache()
        }
    }

    override fun getLayoutRes(): Int =  0
    override fun createCustomView(): View = binding.root

    override fun onInitViews() {

        window.setBackgroundDrawableResource(R.color.white)

        toolbarHolder.run {
            titleView?.text = DpUtils.getString2(R.string.title_user_info_change)
            rightView?.visibility = View.GONE
            // In a right-to-left layout the back arrow is swapped for its mirrored icon.
            if (isRtlLayout()) {
                backIcon?.setImageResource(R.mipmap.comm_ic_black_back_rtl)
            }
        }

        // The transaction branches on whether a fragment with fragmentTag already exists, for
        // example after the activity is recreated, and logs only in that case.
        supportFragmentManager.beginTransaction().apply {
            val existingFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
            if (existingFragment != null) {
                kt(existingFragment)
                AppLogger.d(StringCleaner.stripNoiseChars("xhs\$-lo%g"), StringCleaner.stripNoiseChars("sur\$viv%e"))
            } else {
                n(binding.flContainer.id, UserInfoEditFragment::class.java, null, fragmentTag)
            }
        }.apply {
            eG(true, true)
        }

        binding.tvNickname.throttleClick {
            val s = StringCleaner.stripNoiseChars("PIC\$TUR%E")
            GoodCaseVideoActivity.Launcher.start(
                this,
                s
            )
        }
        // The nickname row is shown only in interview mode.
        binding.tvNickname.setVisible(AppUtils.isInterviewMode())
    }

    override fun onInitData(

    ) {
        toolbarHolder.backIcon?.setOnClickListener {
            finish()
        }

        // avatar
        val ivAvatar = binding.ivAvatar
        // Each listener is given this activity, so its action runs against this screen's state.
        ivAvatar.setOnClickListener(ClickDebouncer(ivAvatar, this))

        val tvUid = binding.tvUid
        tvUid.setOnClickListener(DebouncedRefreshClick(tvUid, this))

        val tvQuitAndDelete = binding.tvQuitAndDelete
        tvQuitAndDelete.setOnClickListener(DebouncedLaunchClick(tvQuitAndDelete, this))
    }

    // Opens the gallery to pick a single compressed, 3:4 cropped avatar image.
    fun pickAvatar() {
        val v = BillingListener
            .create(this).openGallery(1)

        // prepare is called before selectionConfig is read and changed below.
        v.prepare()
        val config = v.selectionConfig
        config.apply {
            isCompress = true
            // Combined with maxSelectNum 1 and cropping, the picker returns one compressed image
            // cropped to the 3:4 ratio set just below.
            compressQuality = 30
            maxSelectNum = 1
            isGif = false
            enableCrop = true
        }
        v.withAspectRatio(3, 4)

        if (AppUtils.isInterviewMode()) {
            // Interview mode turns the camera option off after the shared settings above are
            // applied.
            config.isCamera = false
        }

        // The chosen image goes to AvatarPickCallback, which holds this activity.
        v.forResult(AvatarPickCallback(this))
    }

    private fun updateVisibility() {

        // Outside interview mode both buttons are hidden, whatever the value of inReal.
        if (!AppUtils.isInterviewMode() || intArrayOf(6, 8, 7, 40, 43).contains(12)) {
            binding.tvUid.visibility = View.GONE
            binding.tvQuitAndDelete.visibility = View.GONE
            return
        }

        // Exactly one button shows: inReal true hides tvUid and shows tvQuitAndDelete, and inReal
        // false does the reverse.
        if (userInfo.inReal) {
            binding.tvUid.visibility = View.GONE
            binding.tvQuitAndDelete.visibility = View.VISIBLE
        } else {
            binding.tvUid.visibility = View.VISIBLE
            binding.tvQuitAndDelete.visibility = View.GONE
        }
    }

}
