/*
 * Hosts the profile-editing screen: initView creates the upload and user-info view models,
 * initData places a UserInfoEditFragment under the avatar frame, and onLoadData wires click
 * handlers and LiveData observers onto the lazily bound header. onLoadData needs initView to have
 * run first, because both view models are lateinit. The bio and cover taps log an analytics event
 * and open dialogs. The bio, nick and cover taps each disable their view for 600 ms to absorb
 * repeat taps. The initialLoad flag stays true until user info first arrives, and it gates both
 * the load in initView and the reload triggered by a tab event.
 */
package app.profile3

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.rX
import analytics.sender.ShowOptions
import app.account.GoodCaseVideoActivity
import app.analytics.EventLogger
import app.anim.DisplayInfo
import app.eventbus.BindEventBus
import app.avatar3.CallConstants
import app.avatar3.RemoteConfig2
import app.chat.BaseFragment
import app.chat.event.TabPositionEvent
import app.chatroom.CallUiHelper
import app.imageload.ImageLoader
import app.chatroom.CallUiHelper as LoadingDialogUtils
import app.main.MainVPComponent
import app.main2.UserProfileViewModel
import app.main2.UserProfileViewModel2
import app.ui.binding.ItemUserHeaderBinding
import app.util3.AnchorConfig
import app.util3.AppLogger
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

@BindEventBus
class EditUserInfoFragment : BaseFragment() {
    companion object {
        const val ZERO = 0

        /**
         * Returns without loading when the fragment has no context, so callers need no null check;
         * the image is loaded with a rounding value of 10f and the default round avatar as
         * placeholder.
         */
        @JvmStatic fun loadAvatar(fragment: EditUserInfoFragment, target: ImageView, url: String?) {
            val context = fragment.context ?: return
            ImageLoader.loadRounded(context, target, url, 10f, R.mipmap.avatar_default_round)
        }

        /**
         * Returns null while the user info LiveData is empty, so each caller must handle a missing
         * logger. Otherwise the logger carries the avatar click rate and rank as strings, and
         * callers add their own action parameter before sending it.
         */
        fun buildEventParams(fragment: EditUserInfoFragment): EventLogger? {
            val userInfo = fragment.userInfoViewModel.userInfo.value ?: return null
            return EventLogger(CallUiHelper.event2("edi\$t_u%ser&_in'fo")).apply {
                putParam(CallUiHelper.event2("ava\$tar%_ra&te"), userInfo.avatarClickRate.toString())
                putParam(CallUiHelper.event2("ava\$tar%_ra&nk"), userInfo.avatarClickRank.toString())
            }
        }

        /** [buildEventParams] under the name the avatar clicks' Java steps call it by. */
        @JvmStatic fun getEventLogger(fragment: EditUserInfoFragment): EventLogger? = buildEventParams(fragment)
    }

    /**
     * Bound on first access from rootView. Kotlin's lazy also caches a null result, so reading
     * this before rootView exists leaves it null for good.
     */
    private val binding: ItemUserHeaderBinding? by lazy(LazyThreadSafetyMode.NONE) {
        rootView?.let { ItemUserHeaderBinding.bind(it) }
    }

    /**
     * Both are assigned in initView; onLoadData and the tab event handler fail if they run before
     * it.
     */
    lateinit var uploadViewModel: UserProfileViewModel
    lateinit var userInfoViewModel: UserProfileViewModel2

    /** [userInfoViewModel] under the name the banner image load step reads it by. */
    val viewModel: UserProfileViewModel2
        get() = userInfoViewModel

    /**
     * Built from the context on first read; if that read happens while no context is attached,
     * null is cached and the error observer has nothing to dismiss.
     */
    val loadingDialog: Dialog? by lazy(LazyThreadSafetyMode.NONE) {
        context?.let { LoadingDialogUtils.showLoadingDialog(it) }
    }

    /**
     * Cleared by the first userInfo emission; until then, tab events do not trigger reloads.
     */
    private var initialLoad = true

    private val fragmentTag: String = CallUiHelper.event2("edi\$tTa%g")

    override fun getLayoutId(): Int = R.layout.fragment_user_info_change

    override fun initView() {
        uploadViewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]
        userInfoViewModel = ViewModelProvider(this)[UserProfileViewModel2::class.java].also {
            // ViewModelProvider returns the same instance for this fragment, so once user info has
            // arrived, a rebuilt view skips a second request.
            if (initialLoad) {
                it.loadUserInfo()
            }
        }
    }

    override fun onInit() {
    }

    override fun initData() {
        // With no bound root view there is no container for the child fragment, so nothing is
        // attached.
        val binding = this.binding ?: return
        androidx.fragment.app.b5(childFragmentManager).apply {
            // Reuse the child fragment if it is already attached
            val existing = childFragmentManager.rX(fragmentTag)
            // The else branch passes the flAvatar container id, the UserInfoEditFragment class and
            // the same fragmentTag, so the lookup above can find that fragment later.
            if (existing != null) {
                kt(existing)
            } else {
                n(binding.flAvatar.id, UserInfoEditFragment::class.java, null, fragmentTag)
            }
            eG(true, true)
        }
    }

    override fun onLoadData() {
        // Registered before the binding check, so upload errors still close the loading dialog,
        // show a toast and get logged when no view is bound.
        uploadViewModel.errorMessage.observe(this) { error ->
            loadingDialog?.dismiss()
            ToastUtils.showShortText(error)
            AppLogger.instance.e(
                CallUiHelper.event2("dq-\$Use%rIn&foC'han(geF)rag*men+t"),
                CallUiHelper.event2("upl\$oad% er&ror' ") + error
            )
        }
        val binding = this.binding ?: return

        binding.tvBio.setOnClickListener { view ->
            view.isClickable = false

            // Sent only once user info has loaded; the action parameter separates this preview tap
            // from the rank-dialog tap on the cover.
            val logger = buildEventParams(this)
            if (logger != null) {
                logger.putParam(
                    CallUiHelper.event2("use\$r_a%cti&on"),
                    CallUiHelper.event2("pre\$vie%w")
                )
                ShowOptions.Defaults.invokeWithDefaults(logger, false)
            }

            val dialogView = layoutInflater.inflate(R.layout.dialog_edit_info_preview, null)

            val dialog = AlertDialog.Builder(view.context)
                .setView(dialogView)
                .show()
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.apply {
                // An empty BitmapDrawable replaces the window's default background, so only the
                // inflated layout is drawn.
                setBackgroundDrawable(BitmapDrawable())
                lifecycleScope.launch {
                    // Give the dialog time to lay out so the preview size is known
                    delay(50L)
                    val ivAvatar = dialogView.findViewById<ImageView>(R.id.iv_avatar)
                    val ivPreview = dialogView.findViewById<ImageView>(R.id.iv_preview)
                    with(ivAvatar.layoutParams as ConstraintLayout.LayoutParams) {
                        // The avatar is scaled from the preview's measured size, with fractions
                        // truncated: a preview of 400 wide by 500 high gives a height of 402 (500
                        // × 0.805 = 402.5) and a width of 373 (400 × 0.934 = 373.6).
                        height = (ivPreview.height * 0.805).toInt()
                        width = (ivPreview.width * 0.934).toInt()
                        ivAvatar.layoutParams = this
                    }
                    ImageLoader.loadRounded(
                        view.context, ivAvatar, userInfoViewModel.avatarUrl.value,
                        10f, R.mipmap.bg_image_wall_default_pic
                    )
                }
            }
            with(dialogView.findViewById<View>(R.id.iv_close)) {
                setOnClickListener {
                    it.isClickable = false
                    dialog.dismiss()
                    // The close button also locks itself for 600 ms, so a second tap cannot act on
                    // the dialog that was just dismissed.
                    it.postDelayed({ it.isClickable = true }, 600L)
                }
            }
            view.postDelayed({ view.isClickable = true }, 600L)
        }

        binding.tvNick.setOnClickListener { nick ->
            nick.isClickable = false
            GoodCaseVideoActivity.Launcher.start(
                binding.ivPicture.context,
                CallUiHelper.event2("PIC\$TUR%E")
            )
            nick.postDelayed({ nick.isClickable = true }, 600L)
        }

        // Opens the avatar rank dialog, which has a title, four banner images, and close and
        // confirm buttons handled by separate listener classes.
        binding.ivCover.setOnClickListener { cover ->
            cover.isClickable = false

            buildEventParams(this)?.apply {
                putParam(
                    CallUiHelper.event2("use\$r_a%cti&on"),
                    CallUiHelper.event2("sho\$w_a%vat&ar_'ran(k_d)ial*og")
                )
                ShowOptions.Defaults.invokeWithDefaults(this, false)
            }

            val ctx = binding.tvBio?.context
            if (ctx != null) {
                val dialogView = layoutInflater.inflate(R.layout.dialog_edit_info_avatar_rang, null)

                val dialog = AlertDialog.Builder(ctx)
                    .setView(dialogView)
                    .show()
                dialog.setCanceledOnTouchOutside(false)
                dialog.window?.apply {
                    setBackgroundDrawable(BitmapDrawable())
                    with(attributes) {
                        gravity = Gravity.BOTTOM
                        width = DisplayInfo.screenWidth
                        // Assigning the attributes back makes the window apply the bottom gravity
                        // and full screen width.
                        attributes = this
                    }

                    val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
                    // Missing user info counts as a rate of 0f.
                    val clickRate = userInfoViewModel.userInfo.value?.avatarClickRate ?: 0f
                    // The title shows only when the rate is below RATE_THRESHOLD and
                    // avatarAuditStatus is not the string "0". A null user info also counts as not
                    // "0", so it shows the title: a rate of 0f with no user info gives VISIBLE.
                    if (clickRate >= RemoteConfig2.RATE_THRESHOLD) {
                        tvTitle.visibility = View.GONE
                    } else if (userInfoViewModel.userInfo.value?.avatarAuditStatus != "0") {
                        tvTitle.visibility = View.VISIBLE
                    } else {
                        tvTitle.visibility = View.GONE
                    }

                    val banner1 = dialogView.findViewById<ImageView>(R.id.iv_avatar)
                    val banner2 = dialogView.findViewById<ImageView>(R.id.iv_avatar_1)
                    val banner3 = dialogView.findViewById<ImageView>(R.id.iv_avatar_2)
                    val banner4 = dialogView.findViewById<ImageView>(R.id.iv_avatar_3)
                    // Runs in the fragment's lifecycleScope, so banner loading is cancelled when
                    // the fragment's lifecycle is destroyed.
                    lifecycleScope.launch(
                        block = LoadBannerImages(this@EditUserInfoFragment, banner1, banner2, banner3, banner4, null) as suspend CoroutineScope.() -> Unit
                    )
                }

                with(dialogView.findViewById<View>(R.id.iv_close)) {
                    setOnClickListener(RankDialogCancelListener(this, this@EditUserInfoFragment, dialog))
                }

                with(dialogView.findViewById<View>(R.id.tv_confirm)) {
                    setOnClickListener(AvatarPickClickListener(this, this@EditUserInfoFragment, dialog))
                }
            }

            cover.postDelayed({ cover.isClickable = true }, 600L)
        }

        userInfoViewModel.userInfo.observe(this) {
            // The first emission enables tab-triggered reloads and stops initView from requesting
            // again when the view is rebuilt.
            initialLoad = false
        }
        userInfoViewModel.avatarUrl.observe(this) {
            ImageLoader.loadAvatar(binding.ivCover.context, binding.ivCover, it)
        }
        userInfoViewModel.avatarIconRes.observe(this) {
            // A resource id of 0 means there is no badge, so the badge is hidden rather than given
            // an image.
            if (it != 0) {
                binding.ivBadge.visibility = View.VISIBLE
                binding.ivBadge.setImageResource(it)
            } else {
                binding.ivBadge.visibility = View.GONE
            }
        }

        this.binding?.let {
            // Results from the upload view model also update ivCover, in addition to the
            // userInfoViewModel avatarUrl observer above.
            uploadViewModel.avatarUrl.observe(this, AvatarUpdateAction(this, it.ivCover))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelectedEvent(event: TabPositionEvent) {
        val avatarTabIndex = MainVPComponent.TabRegistryHolder.getTabIndex(AnchorConfig.Edit)
        // Reloads only when the selected tab is the one registered for AnchorConfig.Edit and the
        // first load has already finished, so it never runs before the initial request completes.
        if (!initialLoad && event.index == avatarTabIndex) {
            userInfoViewModel.loadUserInfo()
        }
    }
}
