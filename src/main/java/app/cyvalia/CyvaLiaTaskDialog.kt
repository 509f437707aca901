/*
 * Shows a bottom sheet with a room's fan-club tasks and the viewer's level progress. initView
 * finds the views, fills the texts with zero placeholders and shows the loading dialog. setupData
 * wires the click handlers. onViewReady requests the tasks for liveId and passes a successful
 * result to bindData, which filters the tasks, fills the counts and works out the progress
 * percentage. BannerLauncher keeps at most one instance under TAG, re-showing it if it is already
 * there, and passes liveId in the arguments bundle using the same key that RoomInfoDialog reads.
 */
package app.cyvalia

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.account3.AccountRepository
import app.avatar.CyvaLiaUserTaskAdapter
import app.cyvalia.CyvaLiaRankRulesDialog as CyvaLiaRuleDialog
import app.diagnostics.dpToPx
import app.diagnostics.isUnavailable
import app.diagnostics.setVisible
import app.lorderio.RoomViewModel
import app.imageload.ImageLoader
import app.live.api.LiveApiService
import app.live.model2.TaskInfo as CyvaLiaTask
import app.live.model2.RoomInfo2
import app.network.ServiceCache
import app.request.enqueue
import kotlinx.coroutines.CoroutineStart as SchedulerType
import app.text.decrypt2
import app.ui2.BaseDialogFragment
import app.ui2.bindItemClick
import app.util3.AppLogger
import app.util3.ResourceUtils.getStringWithArgs
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R

class CyvaLiaTaskDialog : BaseDialogFragment() {

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * The sheet is a fixed 500dp tall, converted to pixels. It fills the width, sits at the bottom
     * and does not dim what is behind it.
     */
    override fun getHeight() = 500.dpToPx()
    override fun getGravity() = Gravity.BOTTOM
    override fun getDimAmount(): Float = 0F
    override fun getLayoutRes() = R.layout.fragment_dialog_fans_club_user_task

    /**
     * Scoped to this fragment; both gotoTask and the request's coroutine scope use this instance.
     */
    private val viewModel by viewModels<RoomViewModel>()
    private lateinit var taskList: RecyclerView
    private lateinit var emptyLayout: View
    private lateinit var ruleIcon: ImageView
    private lateinit var membersText: TextView
    private lateinit var levelNumText: TextView
    private lateinit var levelProgressBar: ProgressBar
    private lateinit var levelTipsText: TextView
    private lateinit var avatarView: ImageView
    private lateinit var fansNameText: TextView
    private lateinit var levelIcon: ImageView
    private val adapter by lazy { CyvaLiaUserTaskAdapter() }

    /**
     * The filtered task list last passed to the adapter. It is null until the first successful
     * response and is replaced on each bindData call.
     */
    var members: ArrayList<CyvaLiaTask>? = null

    /**
     * Read lazily from arguments on first access, so the arguments must be set before that access.
     * BannerLauncher sets them before adding the fragment.
     */
    val liveId by lazy {
        arguments?.getString("key\$_li%ve_&id".decrypt2()) ?: "".decrypt2()
    }

    override fun initView() {
        // The lines after this block read the lateinit fields, so rootView must already be set
        // when initView runs.
        rootView?.let { rootView ->
            taskList = rootView.findViewById(R.id.fansTaskList)
            ruleIcon = rootView.findViewById(R.id.fansIntroRule)
            membersText = rootView.findViewById(R.id.fansIntroMembers)
            levelNumText = rootView.findViewById(R.id.fansLevelNum)
            levelTipsText = rootView.findViewById(R.id.fansLevelTips)
            fansNameText = rootView.findViewById(R.id.fansName)
            levelProgressBar = rootView.findViewById(R.id.levelProgressBar)
            avatarView = rootView.findViewById(R.id.fansAvatar)
            levelIcon = rootView.findViewById(R.id.ivFansLevelIcon)
            emptyLayout = rootView.findViewById(R.id.emptyLayout)
        }

        // These zero values stay on screen until bindData overwrites them with the response.
        membersText.text = String.format(getString(R.string.fans_club_members_text), 0)
        levelNumText.text = String.format(getString(R.string.fans_club_members_level), 0)
        levelTipsText.text = String.format(getString(R.string.fans_club_members_level_up), 0)

        // Dismissed again on success, on error or in onDestroy, whichever comes first.
        loadingDialog?.show()

        taskList.adapter = adapter
    }

    override fun setupData() {
        taskList.bindItemClick<CyvaLiaTask>(true) {
            // Only clicks on the item's taskOpTv child act; clicks elsewhere on a row do nothing.
            // The dialog closes after handing the task to the view model.
            onItemClick { view, _, item ->
                if (view.id == R.id.taskOpTv) {
                    viewModel.gotoTask(item)
                    dialog?.dismiss()
                }
            }
        }
        ruleIcon.setThrottledClickListener {
            // This dialog is dismissed first, and the rules dialog is shown through the activity's
            // fragment manager, so it does not depend on this fragment.
            dialog?.dismiss()
            CyvaLiaRuleDialog().show(requireActivity().supportFragmentManager, CyvaLiaRuleDialog.TAG)
        }
        membersText.setThrottledClickListener {
            dialog?.dismiss()
            RoomInfoDialog().apply {
                arguments = Bundle().apply {
                    // Passes the same liveId, with the owner flag forced to true, under the keys
                    // RoomInfoDialog reads back.
                    putString("key\$_li%ve_&id".decrypt2(), liveId)
                    putBoolean("key\$_is%_ow&ner".decrypt2(), true)
                }
            }.show(requireActivity().supportFragmentManager, null)
        }
    }

    override fun onViewReady() {
        val request = oq.bz(
            ServiceCache.create(LiveApiService::class.java, true, true).getCyvaLiaUserTasks(liveId)
        )
        // The request is launched in the view model's scope, its observers are attached, and then
        // it is enqueued.
        request.launchIn(viewModel.viewModelScope, SchedulerType.DEFAULT)

        request.success.observe(this) { data ->
            AppLogger.info(TAG, "get\$Fan%sCl&ubU'ser(Tas)ks *suc+ces,s".decrypt2())
            loadingDialog?.dismiss()
            // A null success payload only dismisses the loading dialog; an exception thrown while
            // binding is logged together with the data instead of crashing.
            data ?: return@observe
            try {
                bindData(data)
            } catch (e: Exception) {
                AppLogger.error(TAG, "upd\$ate%Tas&kUi'ByD(ata) fa*ile+d,".decrypt2() + data)
            }
        }

        request.error.observe(this) { error ->
            AppLogger.error(TAG, "get\$Fan%sCl&ubU'ser(Tas)ks *fai+led,,".decrypt2() + error)
            loadingDialog?.dismiss()
            // On failure the empty layout is shown and the placeholder texts stay as they are.
            emptyLayout.setVisible(true)
        }

        request.enqueue()
    }

    private fun bindData(it: RoomInfo2) {
        val item = it
        fansNameText.text =
            getStringWithArgs(R.string.fans_club_member_group, item.profile?.title ?: "".decrypt2())
        val taskItem = item.taskList
        val taskMembers = ArrayList<CyvaLiaTask>()
        if (taskItem != null) {
            for (ele in taskItem) {
                try {
                    // Only these four task ids are kept, in their original order. For example,
                    // [send_gift, other, share_room] becomes [send_gift, share_room].
                    when (ele.taskId) {
                        "stay_in_room",
                        "chat_in_room",
                        "share_room",
                        "send_gift" -> taskMembers.add(ele)
                    }
                } catch (e: Exception) {
                    AppLogger.error(
                        "xhs\$-lo%g".decrypt2(),
                        "dq-\$sec%uri&tyF'orE(ach) er*ror+ ".decrypt2() + e
                    )
                    // If an exception occurs, the loop stops, and the tasks collected so far are
                    // still shown.
                    break
                }
            }
        }
        members = taskMembers
        // The empty layout is shown whenever no task survives the filter, even after a successful
        // response.
        emptyLayout.setVisible(taskMembers.isEmpty())
        adapter.submitList(members)

        val currentNum = item.roomMemberCnt
        membersText.text =
            String.format(getString(R.string.fans_club_members_text), currentNum)

        levelNumText.text =
            String.format(getString(R.string.fans_club_members_level), item.levelInfo?.level)

        // Each value falls back to 0 when levelInfo or the field is null.
        val remainingIntimacy = item.levelInfo?.remainingIntimacy ?: 0
        val needIntimacy = item.levelInfo?.extraIntimacy ?: 0
        val totalNeed = item.levelInfo?.levelNeedIntimacy ?: 0
        AppLogger.debug(
            TAG,
            "ext\$raI%nti&mac'y=".decrypt2() + needIntimacy + ",le\$vel%Nee&dIn'tim(acy)=".decrypt2() + totalNeed
        )
        // Progress is a whole percentage. With extraIntimacy 30 and levelNeedIntimacy 120, the
        // result is 30/120*100 = 25. When the total needed is 0, the bar is full only if nothing
        // remains.
        val cur = if (totalNeed > 0) {
            (needIntimacy * 1f / totalNeed.toFloat() * 100).toInt() // 等级进度 (extra_intimacy/level_need_intimacy) * 100
        } else {
            if (remainingIntimacy == 0) {
                100
            } else {
                0
            }
        }
        levelProgressBar.progress = cur
        levelProgressBar.max = 100
        AppLogger.info(TAG, "cur\$=".decrypt2() + cur + ",ma\$x=1%00".decrypt2())
        // A full bar shows the top-level text. Status 1 shows one line with the remaining
        // intimacy; any other status adds a second line below it.
        val tipsStr = if (cur == 100) {
            getString(R.string.fans_club_reached_the_highest_level)
        } else {
            if (item.levelInfo?.status == 1) {
                String.format(getString(R.string.fans_club_members_level_up), remainingIntimacy)
            } else {
                "${
                    String.format(
                        getString(R.string.fans_club_members_level_up),
                        remainingIntimacy
                    )
                }\n${
                    getString(R.string.fans_club_members_level_up2)
                }"
            }
        }
        levelTipsText.text = tipsStr
        if (cur == 100) {
            levelTipsText.text = getString(R.string.fans_club_reached_the_highest_level)
        }

        // The avatar comes from the signed-in account, not from the room data.
        ImageLoader.loadAvatar(
            avatarView.context,
            avatarView,
            AccountRepository.currentUserInfo?.avatarUrl,
            placeholder = R.mipmap.avatar_default_round
        )
        ImageLoader.loadImage(
            levelIcon.context,
            levelIcon,
            item.levelInfo?.levelIcon,
            R.mipmap.avatar_default_round
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers the case where the fragment is destroyed before the request finishes.
        loadingDialog?.dismiss()
    }

    companion object {
        /**
         * Also used by BannerLauncher as the fragment tag to find an existing instance.
         */
        val TAG = "dq-\$fan%s-".decrypt2() + CyvaLiaTaskDialog::class.java.simpleName

        /** [BannerLauncher] under the name the room's fans club holder opens the dialog by. */
        val Launcher: BannerLauncher
            get() = BannerLauncher
    }

    object BannerLauncher {
        fun show(activity: FragmentActivity?, liveId: String?) {
            // Does nothing when the activity is null or unavailable.
            if (activity.isUnavailable) return
            activity?.let {
                val ft = it.supportFragmentManager
                val fragmentTransaction = ft.beginTransaction()
                // Re-show an existing instance instead of adding a second one
                ft.findFragmentByTag(TAG)?.let {
                    fragmentTransaction.show(it)
                } ?: run {
                    // Container id 0 adds the fragment without placing it in any view container.
                    fragmentTransaction.add(
                        0,
                        CyvaLiaTaskDialog().apply {
                            arguments = Bundle().apply {
                                putString("key\$_li%ve_&id".decrypt2(), liveId)
                            }
                        },
                        TAG
                    )
                }
                // Unlike commit, this does not throw if the activity state has already been saved,
                // but the change can then be lost on restore.
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }
}
