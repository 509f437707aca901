/*
 * Lets the user change a live room's cover image and title. bindView finds the views, wires
 * throttled click listeners and starts a keyboard observer; editing the title opens a dialog whose
 * confirm rewrites only the on-screen title text. Cover clicks go through Java listeners that call
 * the companion helpers to log an analytics event and open a single-image picker whose result goes
 * to ImagePickCallback. The upload result comes back as a CoverUploadInfo EventBus event handled
 * on the main thread. onRelease dismisses the open dialog and unregisters the keyboard observer,
 * so it must follow bindView.
 */
package live.room.ui

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEvent
import app.chat.floatwindow.DialogManager
import com.luck.picture.lib.PictureSelector as MediaSelector
import app.chatroom.CallUiHelper
import app.collect.AppUtils
import app.eventbus.RegisterEventBus
import app.imageload.ImageLoader
import app.util3.AppLogger as KeyboardLogger
import app.util3.KeyboardObserver
import app.live.model.CoverUploadInfo
import app.live2.BaseLiveController
import app.liveroom.PartyLiveViewModel
import app.text.decodeString
import app.ui.listeners.EditType
import app.ui.listeners.LiveProfileEditDialog
import app.ui2.EdgeToEdgeUtils
import app.diagnostics.ActivityUtils
import analytics.params.FormatHelper
import analytics.sender.Analytics as analytics
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.google.android.material.imageview.ShapeableImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//修改直播间封面controller
@RegisterEventBus
class RoomCoverController(view: View, lifecycleOwner: LifecycleOwner): BaseLiveController(view, lifecycleOwner) {

    /**
     * Fetched from the activity's ViewModelStore, so it is the same instance that other users of
     * that store get.
     */
    private lateinit var viewModel6: PartyLiveViewModel

    lateinit var titleText: TextView
    lateinit var editCoverText: TextView
    lateinit var coverImage: ShapeableImageView

    //标题编辑
    private  var coverTipsView: TextView? = null
    private  var dividerView: View? = null
    private  var editTitleView: View? = null
    private var keyboardMonitor: KeyboardObserver? = null
    private var dialog: Dialog? = null

    @JvmField var coverUrl: String = decodeString("")


    /**
     * The first read of value creates the dialog through CallUiHelper.showLoadingDialog; every
     * later read reuses that instance.
     */
    @JvmField val progressDialog = lazy {
        CallUiHelper.showLoadingDialog(activity)
    }

    /**
     * Builds one event with four parameters: the caller's type and behavior, a fixed origin, and a
     * role chosen by AppUtils.isInterviewMode(). It is queued, not sent at once.
     */
    private fun reportEvent(type: String, behavior: String) {
        val from = decodeString("in_\$liv%es")
        val role = if (AppUtils.isInterviewMode()) decodeString("anc\$hor")
        else decodeString("use\$r")

        val event = AnalyticsEvent(decodeString("mod\$ify%_in&for'mat(ion"))
        FormatHelper.putTwoTranslated("typ\$e", event, type, "eve\$nt_%act&ion", behavior)
        FormatHelper.putTwoTranslated("fro\$m", event, from, "rol\$e", role)
        analytics.enqueueEvent(event)
    }

    /**
     * Resolves the view model and every view before attaching listeners, because the click lambdas
     * and the layout change below read these fields.
     */
    override fun bindView(view: View) {
        viewModel6 = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[PartyLiveViewModel::class]

        coverImage = view.findViewById(R.id.imgRoomCover)
        titleText = view.findViewById(R.id.tvCurRoomTitle)
        editCoverText = view.findViewById(R.id.tvEditCover)

        val ivProfileBg = view.findViewById<ImageView>(R.id.ivProfileBg)
        dividerView = view.findViewById(R.id.viewDivider)
        coverTipsView = view.findViewById(R.id.tvCoverTips)
        editTitleView = view.findViewById(R.id.ivEditTitle)


        editCoverText.setOnClickListener(
            TextCoverClickListener(editCoverText, this)
        )
        coverImage.setOnClickListener(
            CoverClickListener(coverImage, this)
        )

        // Shared by the title text and the edit icon, so both log the same event and open the same
        // dialog. Nothing opens while the activity is finishing.
        val editTitleClick: () -> Unit = {
            reportEvent(decodeString("tit\$le"), decodeString("cli\$ck"))
            if(!ActivityUtils.isActivityFinishing(activity)) {
                // Kept in a field so onRelease and the keyboard observer can dismiss it;
                // confirming only changes titleText on screen.
                // Positional: the dialog is a Java method, which takes no named arguments.
                dialog = LiveProfileEditDialog.showLiveProfileEditDialog(
                    activity,
                    EditType.Title,
                    titleText.text.toString(),
                    { type: EditType, content: String ->
                        titleText.text = content
                    }
                )
                DialogManager.showDialogSafely(dialog, null)
            }
        }
        titleText.setOnClickListener(TextThrottledClickListener(titleText, editTitleClick))
        // The cast holds because the argument is evaluated only when the safe call found
        // editTitleView non-null.
        editTitleView?.setOnClickListener(ThrottledClickListener(editTitleView as View, editTitleClick))
        keyboardMonitor = KeyboardObserver(activity) { isOpen ->
            KeyboardLogger.d(
                decodeString("Roo\$mSe%tti&ngT'itl(eCo)ntr*oll+er"),
                decodeString("key\$boa%rd &isO'pen( ") + isOpen
            )
            // A closing keyboard dismisses and drops the title dialog, so hiding the keyboard
            // abandons the edit.
            if (!isOpen) {
                dialog?.dismiss()
                dialog = null
            }
        }

        // 修改TitleText 顶部约束到父布局
        if (dividerView != null && coverTipsView != null) {
            // 获取 LayoutParams 并检查类型
            val layoutParams = titleText.layoutParams as ConstraintLayout.LayoutParams
            // 直接在 LayoutParams 上修改约束属性
            layoutParams.apply {
                topToBottom = ConstraintLayout.LayoutParams.UNSET // 清除之前的顶部约束
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID // 顶部约束到父布局的顶部
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID // 底部约束到父布局的底部
                topMargin = 0
                bottomMargin = 0
            }
            // This branch runs only when the layout has both the divider and the tips view. It
            // hides them and pins the title to the parent's top and bottom, which centers it
            // vertically.
            dividerView?.visibility = View.GONE
            coverTipsView?.visibility = View.GONE
            // 确保设置完 LayoutParams 后重新应用
            titleText.layoutParams = layoutParams
            titleText.requestLayout()
        }

        // Insets pad the bottom and right edges only; the left is explicitly excluded.
        EdgeToEdgeUtils.applyEdgeToEdgePadding(
            rootView = view,
            left = false,
            bottom = true,
            right = true
        )
    }

    /**
     * Room info is ignored here, so the title and cover are not refreshed from it.
     */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
    }
    
    /**
     * Runs the same dismissal as the keyboard observer, then unregisters that observer so it can
     * no longer reach a released controller.
     */
    override fun onRelease() {
        // 清理资源
        dialog?.dismiss()
        dialog = null
        
        keyboardMonitor?.unregister()
        keyboardMonitor = null
    }

    /**
     * Delivered on the main thread because the handler touches views; the class-level
     * RegisterEventBus annotation is what subscribes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadImage(coverUploadInfo: CoverUploadInfo) {
        if (coverUploadInfo.uploadStatus.isSuccess) {
            // A missing attach or url falls back to the same default that coverUrl starts with.
            coverUrl = coverUploadInfo.uploadStatus.attach?.url ?: decodeString("")
            ImageLoader.loadRounded(
                context,
                coverImage,
                coverUrl,
                8f,
                placeholderRes = R.mipmap.avatar_default,
            )
        }
        // Runs on success and on failure alike, so the loading dialog always closes once a result
        // arrives.
        progressDialog.value.dismiss()
    }

    companion object {

        /** [reportEvent] in the static form the cover click listeners (Java) call, the controller first. */
        @JvmStatic
        fun reportEvent(controller: RoomCoverController, type: String, behavior: String) = controller.reportEvent(type, behavior)

        /**
         * Requests exactly one non-GIF image with cropping at a 4:4 (square) ratio, camera capture
         * off, and compression at quality 30. The default config is applied first, so the settings
         * after it override those defaults.
         */
        @JvmStatic fun openImagePicker(controller: RoomCoverController) {
            MediaSelector.create(controller.activity)
                .mediaType(1)
                .apply {
                    this.applyDefaultConfig()
                    config.apply {
                        isCompress = true
                        compressQuality = 30
                        maxSelectNum = 1
                        isGif = false
                        enableCrop = true
                    }
                    aspectRatio(4, 4)
                    config.isCamera = false
                }
                .callback(ImagePickCallback(controller))
        }
    }


}
