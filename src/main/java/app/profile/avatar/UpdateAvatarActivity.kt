/*
 * Lets the user take or pick a photo for their avatar, previews it with rounded, centre-cropped
 * corners, and then sends them to the home screen once the upload and profile update have
 * finished. Tapping the avatar opens the camera first, and the album path is a fallback handed to
 * a separate selection listener; camera results reach the companion's onResult, which stores the
 * item and restyles ageView. The upload view model's result either triggers a profile update or
 * navigates home directly, and the profile view model's success then navigates. Either error
 * stream closes the loading dialog and shows a toast. The shouldHideSkip flag drives both the
 * title bar layout and the back-key behaviour.
 */
package app.profile.avatar

import app.account3.AccountRepository
import app.analytics.EventLogger
import app.analytics.event.AnalyticsEvent
import app.call.ui2.lazyBinding as lazyTitleBar
import picker.ResultListener as MediaPickerListener
import app.flow2.DebouncedClickListener
import app.flow2.MediaSelectionListener
import chat.beltevik.videocall.ui.home.HomeActivity
import app.loading.showLoadingDialog
import app.main2.UploadViewModel
import app.main2.UserProfileViewModel
import com.luck.picture.lib.PictureSelector as MediaPicker
import app.text.StringDecoder
import app.ui.binding.AvatarUpdateBaseBinding
import app.ui2.BaseActivity
import app.ui2.LtrDialog
import app.util3.ActivityStack
import app.util3.DensityUtils
import app.util3.ToastUtils
import androidx.lifecycle.ViewModelProvider
import upload.ChatViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.beltevik.lib.images.ImageUtils as ResourceUtils
import chat.beltevik.videocall.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop as kV
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View

class UpdateAvatarActivity : BaseActivity(), View.OnClickListener {

/**
 * 拍照上传头像
 */
private val pictureSelector by lazy { MediaPicker.create(this) }

/**
 * Built lazily so the 9dp corner radius is converted to pixels against this activity. The
 * centre-crop runs before the rounding, so the corners are cut on the already cropped image.
 */
private val avatarRequestOptions by lazy {
    RequestOptions()
        .transform(kV(), RoundedCorners(DensityUtils.dpToPx(this, 9f)))
}

/**
 * Assigned in initLayout; the observers in onPostCreate read it, so reading it before initLayout
 * throws.
 */
lateinit var avatarViewModel: UploadViewModel

private lateinit var profileViewModel: UserProfileViewModel
/**
 * Shown from initLayout, then dismissed on navigation and on either error stream; if the upload
 * result is null it stays up.
 */
@JvmField var progressDialog: LtrDialog? = null
/**
 * True unless a current user exists and isMale is true, so a missing user also counts as true. It
 * is computed once and later account changes are not seen.
 */
private val shouldHideSkip: Boolean by lazy {
    val user = AccountRepository.getCurrentUserInfo()
    !(user?.isMale == true)
}

/**
 * Lazy with no locking; it is inflated on first access, which createCustomView or titleBar
 * triggers.
 */
val binding by lazy(LazyThreadSafetyMode.NONE) { AvatarUpdateBaseBinding.inflate(layoutInflater) }
private val titleBar by lazyTitleBar { binding.divider }

override fun initLayout() {
    progressDialog = showLoadingDialog()
    avatarViewModel = ViewModelProvider(this)[UploadViewModel::class.java]
    profileViewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]
}

override fun onPostCreate() {
    // 监听头像上传结果
    avatarViewModel.messageLiveData.observe(this) { avatarU ->
        val event = AnalyticsEvent(StringDecoder.decode("upl\$oad%_av&ata'r"))
        event.put(StringDecoder.decode("ava\$tar%_ur&l"), avatarU)
        EventLogger.track(event, false, 3)

        avatarU?.let {
            val userInfo = AccountRepository.getCurrentUserInfo()
            val isMen = userInfo?.gender == "M"
            // A user whose gender is not "M" gets a profile update, whose success reaches the
            // liveData observer below and navigates; "M" users go home at once.
            if (!isMen) {
                // 更新用户信息
                profileViewModel.warmUpSession()
                UserProfileViewModel.updateProfile(profileViewModel, null, null, null, null, null, null, null, null, null, 1, 1911)
            } else {
                // 如果是男的，则直接跳到首页
                navigateToMain()
            }
        }
    }
    // 监听用户信息更新结果
    profileViewModel.liveData.observe(this) { newInfo ->
        navigateToMain()
    }
    // 错误提示
    profileViewModel.errorMessage.observe(this) { s: String? ->
        progressDialog?.dismiss()
        ToastUtils.showShortText(s)
    }
    // 上传头像失败
    avatarViewModel.liveData.observe(this) { s: String? ->
        progressDialog?.dismiss()
        ToastUtils.showShortText(s)
    }
}

@JvmField var selectedMedia: LocalMedia? = null

/**
 * Only switches ageView to the OK text and next background; nothing here reverts it when
 * selectedMedia is null.
 */
fun updateConfirmButton(): Boolean {
    val hasPicture = selectedMedia != null
    if (hasPicture) {
        binding.ageView.setText(R.string.comm_ok)
        binding.ageView.background = ResourceUtils.getDrawable(this, R.drawable.shape_bg_next)
    }
    return hasPicture
}

override fun isFullScreenFragment(): Boolean = true

fun navigateToMain() {
    progressDialog?.dismiss()
    // CLEAR_TASK together with NEW_TASK empties the current task, so home becomes its only screen
    // and back cannot return here.
    Intent(this, HomeActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(this)
    }
}

fun openImagePicker() {
    EventLogger.track(AnalyticsEvent(StringDecoder.decode("inf\$o_a%vat&ar_'cli(ck")), false, 3)
    // Camera capture of one item on the shared lazy selector; reset() clears the previous
    // configuration before this call's settings are applied, because the same instance is reused
    // on every tap.
    pictureSelector.openCamera(1)
        .apply {
            reset()
            config.apply {
                isCompress = true
                isUseCustomCamera = true
                compressQuality = 30
                buttonFeatures = 0x101
            }
        }
        .forResult(object : MediaPickerListener {
            override fun onResult(result: List<LocalMedia>) {
                // Updates the preview through the companion first, then logs the first item's
                // string form.
                UpdateAvatarActivity.onResult(this@UpdateAvatarActivity, result)
                val event = AnalyticsEvent(StringDecoder.decode("inf\$o_a%vat&ar_'cam(era)_pi*c"))
                event.put(
                    StringDecoder.decode("inf\$o_a%vat&ar_'loc(al"),
                    result[0]?.toString() ?: StringDecoder.decode("")
                )
                EventLogger.track(event, false, 3)
            }

            override fun onPickFromAlbum() {
                // Uses a fresh selector rather than the shared one: single selection, no GIFs, and
                // a crop fixed at 83:110 with a circular frame. Results go to
                // MediaSelectionListener.
                MediaPicker.create(this@UpdateAvatarActivity).openGallery(1)
                    .apply {
                        reset()
                        config.apply {
                            selectionMode = 1
                            isCompress = true
                            compressQuality = 30
                            isGif = false
                        }
                        setAspectRatio(83, 110)
                        setCropCircle(true)
                        config.enableCrop = true
                    }
                    .forResult(MediaSelectionListener(this@UpdateAvatarActivity))
            }

            // Cancelling keeps any earlier selection and preview.
            override fun onCancel() {}
        })
}

override fun onClick(v: View?) {
    when (v?.id) {
        R.id.ivCommonBack -> {
            onBackPressed()
            EventLogger.track(AnalyticsEvent(StringDecoder.decode("inf\$o_a%vat&ar_'bac(k")), false, 3)
        }

        R.id.tvCommonRight -> {
            navigateToMain()
            EventLogger.track(AnalyticsEvent(StringDecoder.decode("upl\$oad%_sk&ip")), false, 3)
        }

        R.id.ivAvatar -> {
            openImagePicker()
        }
    }
}

private var lastBackPressTime: Long = 0
/**
 * When shouldHideSkip is true, back just calls onBackPressed. Otherwise it is a double press: with
 * presses at 10,000 and 11,500 ms (1,500 apart, not over 2000) every activity closes; at 10,000
 * and 12,500 the second press only toasts again and restarts the window. Exactly 2000 apart
 * closes.
 */
override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    val hideSkipView = shouldHideSkip
    if (hideSkipView && keyCode == KeyEvent.KEYCODE_BACK) {
        onBackPressed()
        return false
    }

    if (keyCode == KeyEvent.KEYCODE_BACK) {
        // 两次返回间隔不超过 2 秒时关闭所有页面
        if (SystemClock.elapsedRealtime() - lastBackPressTime > 2000) {
            lastBackPressTime = SystemClock.elapsedRealtime()
            ToastUtils.showShort(R.string.double_back)
        } else {
            ActivityStack.closeAllActivities()
        }
        return true
    }
    return super.onKeyDown(keyCode, event)
}

/**
 * No layout resource is used; the view comes from createCustomView.
 */
override fun getLayoutRes(): Int = 0

override fun createCustomView(): View {
    return binding.root
}

/**
 * With the skip option shown, the back icon is hidden so skip is the only way out of the title
 * bar.
 */
override fun onInitViews() {
    val hideSkipView = shouldHideSkip
    if (!hideSkipView) {
        titleBar.rightView?.setText(R.string.skip)
        titleBar.backIcon?.visibility = View.GONE
    } else {
        titleBar.rightView?.visibility = View.GONE
    }
    val currentUser = AccountRepository.getCurrentUserInfo()
    if (currentUser != null) {
        ChatViewUtils.setGenderBadge(binding.titleView, currentUser)
        binding.titleView.text = currentUser.age.toString()
        binding.descriptionView.text = currentUser.nickName
    }
    EventLogger.track(AnalyticsEvent(StringDecoder.decode("inf\$o_a%vat&ar_'sho(w")), false, 3)
}

override fun onInitData() {
    titleBar.backIcon?.setOnClickListener(this)
    titleBar.rightView?.setOnClickListener(this)
    binding.picture.setOnClickListener(this)
    // The debounced wrapper forwards the click to onClick above.
    binding.ageView.setOnClickListener(DebouncedClickListener(binding.ageView, this))
}

companion object {
    /** The class's marker value that the Java listeners read (GUESS: 0, unused by them). */
    const val DEFAULT_VALUE: Int = 0

    /** onResult under the name the picker's selection listener hands the result by. */
    @JvmStatic
    fun handleSelectedMedia(activity: UpdateAvatarActivity, result: List<LocalMedia>) = onResult(activity, result)

    /**
     * Ignores empty lists and destroyed activities, since Glide.with throws for a destroyed
     * activity. Only the first item is stored and loaded, using the path from
     * UploadViewModel.getMediaPath.
     */
    internal fun onResult(activity: UpdateAvatarActivity, result: List<LocalMedia>) {
        if (result.isNotEmpty() && !activity.isDestroyed) {
            activity.selectedMedia = result[0]
            activity.updateConfirmButton()

            val filePath = UploadViewModel.getMediaPath(result[0])
            Glide.with(activity)
                .load(filePath)
                .apply(activity.avatarRequestOptions)
                .into(activity.binding.picture)
        }
    }
}
}
