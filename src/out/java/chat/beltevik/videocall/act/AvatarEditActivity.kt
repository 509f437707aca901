/*
 * Lets the user pick an avatar image, preview it and upload it, then moves on to MainActivity.
 * Tapping the avatar, or tapping confirm with nothing chosen, opens the picker set up in
 * openAvatarPicker. Its result goes through updateAvatarPreview, which stores selectedMedia and
 * restyles the confirm button. Confirm then starts AvatarViewModel.uploadAvatar on GlobalScope,
 * and observeViewModels reacts to the returned URL by either updating user info or going home. The
 * isNotMale flag is read once from UserManager and decides the toolbar actions and the key
 * handling.
 */
package chat.beltevik.videocall.act

import analytics.TrackEvent
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.App
import base.BaseActivity
import chat.beltevik.videocall.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.beltevik.lib.images.ImageUtils
import databinding.AvatarUploadBinding
import decoder.StringDecoder
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.AvatarAlbumResultListener
import titlebar.TitleBarHelper
import ui.UserViews
import user.UserManager
import utils.ActivityStack
import app.util3.DensityUtils
import viewmodel.AvatarViewModel
import viewmodel.UserInfoViewModel

class AvatarEditActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created on first use and reused by the camera picker in openAvatarPicker; the album branch
     * builds its own selector.
     */
    private val pictureSelector by lazy { e7l.kt.b5(this) }
    private val requestOptions by lazy {
        // Built once; the second transform gets 9 dp converted to pixels for this screen's
        // density.
        RequestOptions().transform(dUQ.fP_2(), dUQ.ke(DensityUtils.dp2px(this, 9f)))
    }

    // Decides whether the skip action is shown and how the back key behaves
    private val isNotMale by lazy {
        val userProperties = UserManager.getUserInfo()
        // True when there is no stored user or the stored user is not male; it is computed once,
        // so later changes to user data do not affect this screen.
        !(userProperties != null && userProperties.isMale)
    }
    /**
     * NONE skips lazy synchronization, which holds as long as the binding is first read on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AvatarUploadBinding.inflate(layoutInflater) }
    private val toolbarViews by TitleBarHelper.lazyTitleBar { binding.titleBar }

    /**
     * Both models are lateinit and set in initViewModels; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var avatarModel: AvatarViewModel
    var loadingDialog: Dialog? = null
    lateinit var infoModel: UserInfoViewModel
    /**
     * Set only by updateAvatarPreview; null means nothing is chosen, so confirm opens the picker
     * instead of uploading.
     */
    var selectedMedia: LocalMedia? = null
    /**
     * Elapsed-realtime millis of the last back press that showed the exit hint; starting at 0
     * makes the first press show it.
     */
    var lastBackPressTime = 0L

    /**
     * Returns whether media is selected and, if so, switches the confirm button's text and
     * background; with no media the button is left as it is and never switched back.
     */
    fun updateConfirmState(): Boolean {
        val hasMedia = selectedMedia != null
        if (hasMedia) {
            binding.tvConfirm.setText(R.string.ruh)
            binding.tvConfirm.background = ImageUtils.getDrawable(this, R.drawable.gdu)
        }
        return hasMedia
    }

    // Uploads the chosen avatar, or opens the picker when nothing is chosen yet;
    // the button is disabled for a short time to ignore repeated taps
    private class ConfirmClickListener(
        private val target: View,
        private val activity: AvatarEditActivity,
    ) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            target.isClickable = false
            // Checking the selection also restyles the button in the same call.
            if (activity.updateConfirmState()) {
                val event = TrackEvent(StringDecoder.decode("inf\$o_a%vat&ar_'con(fir)m")).apply {
                    // The chosen media's toString is logged, with a decoded fallback when nothing
                    // is selected.
                    put(StringDecoder.decode("inf\$o_a%vat&ar_'loc(al"), activity.selectedMedia?.toString() ?: StringDecoder.decode(""))
                }
                event.send()
                activity.loadingDialog?.show()
                val model = activity.avatarModel
                val media = activity.selectedMedia
                val extra = StringDecoder.decode("")
                // Cleared before each upload starts.
                model.uploadResult = null
                // Runs on GlobalScope, so the upload is not tied to this activity's lifecycle.
                GlobalScope.launch {
                    model.uploadAvatar(media, extra)
                }
            } else {
                activity.openAvatarPicker()
            }
            // Re-enables the button 600 ms later on both branches, so a second tap inside that
            // window, for example at 300 ms, is ignored.
            target.postDelayed(ClickableResetTask(target), 600L)
        }

        private class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Ignores empty results and results delivered after the activity is destroyed; only the first
     * item is used.
     */
    private fun updateAvatarPreview(activity: AvatarEditActivity, results: List<LocalMedia>) {
        if (results.isEmpty() || activity.isDestroyed) {
            return
        }
        val media = results[0]
        activity.selectedMedia = media
        activity.updateConfirmState()
        // The preview loads the path the view model derives from the media, not the media object
        // itself.
        val croppedPath = activity.avatarModel.getMediaPath(results[0])
        Glide.with(activity)
            .load(croppedPath)
            .apply(activity.requestOptions)
            .into(activity.binding.ivAvatar)
    }

    override fun observeViewModels() {
        // Every emission is tracked, including null; only a non-null URL moves the flow forward.
        avatarModel.avatarUrl.observe(this) { avatarUrl ->
            val event = TrackEvent(StringDecoder.decode("upl\$oad%_av&ata'r")).apply {
                put(StringDecoder.decode("ava\$tar%_ur&l"), avatarUrl)
            }
            event.send()
            if (avatarUrl != null) {
                val userProperties = UserManager.getUserInfo()
                // Users whose gender is not exactly "M", and a missing user, get their info
                // updated with status 1 and reach home through infoModel.result; the others go
                // home at once.
                if (userProperties?.gender != "M") {
                    infoModel.prepareUpdate()
                    infoModel.updateUserInfo(status = 1)
                } else {
                    navigateToHome()
                }
            }
        }
        infoModel.result.observe(this) {
            navigateToHome()
        }
        // Both error observers dismiss the loading dialog and show the message as a toast on the
        // main thread, using the application context.
        infoModel.errorMessage.observe(this) { message ->
            loadingDialog?.dismiss()
            val application = App.get()
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
            }
        }
        avatarModel.result.observe(this) { message ->
            loadingDialog?.dismiss()
            val application = App.get()
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Dismisses the dialog first; 32768 and 268435456 are Intent.FLAG_ACTIVITY_CLEAR_TASK and
     * FLAG_ACTIVITY_NEW_TASK, so MainActivity starts in a fresh task and the existing task's
     * activities are cleared.
     */
    fun navigateToHome() {
        loadingDialog?.dismiss()
        Intent(this, MainActivity::class.java).apply {
            addFlags(32768)
            addFlags(268435456)
        }.also(::startActivity)
    }

    fun openAvatarPicker() {
        TrackEvent(StringDecoder.decode("inf\$o_a%vat&ar_'cli(ck")).send()
        // Configures the shared selector for one item, with compression at quality 30 and the
        // custom camera; aM() is called before the config fields are set.
        val model = e7l.j1_2(pictureSelector, 1, 0)
        model.aM()
        val config = model.b5_5
        config.isCompress = true
        config.isUseCustomCamera = true
        config.compressQuality = 30
        config.buttonFeatures = 257
        model.b5(object : ffJ.gh {
            // Previews the picked media, then tracks the first item's toString.
            override fun b5(list: List<LocalMedia>) {
                updateAvatarPreview(this@AvatarEditActivity, list)
                val event = TrackEvent(StringDecoder.decode("inf\$o_a%vat&ar_'cam(era)_pi*c"))
                val key = StringDecoder.decode("inf\$o_a%vat&ar_'loc(al")
                val media = list[0]
                event.put(key, media?.toString() ?: StringDecoder.decode(""))
                event.send()
            }

            // Switches from the camera to the album with cropping enabled
            override fun n() {
                val activity = this@AvatarEditActivity
                val selector = e7l.kt.b5(activity)
                // A fresh selector is built here instead of reusing pictureSelector, and the album
                // result goes to AvatarAlbumResultListener rather than this callback.
                val albumModel = e7l.j1_2(selector, 1)
                albumModel.aM()
                val albumConfig = albumModel.b5_5
                albumConfig.selectionMode = 1
                albumConfig.isCompress = true
                albumConfig.compressQuality = 30
                albumConfig.isGif = false
                albumModel.bs(83, 110)
                albumModel.a7(true)
                albumConfig.enableCrop = true
                albumModel.b5(AvatarAlbumResultListener(activity))
            }

            override fun onCancel() {}
        })
    }

    /**
     * R.id.nfg goes straight to MainActivity, R.id.h4u calls onBackPressed and the avatar reopens
     * the picker; each toolbar action is tracked after it runs.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.nfg -> {
                navigateToHome()
                TrackEvent(StringDecoder.decode("upl\$oad%_sk&ip")).send()
            }

            R.id.h4u -> {
                onBackPressed()
                TrackEvent(StringDecoder.decode("inf\$o_a%vat&ar_'bac(k")).send()
            }

            R.id.ivAvatar -> {
                openAvatarPicker()
            }
        }
    }

    // Without the skip option the back key pressed twice within two seconds leaves the app
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When isNotMale is true, every key press calls onBackPressed and returns false, whatever
        // the key code.
        if (isNotMale) {
            onBackPressed()
            return false
        }
        // Key code 4 is KEYCODE_BACK. With isNotMale false, a press more than 2000 ms after the
        // last hint shows the hint again, and a press within 2000 ms finishes all activities. For
        // example, a hint at 10000 ms followed by a press at 11500 ms (a gap of 1500) exits.
        if (keyCode == 4) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastBackPressTime > 2000L) {
                lastBackPressTime = SystemClock.elapsedRealtime()
                val application = App.get()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, R.string.rzg, Toast.LENGTH_SHORT).show()
                }
            } else {
                ActivityStack.finishAll()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initViewModels() {
        // Creates the dialog and the view models that the observers and click handlers rely on.
        loadingDialog = sp_2.n7(this)
        avatarModel = ViewModelProvider(this).get(AvatarViewModel::class.java)
        infoModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
    }

    override fun getRootView(): View = binding.root

    override fun bindListeners() {
        toolbarViews.ivBack?.setOnClickListener(this)
        toolbarViews.tvRight?.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(ConfirmClickListener(binding.tvConfirm, this))
    }

    /**
     * With isNotMale false, the right toolbar item becomes the skip text and the back icon is
     * hidden; otherwise the right item is hidden and back stays.
     */
    override fun renderView() {
        if (!isNotMale) {
            toolbarViews.tvRight?.setText(R.string.qqm)
            toolbarViews.ivBack?.visibility = View.GONE
        } else {
            toolbarViews.tvRight?.visibility = View.GONE
        }
        val userProperties = UserManager.getUserInfo()

        // Without a stored user, the age and nickname views keep their layout defaults.
        if (userProperties != null) {
            UserViews.bindGender(binding.tvAge, userProperties)
            binding.tvAge.text = "${userProperties.age}"
            binding.tvNickname.text = userProperties.nickName
        }
        TrackEvent(StringDecoder.decode("inf\$o_a%vat&ar_'sho(w")).send()
    }

    override fun getThemeResId(): Int = 0
}
