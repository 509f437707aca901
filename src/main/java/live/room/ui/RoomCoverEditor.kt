/*
 * Drives the live-room cover and title area. bindView resolves two activity-scoped view models,
 * finds the views, and wires click listeners and a KeyboardObserver. A cover pick opens the
 * picture selector with an ImageSelectCallback bound to the chosen cover type. A CoverUploadInfo
 * arriving on the EventBus reaches onUploadImage on the main thread, which sends the url to
 * updateLiveInfo. On success it stores the url per cover code and shows it only when that code
 * matches uploadTarget's room type. coverDirty and uploadTarget copy each assignment into the
 * @JvmField fields read from Java.
 */
package live.room.ui

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.params.EventParams
import analytics.sender.EventSender
import app.analytics.EventLogger
import picker.MediaPicker as PictureSelectorFactory
import app.chatroom.CallUiHelper
import app.collect.AppUtils
import app.error2.ErrorInfo
import app.eventbus.BindEventBus as EventSubscriber
import org.greenrobot.eventbus.Subscribe as EventHandler
import app.imageload.ImageLoader
import app.live.api.LiveApiService
import app.live.model.CoverUploadInfo
import app.live.model2.LiveConfigInfo
import app.live2.BaseLiveController
import app.liveroom.LiveSettingsViewModel
import app.liveroom.PartyLiveViewModel
import app.misc.LoadingDialogHelper
import app.network.ServiceCache
import kotlinx.coroutines.CoroutineStart as SchedulerType
import app.diagnostics.MmkvStore
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.KeyboardObserver
import chat.streammet.videocall.R
import com.google.android.material.imageview.ShapeableImageView
import common.LazyValue
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode

@EventSubscriber
class RoomCoverEditor(
    view: View,
    lifecycleOwner: LifecycleOwner
) : BaseLiveController(view, lifecycleOwner) {

    /**
     * These views are null until bindView runs, and most later uses dereference them with !!.
     */
    var titleView: TextView? = null
    var editCoverButton: TextView? = null
    var coverImage: ShapeableImageView? = null
    var dividerView: View? = null
    var coverTipsView: TextView? = null
    var editTitleButton: View? = null

    var coverViewModel: LiveSettingsViewModel? = null
    /**
     * Its viewModelScope is the scope the live-info update is run in.
     */
    @JvmField var roomViewModel: PartyLiveViewModel? = null

    /**
     * Every assignment through this property is copied into coverLocked.
     */
    var coverDirty = false
        set(value) { field = value; coverLocked = value }
    /**
     * Its roomType decides whether a successful upload replaces the shown cover.
     */
    var uploadTarget: LiveConfigInfo? = null
        set(value) { field = value; liveConfig = value }

    /** [coverDirty] (set while the preview's loading shows), as the cover click listeners (Java) read it to refuse a pick. */
    @JvmField var coverLocked = false

    /** [uploadTarget] (the room config shown), as the cover click listeners (Java) read its room type. */
    @JvmField var liveConfig: LiveConfigInfo? = null

    /**
     * Created in bindView and cleared in onRelease after unregistering.
     */
    var coverSelector: KeyboardObserver? = null
    var loadingDialog: Dialog? = null

    /**
     * Maps a cover code to the last successfully updated url; a later success for the same code
     * overwrites it.
     */
    val uploadedCoverUrls = HashMap<Int, String>()

    /**
     * The dialog is built on first access to value; onUploadImage's dismiss creates it if nothing
     * has shown it yet.
     */
    val loadingDialogLazy = LazyValue { LoadingDialogHelper.createLoadingDialog(activity) }

    override fun bindView(view: View) {
        // Both view models come from the activity's store, so controllers of the same activity
        // share these instances.
        coverViewModel = ViewModelProvider(
            activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras
        )[LiveSettingsViewModel::class.java]

        roomViewModel = ViewModelProvider(
            activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras
        )[PartyLiveViewModel::class.java]

        titleView = view.findViewById(R.id.tvCurRoomTitle)
        editCoverButton = view.findViewById(R.id.tvEditCover)
        coverImage = view.findViewById(R.id.imgRoomCover)
        val ivProfileBg = view.findViewById<ImageView>(R.id.ivProfileBg)
        dividerView = view.findViewById(R.id.viewDivider)
        coverTipsView = view.findViewById(R.id.tvCoverTips)
        editTitleButton = view.findViewById(R.id.ivEditTitle)

        editCoverButton!!.setOnClickListener(ShowClickListener(editCoverButton!!, this))
        coverImage!!.setOnClickListener(CoverClickListener2(coverImage!!, this))
        // A single handler backs both the title text and the edit button, so both taps behave
        // alike.
        val titleAction = TitleClickHandler(this)
        titleView!!.setOnClickListener(ActionClickListener(titleView!!, titleAction))
        // The listener is set only when the edit button was found in the layout.
        editTitleButton?.setOnClickListener(ButtonClickListener(editTitleButton!!, titleAction))

        coverSelector = KeyboardObserver(activity, KeyboardStateHandler(this))
    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
    }

    /**
     * Second calls do nothing, because both references are nulled after use.
     */
    override fun onRelease() {
        (loadingDialog)?.dismiss()
        loadingDialog = null
        coverSelector?.unregister()
        coverSelector = null
    }

    /**
     * Runs on the main thread because the success path touches views.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onUploadImage(uploadInfo: CoverUploadInfo) {
        val uploadStatus = uploadInfo.uploadStatus
        // Proceeds only for a successful upload while the stored MMKV flag is false or absent;
        // otherwise it skips straight to dismissing the dialog.
        if (uploadStatus.isSuccess &&
            !MmkvStore.getBooleanOrFalse(MmkvStore.instance, StringDecoder.stripNoiseChars("key\$_st%art&_li've"))
        ) {
            val partyViewModel = roomViewModel!!
            // The attachment url, falling back to a constant when attach or its url is null, and
            // toCoverCode are the only arguments taken from uploadInfo.
            val push = androidx.appcompat.app.oq.bz(
                ServiceCache.get(LiveApiService::class.java, true, true).updateLiveInfo(
                    uploadStatus.attach?.url ?: StringDecoder.stripNoiseChars(""),
                    StringDecoder.stripNoiseChars(""),
                    StringDecoder.stripNoiseChars(""),
                    StringDecoder.stripNoiseChars(""),
                    uploadInfo.toCoverCode(),
                    StringDecoder.stripNoiseChars(""),
                    0,
                    StringDecoder.stripNoiseChars("sta\$rt_%liv&e")
                )
            )
            CallUiHelper.attach(push)
            push.runOn(
                partyViewModel.viewModelScope,
                SchedulerType.DEFAULT
            )
            // The url is re-read from uploadInfo here rather than captured from the request
            // arguments.
            push.onSuccess.subscribe(null) {
                val url = uploadInfo.uploadStatus.attach?.url ?: StringDecoder.stripNoiseChars("")
                reportCoverEvent(StringDecoder.stripNoiseChars("cov\$er"), StringDecoder.stripNoiseChars("mod\$ify"))
                AppLogger.info(
                    StringDecoder.stripNoiseChars("msm\$-lo%g"),
                    StringDecoder.stripNoiseChars("onU\$plo%adI&mag'e: ") + url
                )
                uploadedCoverUrls[uploadInfo.toCoverCode()] = url
                val target = uploadTarget
                // For example, code 2 while the config's roomType is 1: the url is stored under 2,
                // but the image and tips stay unchanged.
                if (target != null && uploadInfo.toCoverCode() == target.roomType) {
                    ImageLoader.loadRounded(
                        context, coverImage!!, url, 8f, R.mipmap.avatar_default
                    )
                    // A matching upload counts as a changed cover, so the tips return to their
                    // default text and colour.
                    updateCoverTips(false)
                }
            }
            // On failure the error is only logged: no url is stored and the image is unchanged.
            push.onError.subscribe(null) { error: ErrorInfo ->
                AppLogger.error(
                    StringDecoder.stripNoiseChars("Liv\$ePr%evi&ewT'itl(eCo)ntr*oll+er"),
                    StringDecoder.stripNoiseChars("onU\$plo%adI&mag'e: (err)or:") + error
                )
            }
        }
        // Dismissed whether or not the request was made, and before it completes.
        loadingDialogLazy.value.dismiss()
    }

    /**
     * true shows the need-change tip in its warning colour; false restores the default tip and
     * colour. context!! throws if no context is attached.
     */
    fun updateCoverTips(isDirty: Boolean) {
        if (isDirty) {
            coverTipsView?.setText(R.string.live_setting_cover_tips_need_change)
            coverTipsView?.setTextColor(context!!.getColor(R.color.color_FFFF4646))
        } else {
            coverTipsView?.setText(R.string.live_setting_cover_tips_default)
            coverTipsView?.setTextColor(context!!.getColor(R.color.color_FFFFE4A4))
        }
    }

    companion object {
        /** [reportCoverEvent] in the static form the title tap calls it by, the editor first. */
        @JvmStatic
        fun reportCoverEvent(editor: RoomCoverEditor, coverType: String, event: String) =
            editor.reportCoverEvent(coverType, event)

        /** [reportCoverEvent] under the name the cover click listeners report their taps by. */
        @JvmStatic
        fun reportAction(editor: RoomCoverEditor, coverType: String, event: String) =
            editor.reportCoverEvent(coverType, event)

        /** Opens the picture selector for the config's room type (the cover click listeners' pick); no type, no pick. */
        @JvmStatic
        fun pickCover(editor: RoomCoverEditor, roomType: Int?) {
            if (roomType != null) editor.openPictureSelector(roomType)
        }
    }

    /**
     * Builds one analytics event from the two arguments, a fixed origin and a role, and sends it
     * with false and 3.
     */
    fun reportCoverEvent(coverType: String, event: String) {
        val from = StringDecoder.stripNoiseChars("bef\$ore%_li&ve")
        // The role value depends only on AppUtils.isInterviewMode().
        val role = if (AppUtils.isInterviewMode()) {
            StringDecoder.stripNoiseChars("anc\$hor")
        } else {
            StringDecoder.stripNoiseChars("use\$r")
        }
        val eventLogger = EventLogger(StringDecoder.stripNoiseChars("mod\$ify%_in&for'mat(ion"))
        EventParams.putTranslatedPair("typ\$e", eventLogger, coverType, "eve\$nt_%act&ion", event)
        EventParams.putTranslatedPair("fro\$m", eventLogger, from, "rol\$e", role)
        EventSender.send(eventLogger, false, 3)
    }

    fun openPictureSelector(coverType: Int) {
        // Cover type 2 gives setGrid(4, 4); any other type gives setGrid(3, 4).
        val gridSpan = if (coverType == 2) 4 else 3
        PictureSelectorFactory.create(activity)
            .setMediaType(1)
            .apply {
                // prepare() runs before config is edited.
                prepare()
                config.apply {
                    // Single still image, compressed at quality 30, cropped, and picked from the
                    // gallery with the camera off.
                    isCompress = true
                    compressQuality = 30
                    maxSelectNum = 1
                    isGif = false
                    enableCrop = true
                    setGrid(gridSpan, 4)
                    isCamera = false
                    // The callback is given the cover type, so the picked image stays tied to the
                    // type that opened the selector.
                    setCallback(ImageSelectCallback(this@RoomCoverEditor, coverType))
                }
            }
    }
}
