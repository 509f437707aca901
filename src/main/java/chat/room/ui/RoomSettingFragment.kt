/*
 * Shows a room-settings panel over a live room and records what it needs to load and report
 * profile edits. initListeners binds the activity-scoped party view model, the cover controller
 * and the buttons. initViews then collects that view model's uiState to pick the preview
 * background, so the lateinit view model must be set before that coroutine first reads it.
 * initData fits the panel under the system insets and mounts the Compose content. An EventBus
 * event with code 81929 shows the panel and asks for the party profile, using the id and type
 * stored by onLiveRoomInfo.
 */
package chat.room.ui

import android.util.Size
import android.view.View
import android.widget.ImageView
import app.misc.dpToPx
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.params.FormatHelper
import analytics.sender.AnalyticsSender
import app.analytics.EventLogger
import app.animation.MediaUtils
import app.eventbus.RegisterEventBus
import app.collect.AppUtils
import app.compose.AppTheme
import app.imageload.ImageLoader
import app.live.api.LiveApiService
import app.live.model2.CodedResult
import app.liveroom.PartyLiveViewModel
import app.liveroom2.BaseRoomFragment
import app.misc.LoadingDialogHelper
import app.misc.ViewUtils
import app.network.ServiceCache
import app.ui2.EdgeToEdgeUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.live.data.PartyProfileInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lifecycle.RxRequest
import unnamed.viewLifecycleScope
import chat.room.ui.PartyProfileBinder as PartyProfileResultHandler
import chat.room.ui.SaveAnnouncementClickListener as SaveClickListener
import live.room.ui.RoomCoverController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class RoomSettingFragment : BaseRoomFragment() {

    /**
     * Created in initListeners; SaveProfileAction reads its titleText and coverUrl to decide which
     * edits to report.
     */
    lateinit var roomSettingBinding: RoomCoverController

    /** The party profile last loaded for the room (the profile binder stores it, the name reset reads it). */
    var partyProfile: PartyProfileInfo? = null
    /**
     * Found in initListeners and given its click listener in initAdapters; while null, no save
     * listener is set.
     */
    var tvSave: TextView? = null
    lateinit var rootContainer: ConstraintLayout

    /** [rootContainer], the settings container, under the name the push-room screen checks on back by. */
    val roomContainer: ConstraintLayout
        get() = rootContainer
    /** The party room's view model; a field under this name, as the save click (SaveAnnouncementClickListener) reads it. */
    lateinit var partyViewModel: PartyLiveViewModel

    /** [partyViewModel] under the name the fragment's own code uses. */
    var mPartyLiveViewModel: PartyLiveViewModel
        get() = partyViewModel
        set(value) {
            partyViewModel = value
        }

    /**
     * The room's view model (the base's viewModel, set in onCreate) as the field the save click
     * reads the live id from; initListeners copies it.
     */
    lateinit var liveRoomViewModel: app.liveroom.LiveRoomViewModel

    /** [mPartyLiveViewModel] under the name the settings panel's composable reads it by. */
    val settingsViewModel: PartyLiveViewModel
        get() = mPartyLiveViewModel

    /**
     * Its top margin follows the system inset in initData, and its click listener is set in
     * initAdapters.
     */
    var ivCloseRoom: ImageView? = null
    /**
     * SaveProfileAction compares the saved title, cover and theme against this; while it is null,
     * the title and theme always count as changed.
     */
    var mPartyProfileInfo: PartyProfileInfo? = null
    var composePartyRoomSetting: ComposeView? = null
    var imgBgPushRoomPreview: ImageView? = null

    /**
     * Stays "" until onLiveRoomInfo runs; the profile request sends "" when this is null.
     */
    var mLivingRoomId:String? = ""

    /**
     * -1 until onLiveRoomInfo stores the room's type, which is then passed to the profile request.
     */
    var mRoomType:Int = -1

    override fun getLayoutRes(): Int {
        return R.layout.fragment_room_setting
    }

    override fun initViews() {
        // The safe call skips collection when there is no view lifecycle scope; otherwise
        // collection ends with that scope.
        viewLifecycleScope?.launch {
            // uiState emits the UI state of the party room from the view model.
            mPartyLiveViewModel.uiState.collect { uiState ->
                imgBgPushRoomPreview?.let { imgView ->
                    if(uiState.selectedPartyType?.partyModeType == RoomModeType.MODE_VIDEO.value) {
                        // Video mode always shows the bundled background; the size is the view's
                        // current pixel size, which is 0 before layout.
                        ImageLoader.loadImageWithSize(hostContext, imgView,
                            defResId = R.mipmap.bg_push_room_preview,
                            size = Size(imgView.width, imgView.height))
                    } else {
                        // Other modes load the theme's background URL, or "" when no theme is
                        // selected, with the bundled image as the error fallback.
                        ImageLoader.loadImageWithSize(hostContext, imgView,
                            uiState.selectedTheme?.themeBgUrl?:"",
                            size = Size(imgView.width, imgView.height),
                            errorResId = R.mipmap.bg_push_room_preview)
                    }
                }
            }
        }
    }

    override fun initListeners() {
        // Scoped to the host activity, so this is the same instance other screens of that activity
        // get, and it outlives this fragment.
        mPartyLiveViewModel = ViewModelProvider(hostActivity)[PartyLiveViewModel::class.java]
        liveRoomViewModel = viewModel
        roomSettingBinding = RoomCoverController(contentView, this)
        tvSave = contentView.findViewById(R.id.tvSave)
        ivCloseRoom = contentView.findViewById(R.id.ivCloseRoom)
    }

    override fun initData() {
        // Assigned here rather than in initListeners; showSettingsChrome and the event handler use
        // it, and as a lateinit it throws if read earlier.
        rootContainer = contentView.findViewById(R.id.rootRoomSettingContainer)
        composePartyRoomSetting = contentView.findViewById(R.id.composePartyRoomSetting)
        imgBgPushRoomPreview = contentView.findViewById(R.id.imgBgPushRoomPreview)

        // Skipped when the layout has no such container, so no inset adjustment is applied.
        contentView.findViewById<View>(R.id.clRoomSettingContainer)?.let { roomContainer ->
            EdgeToEdgeUtils.observeInsetHeight(roomContainer) { insetHeight ->
                val root = roomContainer
                val lp = root.layoutParams as ConstraintLayout.LayoutParams
                // For example, if dpToPx(64) is 192 px and the inset is 24 px, the top margin
                // becomes 216 px.
                lp.topMargin = dpToPx(64) + insetHeight
                // The layout params are assigned back so that the view lays out again with the new
                // margin.
                root.layoutParams = lp

                // The close button gets the same inset on top of its own 18 dp base.
                ivCloseRoom?.let { ivClose ->
                    val ivCloseRoomLayoutParams = ivClose.layoutParams as ConstraintLayout.LayoutParams
                    ivCloseRoomLayoutParams.topMargin = dpToPx(18) + insetHeight
                    ivClose.layoutParams = ivCloseRoomLayoutParams
                }
            }
        }

        // The composable gets the fragment itself and reads the view model through
        // settingsViewModel.
        composePartyRoomSetting?.setContent {
            AppTheme {
                WantGiftComposable(this@RoomSettingFragment)
            }
        }

    }

    /**
     * Hides the keyboard and the settings panel and shows the close-room button again.
     */
    fun showSettingsChrome() {
        MediaUtils.hideKeyboard(hostActivity)
        ViewUtils.hideAnimated(rootContainer)
        // Looked up in the host activity rather than this fragment's view; nothing happens if it
        // is absent.
        hostActivity.findViewById<View>(R.id.iv_close_room)?.setVisibility(View.VISIBLE)
    }

    override fun initAdapters() {
        // Each listener gets the clicked view and the fragment, from which it reads state such as
        // the view models and the cover controller.
        tvSave?.let { tv -> tv.setOnClickListener(SaveClickListener(tv, this)) }
        ivCloseRoom?.let { iv -> iv.setOnClickListener(CloseRoomClickListener(iv, this)) }
    }

    override fun onLiveRoomInfo(liveRoomInfo: LiveRoomInfo) {
        mLivingRoomId = liveRoomInfo.liveId
        mRoomType = liveRoomInfo.roomType
        // The mode type goes into the shared view model, where other observers of roomMode can see
        // it.
        mPartyLiveViewModel.roomMode.value = liveRoomInfo.modeType
    }

    /**
     * EventBus calls this on the main thread, so the view changes below may run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: CodedResult) {
        when (event.code) {
            // Opens the settings panel and reloads the party profile.
            81929 -> {
                ViewUtils.showAnimated(rootContainer)
                // A clickable container consumes touches, so taps on the panel do not reach the
                // room views below it.
                rootContainer.setClickable(true)
                hostActivity.findViewById<View>(R.id.iv_close_room)?.setVisibility(View.GONE)
                val viewModel = mPartyLiveViewModel
                val flow = ServiceCache.getService(LiveApiService::class.java, true, true)
                    .getPartyProfileInfo(mLivingRoomId ?: "", mRoomType)
                // The request reports its progress through the view model's requestState.
                val request = RxRequest(flow, viewModel.requestState)
                // The loading dialog is bound before launch so that it follows the request from
                // its start.
                LoadingDialogHelper.bindLoading(request)
                // Launched in the activity-scoped view model's scope, so the request is not tied
                // to this fragment's view lifecycle.
                request.launch(viewModel.viewModelScope, CoroutineStart.DEFAULT)
                // The result goes to PartyProfileBinder, which stores the loaded profile on this
                // fragment.
                request.callbacks.observe(null, PartyProfileResultHandler(this))
            }
        }
    }

    /** Reports a shown or changed profile item ([Companion.reportModification] for this screen). */
    fun reportModification(event: String, type: String) = Companion.reportModification(this, event, type)

    companion object {
        fun reportModification(fragment: RoomSettingFragment, event: String, type: String) {
            // Each report is a "modify_information" event with two parameter pairs: the item and
            // its action, then the source and role.
            val params = EventLogger("modify_information")
            FormatHelper.putParams("type", params, event, "event_action", type)
            // The role is "anchor" in interview mode and "user" otherwise; the source is always
            // "in_lives".
            FormatHelper.putParams("from", params, "in_lives", "role", if (AppUtils.isInterviewMode()) "anchor" else "user")
            AnalyticsSender.send(params)
        }
    }

}
