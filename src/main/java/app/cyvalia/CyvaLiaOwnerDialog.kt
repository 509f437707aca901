/*
 * Bottom-anchored dialog that lists a live room's tasks together with the owner's cover, name and
 * member text. initViews binds the views and installs the task adapter. setupData attaches
 * throttled click handlers to the members text and the rule icon. onViewReady observes three
 * RoomViewModel states and then starts a getOwnerTaskPage request for the argument live id. The
 * request writes into vm.results, which refills the adapter and cover image; titleState and
 * errorState feed the name and members views.
 */
package app.cyvalia

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.avatar.CyvaLiaOwnerTaskAdapter
import app.call2.WebDialogHandler
import app.diagnostics.ActivityUtils
import app.diagnostics.dpToPxFloat
import app.lorderio.LordeRioMembersHandler
import app.lorderio.RoomViewModel
import app.imageload.ImageLoader
import app.live.api.LiveApiService
import app.misc.LoadingDialogHelper
import app.network.ServiceCache
import app.text.AppUtils
import app.text.MessageFormatter
import app.ui2.BaseDialogFragment
import app.util3.ClickUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.FANS_CLUE_RULE_URL
import com.beltevik.lib.appjoint.AppJoint
import lifecycle.RxRequest
import kotlinx.coroutines.CoroutineStart

/**
 * 粉丝团房主任务弹框
 */
class CyvaLiaOwnerDialog : BaseDialogFragment() {

    private val viewModel: RoomViewModel by viewModels()

    /**
     * A single adapter instance, created on first access in initViews and reused by the results
     * observer to replace its rows.
     */
    private val taskAdapterLazy = kotlin.lazy { CyvaLiaOwnerTaskAdapter() }

    /**
     * Read once, on first access, from the arguments under the stripNoiseChars key; with no
     * arguments or no such entry it falls back to the second stripNoiseChars result.
     */
    val liveIdLazy = lazy {
        arguments?.getString(AppUtils.stripNoiseChars("key\$_li%ve_&id")) ?: AppUtils.stripNoiseChars("")
    }

    private lateinit var taskList: RecyclerView
    private lateinit var introMembersView: TextView
    private lateinit var introRuleView: ImageView

    private lateinit var ownerCoverView: ImageView
    private lateinit var ownerNameView: TextView

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
    override fun getLayoutRes(): Int = R.layout.fragment_dialog_fans_club_owner_task

    override fun getWidth(): Int = -1

    override fun getHeight(): Int = 438.dpToPxFloat().toInt()

    override fun getDimAmount(): Float = 0f

    override fun getGravity(): Int = android.view.Gravity.BOTTOM

    /**
     * setupData and onViewReady read the lateinit views set here and throw
     * UninitializedPropertyAccessException if they run first; if rootView is null nothing is
     * assigned and the adapter line below throws the same way.
     */
    override fun initViews() {
        rootView?.apply {
            taskList = findViewById(R.id.fansTaskList)
            introMembersView = findViewById(R.id.fansIntroMembers)
            introRuleView = findViewById(R.id.fansIntroRule)
            ownerCoverView = findViewById(R.id.fansOwnerCover)
            ownerNameView = findViewById(R.id.fansName)
        }
        taskList.adapter = taskAdapterLazy.value
    }

    override fun setupData() {
        ClickUtils.setThrottledClickListener(introMembersView, FansIntroClickHandler(this))
        ClickUtils.setThrottledClickListener(introRuleView) {
            if (!ActivityUtils.isActivityAlive(activity)) {
                val handler = AppJoint.b5.b5(WebDialogHandler::class.java)
                checkNotNull(handler) {
                    MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), WebDialogHandler::class.java, " in\$ter%fac&e")
                }.openUrl(requireActivity(), FANS_CLUE_RULE_URL)
            }
        }
    }

    override fun onViewReady() {
        val vm = viewModel
        // Each response replaces the adapter's tasks and reloads the cover; a null profile or
        // cover passes null to ImageLoader together with R.mipmap.avatar_default.
        vm.results.observe(this) { response ->
            taskAdapterLazy.value.setTasks(response.taskList)

            ImageLoader.loadImage(
                ownerCoverView.context,
                ownerCoverView,
                response.profile?.cover,
                R.mipmap.avatar_default
            )
        }

        vm.titleState.observe(this) { title ->
            val nameHost = ownerNameView
            nameHost.setText(title)
        }

        // Error text goes into the members intro view, overwriting whatever it showed.
        vm.errorState.observe(this) { errorMsg ->
            val notice = introMembersView
            notice.setText(errorMsg)
        }

        val api = ServiceCache.getService(LiveApiService::class.java, true, true)
        val liveKey = liveIdLazy.value
        val ownerPageFlow = api.getOwnerTaskPage(liveKey)
        // RxRequest is given vm.results, so a successful response reaches the results observer
        // registered above; LordeRioMembersHandler is subscribed, with null as the first argument,
        // before execute starts the call in viewModelScope.
        val request = RxRequest(ownerPageFlow, vm.results)
        request.successSubscriber.subscribe(null, LordeRioMembersHandler(vm))
        request.execute(vm.viewModelScope, CoroutineStart.DEFAULT)
        LoadingDialogHelper.resetDialogState(request)
    }

}
