/*
 * Shows a horizontally paged preview of media items passed in an Intent, plus a rate and rebate
 * area driven by the viewed user's info. Launcher.start packs the index, list and flags into
 * extras, and initLayout reads them back into fields. onInitViews builds the pager from mediaList,
 * and onInitData launches LiveChannelLoadTask for a user id other than the session's. These hooks
 * share fields: onInitViews, onInitData and onPostCreate use mediaList and viewModel, which are
 * set in initLayout, so initLayout must run first. onPostCreate observes userInfoState to toggle
 * the views, two event bus handlers adjust the rebate views, and back press in upload mode asks
 * for confirmation.
 */
package app.call.preview

import analytics.params.LogHelper
import app.account3.Session
import app.avatar3.AnchorStatus
import app.click.BackgroundTask
import app.click.CameraActionClickListener
import app.click.PreviewClickListener
import app.click.PreviewPageChangeCallback
import app.account3.AccountRepository as ConfigCache
import coroutines.CoroutineLauncher as LaunchRouter
import app.diagnostics.MmkvStore
import app.diagnostics.setVisible
import app.dialog4.CommonAlertDialog
import app.event2.LoadEvent
import app.eventbus.AppEventBus
import app.eventbus.BindEventBus
import app.evromex.CodedStatus
import app.main2.ContentViewModel
import app.main2.LiveChannelLoadTask
import app.misc.ViewUtils
import app.mode.AppMode
import scope.ViewModelScopes
import org.greenrobot.eventbus.Subscribe as EventHandler
import app.text.AppUtils
import app.ui.PreviewPagerAdapter
import binding.UserContentBinding as ActivityUserContentShowBinding
import app.ui2.BaseActivity
import app.ui2.observeInsetHeight
import app.util3.AppLogger
import app.util3.ChatImageHelper
import app.util3.ClickUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData
import chat.beltevik.videocall.lib_commons.model.OutboundCallConfig
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallOffRefreshCmd
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class UserContentShowActivity : BaseActivity() {

    /**
     * Inflated on first access without synchronization, so it must only be touched from the main
     * thread. createCustomView hands its root out as the activity's view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityUserContentShowBinding.inflate(layoutInflater) }
    /**
     * Stays null until onInitViews builds it from mediaList.
     */
    var pagerAdapter: PreviewPagerAdapter? = null
    /**
     * When true, secondImageView replaces the rate text and the rebate image. onCallOffRefreshCmd
     * only acts while secondImageView is hidden.
     */
    var useFreeCard = false
    /**
     * Set at the start of initLayout, before the empty-list return, so the `!!` uses elsewhere
     * still find it even for an empty list.
     */
    var viewModel: ContentViewModel? = null
    /**
     * The page index taken from the Intent. It feeds the "n/total" counter and selects the pager's
     * starting page.
     */
    var currentIndex = 0
    /**
     * A JvmField, so Java callers read the field directly. True hides the page counter and routes
     * back press through showCancelUploadDialog.
     */
    @JvmField var isUpload = false
    /**
     * Replaced by the Intent's list when one is present; otherwise it stays the empty list created
     * here.
     */
    var mediaList: ArrayList<PreviewMediaData> = ArrayList()
    var showCurrentPage = true
    /**
     * When true, the user-dependent views count as anchor views whatever the mode or user type.
     */
    var hasRelation = true
    var fromPage = AppUtils.stripNoiseChars("")

    override fun getLayoutRes(): Int = 0

    override fun createCustomView(): View? {
        return binding.root
    }

    override fun initLayout() {
        // Scoped to this activity through ViewModelProvider, so the same instance serves
        // onPostCreate and onInitData and survives configuration changes.
        viewModel = ViewModelProvider(this).get(
            ContentViewModel::class.java
        )
        // Read under the same literal that Launcher.start writes the list with, passed through
        // stripNoiseChars in both places.
        val contentList = intent.getSerializableExtra(AppUtils.stripNoiseChars("con\$ten%t_l&ist"))
        isUpload = intent.getBooleanExtra(AppUtils.stripNoiseChars("is_\$upl%oad"), false)
        // Only an ArrayList replaces mediaList. Its elements are cast unchecked to
        // PreviewMediaData, so a wrong element type fails later, when an element is used.
        if (contentList != null && contentList is ArrayList<*>) {
            mediaList = contentList as ArrayList<PreviewMediaData>
        }
        // isUpload is already read at this point. On an empty list, showCurrentPage, useFreeCard,
        // hasRelation and fromPage keep their field defaults.
        if (mediaList.isEmpty()) {
            return
        }
        // Each default here matches the default that Launcher.start passes: true, false and true.
        showCurrentPage =
            intent.getBooleanExtra(AppUtils.stripNoiseChars("is_\$sho%w_c&ur_'pag(e"), true)
        useFreeCard =
            intent.getBooleanExtra(AppUtils.stripNoiseChars("key\$_us%e_f&ree'_ca(rd"), false)
        hasRelation =
            intent.getBooleanExtra(AppUtils.stripNoiseChars("key\$_ha%s_r&ela'tio(n"), true)
        var from = intent.getStringExtra(AppUtils.stripNoiseChars("key\$_fr%om"))
        // A missing source-page extra falls back to the stripped literal, so fromPage is never
        // assigned null.
        if (from == null) {
            from = AppUtils.stripNoiseChars("")
        }
        fromPage = from
    }

    override fun onPostCreate() {
        // LiveData calls this lambda for each new UserInfo while the activity is at least started,
        // and removes it when the activity is destroyed.
        viewModel!!.userInfoState.observe(
            this,
            {
                user: UserInfo ->
                val status: AnchorStatus? = user.userOnlineStatus
                // Example: with hasRelation false, interview mode off, and both isUser and
                // isPartyAnchor false, the expression is !(false||false||false), which is true.
                val isAnchor = hasRelation || !(AppMode.isInterviewMode() || user.isUser || user.isPartyAnchor)
                val anchorConfig: AnchorConfigData? =
                    if (AppMode.isInterviewMode()) ConfigCache.anchorConfig else null
                val conf: OutboundCallConfig? = anchorConfig?.outboundCallConfig
                val enableOutBoundCall = conf != null && conf.enableOutboundCall
                var hidePersonalRewards: Boolean
                // An enabled outbound call forces hidePersonalRewards on, which hides every view
                // toggled below.
                if (enableOutBoundCall) {
                    hidePersonalRewards = true
                } else {
                    val authKey: Int = 12
                    val authRow: IntArray = intArrayOf(4, 2, 25, 28, 37, 44, 42, 30, 29)
                    var i = 0
                    hidePersonalRewards = false
                    while (i < 9) {
                        if (authKey == authRow[i]) {
                            hidePersonalRewards = MmkvStore.getBoolean2(
                                AppUtils.stripNoiseChars("hid\$e_s%oci&al_'ele(men)ts"),
                                true
                            )
                            break
                        }
                        i++
                    }
                }
                // Both conditions must hold: the user counts as an anchor and the rewards are not
                // hidden.
                val visible = isAnchor && !hidePersonalRewards
                setVisible(binding!!.titleTv, visible)
                setVisible(binding!!.svgaView, visible)
                setVisible(binding!!.dividerView, visible)
                if (visible) {
                    val interviewMode = AppMode.isInterviewMode()
                    // In interview mode, nameTv, secondImageView and firstImageView keep whatever
                    // visibility they had before this update.
                    if (!interviewMode) {
                        // With useFreeCard the second image shows alone. Without it, the rate text
                        // shows, and the rebate image appears only for a positive
                        // getCallRebateMinute; for example, 0 minutes keeps it hidden.
                        setVisible(binding!!.nameTv, !useFreeCard)
                        setVisible(binding!!.secondImageView, useFreeCard)
                        setVisible(
                            binding!!.firstImageView,
                            !useFreeCard && user.getCallRebateMinute() > 0
                        )
                        // Read with a default of true. While true, the rate text shows the
                        // stripped "0" literal instead of getValidRate.
                        val viewSome: Boolean = MmkvStore.getBoolean2(
                            AppUtils.stripNoiseChars("fir\$st_%rev&iew'_si(nce)_3_*0_1"),
                            true
                        )
                        val rateStr = if (viewSome) AppUtils.stripNoiseChars("0") else user.getValidRate().toString()
                        binding!!.nameTv.setText(
                            getString(
                                R.string.chat_call_rate,
                                rateStr
                            )
                        )
                    }
                } else {
                    // When hidden, all three views go and the rate text is cleared, so an earlier
                    // rate does not reappear when the views are shown again.
                    setVisible(binding!!.nameTv, false)
                    setVisible(binding!!.secondImageView, false)
                    setVisible(binding!!.firstImageView, false)
                    binding!!.nameTv.setText(AppUtils.stripNoiseChars(""))
                }
                // Chosen on every update, even while dividerView is hidden: the gray background
                // for Offline, the gradient for any other or null status.
                val dividerBackground = if (status === AnchorStatus.Offline) R.drawable.bg_common_btn_gray else R.drawable.bg_main_gradient_28
                binding!!.dividerView.setBackgroundResource(dividerBackground)
            }
        )
    }

    override fun isStatusBarTranslucent(): Boolean {
        return false
    }

    override fun applyRootBackground() {
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: LoadEvent) {
        setVisible(binding!!.secondImageView, false)
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onCallOffRefreshCmd(cmd: CallOffRefreshCmd) {
        // Skipped while the free-card image is visible, so the rebate image never shows alongside
        // it.
        if (binding!!.secondImageView.getVisibility() != View.VISIBLE) {
            val info = viewModel!!.userInfoState.value
            if (info != null) {
                // Mutates the current UserInfo in place without re-emitting it, so the observer
                // does not rerun. That is why firstImageView is set directly below, even when no
                // user info is loaded yet.
                info.setCallRebateMinute(cmd.rebateMinute)
            }
            // For example, rebateMinute 5 shows the image and 0 hides it.
            setVisible(binding!!.firstImageView, cmd.rebateMinute > 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on for as long as this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Cancels the delayed task posted in onResume, so it cannot run while the activity is
        // paused.
        mainHandler.removeCallbacks(hideUiRunnable)
        // Posts false here, pairing with the true posted in onResume, so subscribers see this
        // screen enter and leave the foreground.
        AppEventBus.postMessage(CodedStatus(4153, false))
    }

    override fun onResume() {
        super.onResume()
        AppEventBus.postMessage(CodedStatus(4153, true))
        // Each resume schedules the task 300 ms later, and the next pause cancels it if it has not
        // run yet.
        mainHandler.postDelayed(hideUiRunnable, 300)
    }

    /**
     * A single instance, so removeCallbacks in onPause matches exactly what postDelayed queued in
     * onResume.
     */
    private val hideUiRunnable = BackgroundTask(0)

    override fun onInitViews() {
        // Built from mediaList and isUpload as read in initLayout.
        pagerAdapter = PreviewPagerAdapter(this, mediaList, isUpload)
        binding!!.mainPager.setAdapter(pagerAdapter)
        binding!!.mainPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        // When start was given a null index, the extra is absent and DEFAULT_INDEX is used.
        currentIndex =
            intent.getIntExtra(AppUtils.stripNoiseChars("con\$ten%t_i&nde'x"), DEFAULT_INDEX)
        // An index at or past the end of the list leaves the pager on its first page. Passing
        // false jumps straight to the page without animating.
        if (pagerAdapter!!.mediaList.size > currentIndex) {
            binding!!.mainPager.setCurrentItem(currentIndex, false)
        }
        // The counter is one-based: index 0 of a four-item list shows "1/4".
        if (isUpload || !showCurrentPage) {
            binding!!.descTv.setVisibility(View.GONE)
        } else {
            binding!!.descTv.setVisibility(View.VISIBLE)
            binding!!.descTv.setText(
                StringBuilder().append(currentIndex + 1).append("/")
                    .append(mediaList.size)
            )
        }
        // The callback receives this activity and the binding.
        binding!!.mainPager.registerOnPageChangeCallback(
            PreviewPageChangeCallback(
                this,
                binding!!
            )
        )

        // --- 适配系统窗口 Inset ---
        binding!!.rootImageView.observeInsetHeight { topInset: Int ->
            val lp = binding!!.rootImageView.getLayoutParams() as ViewGroup.MarginLayoutParams
            // Every top inset reported for the view becomes its top margin.
            lp.topMargin = topInset
            // setLayoutParams requests a new layout so that the changed margin takes effect.
            binding!!.rootImageView.setLayoutParams(lp)
        }
        binding!!.descTv.observeInsetHeight { topInset: Int ->
            val lp = binding!!.descTv.getLayoutParams() as ViewGroup.MarginLayoutParams
            lp.topMargin = topInset
            binding!!.descTv.setLayoutParams(lp)
        }
        val activityList: IntArray = intArrayOf(4, 2, 25, 28, 37, 44, 42, 30, 29)
        var i = 0
        while (i < 9) {
            if (12 == activityList[i]) {
                if (MmkvStore.getBoolean2(
                        AppUtils.stripNoiseChars("is_\$vid%eo_&pic'tur(e_r)evi*ewe+r"),
                        true
                    )
                ) {
                    ViewUtils.makeVisible(binding!!.countTv)
                    ClickUtils.setThrottledClickListener(
                        binding!!.countTv,
                        { v: View ->
                            val item = mediaList.getOrNull(currentIndex)
                            if (item != null && "picture" == item.mediaType) {
                                val url = item.coverUrl
                                if (url != null) {
                                    ChatImageHelper.saveImageWithPermission(this, url)
                                }
                            }
                        }
                    )
                }
                break
            }
            i++
        }
    }

    override fun onInitData() {
        // The root image gets its click handler whether or not a user id was passed.
        binding!!.rootImageView.setOnClickListener(CameraActionClickListener(this, 0))
        // With no user id, neither the load task nor the divider click listener is set up.
        var userId = intent.getStringExtra(AppUtils.stripNoiseChars("key\$_ui%d"))
        if (userId != null) {
            // When LogHelper.matchesCurrent finds the id matches the session, nothing is loaded
            // and the divider gets no click listener.
            if (!LogHelper.matchesCurrent(Session.instance, userId)) {
                // Launched in the scope ViewModelScopes derives from viewModel, with the id and
                // viewModel handed to LiveChannelLoadTask.
                LaunchRouter.launch(ViewModelScopes.scopeOf(viewModel!!), null,
                    null,
                    LiveChannelLoadTask(userId, viewModel!!, null),
                    3)
                // The divider gets a click listener only for a user other than the session's.
                binding!!.dividerView.setOnClickListener(
                    PreviewClickListener(
                        binding!!.dividerView,
                        this,
                        userId
                    )
                )
            }
        }
    }

    override fun onBackPressed() {
        // In upload mode, back press only opens the dialog; the activity finishes only through the
        // dialog's confirm action.
        if (isUpload) {
            showCancelUploadDialog()
        } else {
            super.onBackPressed()
        }
    }

    fun showCancelUploadDialog() {
        // Logs the current isUpload value before showing the dialog.
        LogHelper.logDebug(
            StringBuilder().append(AppUtils.stripNoiseChars("mIs\$Upl%oad&=")),
            isUpload,
            AppLogger.instance,
            AppUtils.stripNoiseChars("dq-\$bac%k")
        )
        // The confirm callback calls finish(), and cancelling leaves the activity open.
        CommonAlertDialog.showCommonAlert(
            this,
            getString(R.string.text_confirm_cancel_upload),
            null,
            { finish() },
            getColor(R.color.white),
            null,
            null,
            992
        )
    }

    companion object {
        /** 0: the compiler-style marker the Java click steps read before acting (no value shown; GUESS 0, as the tree's other DEFAULT_FLAGs). */
        const val DEFAULT_FLAG = 0

        /** [DEFAULT_FLAG] under the name the profile editor's album click (app.profile3.PurchaseFeedHandler) reads it by. */
        const val FLAG = DEFAULT_FLAG
        /**
         * The page index used when the Intent carries no index extra.
         */
        const val DEFAULT_INDEX = 0

        /**
         * [Launcher.startFromJava] on the companion, where the upload list's item click
         * (app.ui4.MultiCallbackListener kind 4) opens the previews by.
         */
        fun start(
            context: Context, index: Int, mediaList: ArrayList<PreviewMediaData>?, isUpload: Boolean, userId: String?,
            useFreeCard: Boolean?, hasRelation: Boolean, fromPage: String?, mask: Int,
        ) = Launcher.startFromJava(context, index, mediaList, isUpload, userId, useFreeCard, hasRelation, fromPage, mask)
    }

    /**
     * Holds the start overloads. Each one ends in the last start, which writes every extra that
     * initLayout, onInitViews and onInitData read.
     */
    object Launcher {
        /**
         * [start] in the static form the chat's Java openers (the album click, the video capture)
         * call: context, index, list, upload flag, user id, free-card flag, relation flag, source
         * page, then a defaults mask. The values are taken as passed (a null list or flag takes its
         * default); the current page shows.
         */
        @JvmStatic
        @JvmName("start")
        fun startFromJava(
            context: Context, index: Int, mediaList: ArrayList<PreviewMediaData>?, isUpload: Boolean, userId: String?,
            useFreeCard: Boolean?, hasRelation: Boolean, fromPage: String?, mask: Int,
        ) = start(context, index, mediaList ?: ArrayList(), isUpload, true, userId, useFreeCard ?: false, hasRelation, fromPage)

        /**
         * [start] in the form the floating player opens the previews by (the order the list's Java
         * callers pass too): whether the viewer may use the free call is the free-card flag, and
         * whether the interviewer introduction shows is the relation flag; the current page shows.
         */
        fun start(
            context: Context,
            index: Int?,
            dataList: List<PreviewMediaData>?,
            toCommentList: Boolean,
            uid: String?,
            userCanExperienceCall: Boolean?,
            showInterviewerIntroduce: Boolean
        ) = start(context, index, ArrayList(dataList ?: emptyList()), toCommentList, true, uid, userCanExperienceCall, showInterviewerIntroduce)

        fun start(
            context: Context,
            index: Int? = null,
            mediaList: ArrayList<PreviewMediaData> = ArrayList(),
            isUpload: Boolean = false,
            showCurrentPage: Boolean = true,
            userId: String? = null,
            useFreeCard: Boolean? = false,
            hasRelation: Boolean = true,
            fromPage: String? = null
        ) {
            // No FLAG_ACTIVITY_NEW_TASK is added, and Android requires it when startActivity is
            // called from a non-Activity context.
            val intent = Intent(
                context,
                UserContentShowActivity::class.java
            )
            // A null index writes no extra, so the receiver falls back to DEFAULT_INDEX.
            if (index != null) {
                intent.putExtra(AppUtils.stripNoiseChars("con\$ten%t_i&nde'x"), index.toInt())
            }
            // The list travels as a Serializable ArrayList, so its items must serialize for the
            // Intent to be delivered.
            intent.putExtra(AppUtils.stripNoiseChars("con\$ten%t_l&ist"), mediaList)
            intent.putExtra(AppUtils.stripNoiseChars("is_\$upl%oad"), isUpload)
            intent.putExtra(AppUtils.stripNoiseChars("is_\$sho%w_c&ur_'pag(e"), showCurrentPage)
            intent.putExtra(AppUtils.stripNoiseChars("key\$_ui%d"), userId)
            intent.putExtra(AppUtils.stripNoiseChars("key\$_us%e_f&ree'_ca(rd"), useFreeCard)
            intent.putExtra(AppUtils.stripNoiseChars("key\$_ha%s_r&ela'tio(n"), hasRelation)
            intent.putExtra(AppUtils.stripNoiseChars("key\$_fr%om"), fromPage)
            context.startActivity(intent)
        }
    }
}
