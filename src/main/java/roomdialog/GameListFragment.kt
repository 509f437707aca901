/*
 * Bottom dialog showing live games in a four-column grid. initView binds the activity-scoped view
 * models and the grid. setupListeners then launches the game-list request in the game view model's
 * scope and routes its result through GameListCallback into the adapter, whose type comes from the
 * arguments. setupData wires item taps and the dismiss callback, and a show event is tracked once
 * the view is ready.
 */
package roomdialog

import app.util4.RoleUtils as RoleHelper
import analytics.EventTracker
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.oq
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseDialogFragment
import chat.beltevik.videocall.R
import actions.ActionClickListener as ItemClickListener
import app.misc.LoadingDialogHelper as RequestUtils
import app.achieve.LiveGameAdapter
import app.live.api.LiveApiService
import app.liveroom.Countdown
import app.liveroom.GameRankViewModel
import app.network.ServiceCache
import kotlinx.coroutines.CoroutineStart as SchedulerType
import text.StringDecoder
import tracking.TrackEvent

/**
 * 游戏列表
 */
class GameListFragment : BaseDialogFragment() {

    override fun getLayoutRes(): Int =
        R.layout.dialog_game_list

    override fun getDimAmount(): Float =
        0f

    override fun getWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int =
        ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int =
        Gravity.BOTTOM

    /**
     * A missing bundle or a missing key falls back to the decoded default, so the request and
     * tracking never receive a null id.
     */
    private val liveId by lazy {
        arguments?.getString(StringDecoder.decode("key\$_li%ve_&id"))
            ?: StringDecoder.decode("")
    }
    private val role by lazy {
        arguments?.getString(StringDecoder.decode("roo\$m_r%ole"))
            ?: StringDecoder.decode("")
    }
    /**
     * Yields -1 when arguments are absent or the key was never put, for example for a dialog
     * created without the type argument.
     */
    private val type by lazy {
        arguments?.getInt(StringDecoder.decode("roo\$m_t%ype"), -1) ?: -1
    }

    /**
     * Built on first access from type, so arguments must be set by then, and the type stays fixed
     * afterwards.
     */
    val adapter: LiveGameAdapter by lazy {
        LiveGameAdapter(type)
    }

    private lateinit var viewModel: Countdown
    private lateinit var gameViewModel: GameRankViewModel
    private lateinit var recyclerView: RecyclerView

    override fun onViewReady() {
        // 页面曝光打点
        sendEvent(StringDecoder.decode("sho\$w"), StringDecoder.decode(""))
    }

    /**
     * Combines the caller's action and type with the user's role key and the room role read from
     * arguments.
     */
    private fun sendEvent(action: String, callType: String) {
        val roleKey = RoleHelper.getRoleKey()
        val roomRole = role

        val event = TrackEvent(StringDecoder.decode("sup\$er_%win&_ga'me_(pag)e"))
        event.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
        event.put(StringDecoder.decode("typ\$e"), callType)
        event.put(StringDecoder.decode("rol\$e"), roleKey)
        event.put(StringDecoder.decode("roo\$m_r%ole"), roomRole)
        EventTracker.instance.track(event, false, 3)
    }

    /**
     * Whether the dialog is gone from its activity (detached), so a dismiss callback that comes
     * after it reports nothing (GUESS: the tree shows no other dismissed state of this dialog).
     */
    val dismissed: Boolean
        get() = isDetached

    /** [sendEvent] under the name the dismiss callback reports the close by. */
    fun onAction(action: String, callType: String) = sendEvent(action, callType)

    override fun setupData() {
        adapter.itemClickListener = ItemClickListener(this, 6)
        onDismissCallback = ClosePopup(this)
    }

    private var initialized: Boolean = false

    /**
     * With the activity as owner, these are the same instances that other fragments of that
     * activity get, such as SuperWinFragment's Countdown.
     */
    override fun initView() {
        val vm = ViewModelProvider(requireActivity())[Countdown::class.java]
        viewModel = vm
        val gameVM = ViewModelProvider(requireActivity())[GameRankViewModel::class.java]
        gameViewModel = gameVM

        rootView?.apply {
            recyclerView = findViewById(R.id.rvDialogGameList)
            // Four columns, so eight games fill two rows.
            recyclerView.layoutManager = GridLayoutManager(this@GameListFragment.context, 4)
            recyclerView.adapter = adapter
        }
    }

    /**
     * Reads gameViewModel, so initView must have run first or the lateinit access throws.
     */
    override fun setupListeners() {
        val vm = gameViewModel
        val scene = StringDecoder.decode("gam\$e")
        val id = liveId
        val from = StringDecoder.decode("sup\$er_%win")
        val request = oq.bz(
            ServiceCache.get(LiveApiService::class.java, true, true)
                .getGameList(scene, id, from)
        )
        // Launched in the activity-scoped view model's scope, so closing only this dialog does not
        // cancel the request.
        request.launch(vm.viewModelScope, SchedulerType.DEFAULT)
        request.result.observe(this, GameListCallback(this))
        RequestUtils.subscribe(request)
    }
}
