/*
 * Shows the live room's administrator list as a bottom-anchored dialog. A bus event with a
 * specific code inflates a fresh dialog, sizes its card and slides it in, and wires a tap-to-close
 * area and a permissions tip popup. It then fetches the admin list into a RoomAdminAdapter. The
 * view model used as the request scope comes from bindView, and the count label is rebound on each
 * opening, so both must be set before loadAdmins runs. Removing an admin through the adapter
 * triggers another fetch, and a room info update dismisses any list dialog that is showing.
 */
package app.liveroom.ui

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.achieve.RoomAdminAdapter
import app.dialog5.DismissTapListener
import app.misc.dpFloatToPx
import app.diagnostics.dpToPx
import app.diagnostics.isFinishingOrDestroyed
import app.diagnostics.setVisible
import app.eventbus.BindEventBus
import app.live.api.LiveApiService
import app.live.model2.CodedResult
import app.live2.BaseLiveController
import app.liveroom.RemoveRequestViewModel
import app.misc.applyDefaults
import app.misc.makeGone
import app.misc.makeVisible
import app.network.ServiceCache
import app.text.StringDecoder
import app.util3.DialogUtils
import app.util3.ResourceUtils
import app.util3.throttledThenDebounce
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.images.LayoutInflaters
import kotlinx.coroutines.CoroutineStart
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.EdgeSpacingDecoration

/**
 * Subscriber methods use ThreadMode.MAIN, so the dialog work below runs on the UI thread.
 */
@BindEventBus
class AdminListFragment(rootView: View, lifecycleOwner: androidx.lifecycle.lO_2) :
    BaseLiveController(rootView, lifecycleOwner) {

    /**
     * Assigned in bindView; its viewModelScope hosts every admin-list request, so bindView must
     * run before the open event arrives.
     */
    lateinit var adminViewModel: RemoveRequestViewModel
    /**
     * Holds only the most recently created list dialog, which is what onRoomInfo checks and
     * dismisses.
     */
    @JvmField var dialog: Dialog? = null
    /**
     * Points at the count label of the latest inflated dialog; loadAdmins writes to it, so it must
     * be assigned before any load.
     */
    private lateinit var adminCountView: TextView

    override fun onRoomInfo(it: LiveRoomInfo) {
        if (dialog?.isShowing == true) {//房间信息更新时关闭管理员列表弹窗
            dialog?.dismiss()
        }
    }

    /**
     * 直播间底部按钮事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(liveUtilBtnEvent: CodedResult) {
        // 打开管理员列表弹窗的事件码
        if (liveUtilBtnEvent.code == 81936) {
            // Each open event inflates a new view and creates a new Dialog, replacing the earlier
            // reference in dialog.
            val adminListDialogView: View = LayoutInflaters.from(activity).inflate(
                R.layout.dialog_push_room_admin_list, null
            )
            val adminAdapter = RoomAdminAdapter(activity)
            dialog = Dialog(
                activity,
                R.style.CenterDialog
            )
            dialog?.setContentView(adminListDialogView)
            val contentLayout = adminListDialogView.findViewById<ConstraintLayout>(R.id.card_view)
            val adminListView = adminListDialogView.findViewById<RecyclerView>(R.id.list_view)
            val viewTop: View = adminListDialogView.findViewById(R.id.view_top)
            val tvEmptyData: TextView = adminListDialogView.findViewById(R.id.tvEmptyData)
            // Rebinding here makes loadAdmins write to the dialog that was just created.
            adminCountView = adminListDialogView.findViewById(R.id.tvAdminNum)
            val ivAdminTips: ImageView = adminListDialogView.findViewById(R.id.ivAdminTips)

            val dialogWindow: Window? = dialog?.window
            // Sizing, showing and animating happen only when the dialog has a window; list setup
            // and loading below run either way.
            if (dialogWindow != null) {
                val windowManager = dialogWindow.context.getSystemService(StringDecoder.decode("win\$dow")) as WindowManager
                val displayMetrics = DisplayMetrics()
                val windowsHeight: Int
                // API 30 and above read the height from the current window metrics bounds; older
                // versions fill DisplayMetrics from the default display.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = windowManager.currentWindowMetrics
                    windowsHeight = metrics.bounds.height()
                } else {
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    windowsHeight = displayMetrics.heightPixels
                }
                // The height scaled by 0.6858974 goes through dpFloatToPx; for example, a 2000 px
                // height gives about 1371.8 before conversion. The result is both the slide-in
                // start offset and the value handed to ClickSlideOutListener.
                val contentLayoutHeight = dpFloatToPx(windowsHeight * 0.6858974F)
                //点击空白区域,关闭弹窗
                viewTop.setOnClickListener(
                    ClickSlideOutListener(
                        viewTop,
                        contentLayout,
                        contentLayoutHeight,
                        this
                    )
                )
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setBackgroundDrawableResource(R.color.transparent)
                val lp: WindowManager.LayoutParams = dialogWindow.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度填满屏幕
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT //高度填满屏幕
                // Plain assignment replaces every flag already present in the attributes with this
                // single one.
                lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL//窗口外的触摸事件交给后面的窗口处理
                dialog?.window?.attributes = lp
                // The dialog is shown before the animation, so the card starts contentLayoutHeight
                // below its final place and moves up to 0 over 150 ms.
                dialog?.show()
                ObjectAnimator.ofFloat(
                    contentLayout,
                    View.TRANSLATION_Y,
                    contentLayoutHeight, 0F
                ).setDuration(150).start()
            }
            adminListView.addItemDecoration(
                EdgeSpacingDecoration(
                    dpToPx(10), 0, 0,
                    dpToPx(10), 0, 1
                )
            )
            adminListView.adapter = adminAdapter
            loadAdmins(adminAdapter, tvEmptyData)
            // After a removal, the whole list and the count are fetched again.
            adminAdapter.onRemoveListener = {
                loadAdmins(adminAdapter, tvEmptyData)
            }
            ivAdminTips.throttledThenDebounce {
                val act = activity
                val title = ResourceUtils.getStringById(R.string.live_admin_permissions)
                val content = ResourceUtils.getStringById(R.string.live_admin_permissions_tips)
                // Title and content strings are read first. The popup is built only for a live
                // activity, and the finishing check repeats just before show.
                if (act != null && !isFinishingOrDestroyed(act)) {
                    val tipView = LayoutInflaters.from(act).inflate(R.layout.dialog_common_tip, null)
                    val tipDialog = DialogUtils.createDialog(act, tipView)
                    tipDialog.setCancelable(true)
                    tipDialog.setCanceledOnTouchOutside(true)
                    val ivTipsClose: ImageView = tipView.findViewById(R.id.ivTipsClose)
                    val tvTitle: TextView = tipView.findViewById(R.id.tvTitle)
                    val tvContent: TextView = tipView.findViewById(R.id.tvContent)
                    tvTitle.text = title
                    // 没有说明内容时隐藏内容区域
                    if (content.isBlank()) {
                        tvContent.makeGone()
                    } else {
                        tvContent.text = content
                        tvContent.makeVisible()
                    }
                    ivTipsClose.throttledThenDebounce(DismissTapListener(tipDialog))
                    if (!isFinishingOrDestroyed(act)) {
                        tipDialog.show()
                    }
                }
            }
        }
    }

    /**
     * 加载管理员
     */
    fun loadAdmins(adminAdapter: RoomAdminAdapter, tvEmptyData: TextView) {
        // Each call builds and launches a new request and registers another observer on its
        // result. It sends the user session and the room id from the shared view model's current
        // room info.
        val request = androidx.appcompat.app.oq.bz(
            ServiceCache.getService(LiveApiService::class.java, true, true).getRoomManagerList(
                viewModel.userSession,
                viewModel.roomInfo.value?.roomId ?: StringDecoder.decode("")
            )
        )
        request.applyDefaults()
        request.launch(adminViewModel.viewModelScope, CoroutineStart.DEFAULT)
        // A null response leaves adminList null, which is passed to the adapter and shows the
        // empty label, the same as an empty list.
        request.result.observe(null) { partyAdminInfo ->
            adminCountView.text = partyAdminInfo?.total.toString()
            val adminList = partyAdminInfo?.managerList
            adminAdapter.setNewData(adminList)
            setVisible(tvEmptyData, adminList.isNullOrEmpty())
        }
    }

    override fun bindView(view: View) {
        // The provider uses the activity's store, so every controller on that activity that asks
        // for RemoveRequestViewModel gets the same instance.
        adminViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[RemoveRequestViewModel::class.java]
    }

    override fun onRelease() {

    }
}
