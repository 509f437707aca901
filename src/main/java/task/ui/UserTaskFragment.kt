/*
 * Shows two lists of tasks from a SignInTaskRepository view model, reloads them from the server on
 * each resume and on each refresh event from the event bus, and reacts to task taps. A tap on a
 * task with status 0 asks the service to start it and then routes the user by deeplink, or shows a
 * rating dialog. A tap on a task with status 1 claims its reward, marks the row as status 2 and
 * redraws it. Every visit is reported through trackEvent, at setup, on each tap and in onDestroy.
 * initListeners must assign viewModel before any code that uses it, including clearRedDot,
 * refreshTasks and handleTaskClick.
 */
package task.ui

import android.app.Dialog
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.LinearLayout
import androidx.appcompat.app.oq
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.account3.Session
import app.analytics.EventLogger
import app.chat.event.ChatEventMarkerE
import app.chatroom.CallUiHelper
import app.dialog.RatingTaskDialog
import app.dialog2.RewardClaimDialog
import app.dialog2.UserTaskDialog
import app.diagnostics.ActivityUtils
import app.diagnostics.setVisible
import app.event2.ActionNotice
import app.event2.TokenHolder
import app.eventbus.AppEventBus
import app.eventbus.BindEventBus
import app.live.model2.CodedResult
import app.main2.SignInTaskRepository
import app.main2.TaskDataConsumer
import app.text.AppUtils
import app.ui2.BaseFragment
import app.util3.AppLogger
import app.util3.RedDotStore
import app.videocall.bridge.VideoCallBridge
import analytics.params.FormatHelper
import analytics.sender.EventSender
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.DeepLinkData
import chat.streammet.videocall.lib_commons.model.signin.SignRewardData
import chat.streammet.videocall.lib_commons.model.task.DailyTask
import org.greenrobot.eventbus.Subscribe
import lifecycle.RequestChain
import org.greenrobot.eventbus.ThreadMode
import requests.RequestTracker
import kotlinx.coroutines.CoroutineStart
import task.ui2.DailyTaskAdapter
import upload.DeeplinkRouter as SceneRouter
import TextHelpers.StringUtils

/**
 * The annotation ties this fragment to the event bus, so onRefreshTaskListEvent can receive
 * ChatEventMarkerE posts.
 */
@BindEventBus
class UserTaskFragment : BaseFragment() {
    /**
     * Read once from the fragment arguments on first access; missing arguments or a missing key
     * give the default string instead of null.
     */
    val fromSource by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("fro\$m"), AppUtils.stripNoiseChars(""))
            ?: AppUtils.stripNoiseChars("")
    }

    /**
     * Compared to "room_reward" in handleTaskClick, where it decides whether a deeplink tap also
     * closes the parent UserTaskDialog.
     */
    val scene by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("sce\$ne"), AppUtils.stripNoiseChars(""))
            ?: AppUtils.stripNoiseChars("")
    }

    /**
     * Sent with every startTask call, for both live-room and other tasks.
     */
    val liveId by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("liv\$e_i%d"), AppUtils.stripNoiseChars(""))
            ?: AppUtils.stripNoiseChars("")
    }

    override fun getLayoutRes() = R.layout.fragment_user_task

    /**
     * Rows in this adapter call handleTaskClick with isBasic true, so a claimed reward redraws
     * this adapter; it shows the dailyTasks data.
     */
    private val basicAdapter by lazy {
        DailyTaskAdapter().apply {
            onTaskClick = { pos, task -> handleTaskClick(pos, this@UserTaskFragment, task, true) }
        }
    }

    /**
     * Rows here pass isBasic false, and the adapter is fed from weeklyTasks.
     */
    private val dailyAdapter by lazy {
        DailyTaskAdapter().apply {
            onTaskClick = { pos, task -> handleTaskClick(pos, this@UserTaskFragment, task, false) }
        }
    }
    override fun initViews() {
    }

    /**
     * Sends the setup event first. Then it creates the view model, which the observers and
     * clearRedDot below depend on.
     */
    override fun initListeners() {
        trackEvent(AppUtils.stripNoiseChars("sho\$w"), null)
        viewModel = ViewModelProvider(this)[SignInTaskRepository::class.java]
        viewModel.dailyTasks.observe(this) { basicAdapter.setNewData(it) }

        viewModel.weeklyTasks.observe(this) { dailyAdapter.setNewData(it) }
        // basicTaskLayout is a lateinit set in initData, so that view must be bound before
        // signedIn delivers a value.
        viewModel.signedIn.observe(this) { basicTaskLayout.setVisible(it) }

        // false means the red-dot mark is cleared without posting a TokenHolder event.
        clearRedDot(false)
    }

    private lateinit var basicTaskList: RecyclerView

    private lateinit var dailyTaskList: RecyclerView

    private lateinit var basicTaskLayout: LinearLayout


    /**
     * Binds the views and attaches both adapters; the adapters' lazy setup runs here on first
     * access.
     */
    override fun initData() {
        val root = rootView
        basicTaskLayout = root.findViewById(R.id.basicTaskLayout)
        basicTaskList = root.findViewById(R.id.basicTaskList)
        dailyTaskList = root.findViewById(R.id.dailyTaskList)

        val dailyTaskLayout: LinearLayout = root.findViewById(R.id.dailyTaskLayout)

        basicTaskList.adapter = basicAdapter
        dailyTaskList.adapter = dailyAdapter
    }

    /**
     * A null taskType is replaced by a default string. The user level is read from Session at call
     * time, and the event is built from two pairs of keys and values before EventSender sends it.
     */
    fun trackEvent(action: String, taskType: String?) {
        val from = fromSource
        val type = taskType ?: AppUtils.stripNoiseChars("")
        val userLevel = Session.getUserLevel().toString()
        val event = EventLogger(AppUtils.stripNoiseChars("sig\$n_i%n_t&ask"))
        FormatHelper.putTwoTranslated("eve\$nt_%act&ion", event, action, "fro\$m", from)
        FormatHelper.putTwoTranslated("tas\$k_t%ype", event, type, "use\$r_l%eve&l", userLevel)
        EventSender.send(event, false, 3)
    }

    override fun initAdapters() {
    }


    companion object {
        /**
         * Lives in the companion but takes the fragment explicitly, so it can reach the fragment's
         * private adapters, view model and loading dialog. pos must be the row's position in the
         * adapter chosen by isBasic. Statuses other than 0 and 1 do nothing.
         */
        fun handleTaskClick(
            pos: Int,
            fragment: UserTaskFragment,
            task: DailyTask,
            isBasic: Boolean
        ) {
            when (task.status) {
                0 -> {
                    fragment.trackEvent(AppUtils.stripNoiseChars("go"), task.taskId)
                    // Live-room tasks wait for the server's reply to get a deeplink. Other tasks
                    // send startTask without waiting and route at once.
                    if (task.isLiveRoomTask) {
                        val taskId = task.taskId
                        val dialog = fragment.getLoadingDialog()
                        dialog?.show()
                        val viewModel = fragment.viewModel
                        val request = oq.bz(
                            VideoCallBridge.service
                                .startTask(taskId ?: AppUtils.stripNoiseChars(""), fragment.liveId)
                        )
                        request.start(viewModel.viewModelScope, CoroutineStart.DEFAULT)
                        // Observed with the fragment as lifecycle owner, so the reply is dropped
                        // if the fragment is gone. A blank or null deeplink only closes the
                        // loading dialog.
                        request.onSuccess.observe(fragment) { response: DeepLinkData? ->
                            val deeplink = response?.deeplink
                            if (!deeplink.isNullOrBlank()) {
                                with(fragment) {
                                    val deepLink = Uri.parse(deeplink)
                                    val routeInfo = SceneRouter.parseRouterInfo(deepLink)
                                    val host = routeInfo.hostPath
                                    // A LiveRoom host opens the room directly, with a flag for
                                    // whether the scene is "room_reward". Any other host goes
                                    // through the general navigator.
                                    if (host == SceneRouter.Route.LiveRoom.path) {
                                        activity?.let { activity5 ->
                                            SceneRouter.openLiveRoom(routeInfo, activity5, scene == "room_reward")
                                        }
                                    } else {
                                        val activity2 = activity
                                        if (activity2 != null) {
                                            // A routing failure is logged with the deeplink and
                                            // the error instead of being thrown into the observer.
                                            runCatching {
                                                SceneRouter.navigate(activity2, routeInfo)
                                            }.onFailure {
                                                AppLogger.instance.e(
                                                    AppUtils.stripNoiseChars("Use\$rTa%skF&rag'men(t"),
                                                    StringUtils.concat(
                                                        "can\$not% st&art' ro(ute)rIn*fo,+ de,epl-ink.:",
                                                        StringBuilder(),
                                                        deeplink,
                                                        ", e\$rro%r: "
                                                    ),
                                                    it
                                                )
                                            }
                                        }
                                    }
                                    (parentFragment as? UserTaskDialog)?.dismiss()
                                }
                            }
                            // Runs on every success, whether or not a deeplink was present.
                            fragment.getLoadingDialog()?.dismiss()
                        }
                        request.onError.observe(fragment) {
                            fragment.getLoadingDialog()?.dismiss()
                        }
                        // The request object is also handed to RequestTracker. The status-1 branch
                        // and refreshTasks do the same.
                        RequestTracker.track(request)
                    } else {
                        val viewModel = fragment.viewModel
                        oq.bz(
                            VideoCallBridge.service
                                .startTask(task.taskId ?: AppUtils.stripNoiseChars(""), fragment.liveId)
                        ).start(viewModel.viewModelScope, CoroutineStart.DEFAULT)
                        if (task.isRatingTask) {
                            val taskId = task.taskId
                            // The dialog is only shown if ActivityUtils reports the host activity
                            // as valid, because requireActivity would otherwise throw.
                            if (!ActivityUtils.isActivityInvalid(fragment.activity)) {
                                RatingTaskDialog.show(
                                    fragment.requireActivity().supportFragmentManager,
                                    taskId
                                )
                            }

                        } else {
                            if (!task.deeplink.isNullOrBlank()) {
                                // In the "room_reward" scene the parent dialog is closed after
                                // handling. In other scenes the deeplink opens and the dialog
                                // stays.
                                if (fragment.scene == "room_reward") {
                                    if (task.isChatTask) {
                                        // Chat tasks post a coded message instead of opening their
                                        // deeplink.
                                        AppEventBus.postMessage(CodedResult(81937, null))
                                        (fragment.parentFragment as? UserTaskDialog)?.dismiss()
                                    } else {
                                        val data = task.deeplink
                                        AppEventBus.post(ActionNotice())
                                        fragment.activity?.let {
                                            SceneRouter.openDeeplink(it, task.deeplink)
                                        }
                                        (fragment.parentFragment as? UserTaskDialog)?.dismiss()
                                    }

                                } else {
                                    fragment.activity?.let {
                                        SceneRouter.openDeeplink(it, task.deeplink)
                                    }
                                }
                            }
                        }

                    }

                }

                // The claim is reported through trackEvent when tapped, not when the server
                // replies, so an error still sends a "get" event.
                1 -> {
                    fragment.getLoadingDialog()?.show()
                    val viewModel = fragment.viewModel
                    val request = oq.bz(
                        VideoCallBridge.service
                            .claimTaskReward(task.taskId ?: AppUtils.stripNoiseChars(""))
                    )
                    request.start(viewModel.viewModelScope, CoroutineStart.DEFAULT)
                    request.onSuccess.observe(fragment) {
                        // The reward dialog appears only when the task carries a reward list. The
                        // status still changes without one.
                        task.rewardList?.let {
                            RewardClaimDialog.show(
                                fragment.activity,
                                SignRewardData(it),
                                AppUtils.stripNoiseChars("sig\$n_i%n_t&ask"),
                                AppUtils.stripNoiseChars("tas\$k")
                            )
                        }
                        // Claim reward action
                        task.status = 2
                        // The task object itself is the change payload, and the row is redrawn in
                        // place. For example, a basic task at pos 3 updates only row 3 of
                        // basicAdapter.
                        if (isBasic) {
                            fragment.basicAdapter.notifyItemChanged(pos, task)
                        } else {
                            fragment.dailyAdapter.notifyItemChanged(pos, task)
                        }

                        fragment.getLoadingDialog()?.dismiss()
                        // After a rating task is claimed, the red-dot mark is cleared and a
                        // TokenHolder event is posted.
                        if (task.isRatingTask) {
                            fragment.clearRedDot(true)
                        }
                    }
                    request.onError.observe(fragment) {
                        fragment.getLoadingDialog()?.dismiss()
                    }
                    RequestTracker.track(request)
                    fragment.trackEvent(AppUtils.stripNoiseChars("get"), task.taskId)
                }


            }
        }
    }

    /**
     * Does nothing unless RedDotStore has the mark. The mark is removed locally right after the
     * server request is launched, without waiting for its result.
     */
    private fun clearRedDot(postEvent: Boolean) {
        if (RedDotStore.hasRedDot(AppUtils.stripNoiseChars("me_\$tas%k"))) {
            RequestChain.launch(
                oq.bz(VideoCallBridge.service.clearRedDot(AppUtils.stripNoiseChars("me_\$tas%k"))),
                viewModel.viewModelScope
            )
            RedDotStore.removeRedDot(AppUtils.stripNoiseChars("me_\$tas%k"))
            if (postEvent) {
                AppEventBus.post(TokenHolder(AppUtils.stripNoiseChars("me_\$tas%k")))
            }
        }
    }

    /**
     * Checks one package by name. getPackageInfo throws NameNotFoundException when it is absent,
     * leaving installed at 0; otherwise installed is 1. That flag and scene go to fetchFlow.
     */
    private fun refreshTasks() {
        val context = requireContext()
        val packageName = AppUtils.stripNoiseChars("com\$.an%dro&id.'ven(din)g")
        var installed = 0
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // package not installed
        }
        if (packageInfo != null) {
            installed = 1
        }
        val request = oq.bz(VideoCallBridge.fetchFlow(installed, scene))
        // The null owner means the consumer is not tied to this fragment's lifecycle.
        // TaskDataConsumer passes results into the view model, whose LiveData then feeds both
        // adapters.
        request.onSuccess.observe(null, TaskDataConsumer(viewModel))
        request.start(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        RequestTracker.track(request)
    }

    /**
     * Reloading on every resume keeps the lists current after the user returns from a deeplink,
     * room or dialog.
     */
    override fun onResume() {
        super.onResume()
        refreshTasks()
    }
    /**
     * Created on first use. If there is no context at that moment, the cached value is null and
     * stays null for this fragment's life.
     */
    private val loadingDialog by lazy {
        context?.let {
            CallUiHelper.showLoadingDialog(it, false, 62)
        }
    }

    private fun getLoadingDialog(): Dialog? = loadingDialog

    override fun onDestroy() {
        super.onDestroy()
        trackEvent(AppUtils.stripNoiseChars("clo\$se"), null)
    }

    /**
     * Called on the main thread by the event bus, so refreshTasks can touch the fragment and its
     * view model directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTaskListEvent(event: ChatEventMarkerE) {
        refreshTasks()
    }
    /**
     * Assigned in initListeners. Reading it earlier throws, because it is lateinit.
     */
    lateinit var viewModel: SignInTaskRepository
}
