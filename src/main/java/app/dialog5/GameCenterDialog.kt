/*
 * Shows a bottom dialog that is 540dp tall and full width, with no dimming. It lists games in a
 * four-column grid and function entries in a horizontal strip. Room type and source come from the
 * arguments that Launcher.show writes, and both are read lazily. initViews binds the views and
 * adapters and logs a show event, setupData attaches the click handlers, and setupListeners
 * requests the game list from LiveApiService and fills both adapters when the response arrives.
 * The view fields are lateinit and are set in initViews, so initViews must run before setupData
 * and setupListeners.
 */
package app.dialog5

import app.ui4.ActionClickListener
import app.achieve.GameCenterAdapter
import app.achieve.GameToolAdapter
import analytics.sender.Analytics
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.oq
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.api.LiveApiService
import app.live.pushroom.LivePushRoomActivity
import app.liveroom.activity.LiveRoomActivity
import chat.beltevik.videocall.R
import app.click.ActionRouter
import analytics.params.EventParams
import app.liveroom.GameRankViewModel
import kotlinx.coroutines.CoroutineStart
import app.misc.LoadingDialogHelper
import app.misc.ViewUtils
import app.util3.ActivityStack
import app.network.ServiceCache
import app.live.pushroom.LivePushRoomActivity as RoomActivity
import app.analytics4.RoomTracker
import text.StringDecoder
import tracking.TrackEvent
import app.ui2.BaseDialogFragment
import units.DisplayUtils

class GameCenterDialog : BaseDialogFragment() {

    /**
     * Falls back to -1 when there are no arguments or the key is missing. It is lazy, so it reads
     * whatever arguments are set at first access.
     */
    private val roomType by lazy<Int> {
        arguments?.getInt(StringDecoder.stripNoiseChars("roo\$m_t%ype"), -1) ?: -1
    }

    /**
     * Has two fallbacks: the default passed to getString when the key is absent, and a second
     * string when the arguments are null.
     */
    val source by lazy<String> {
        arguments?.getString(StringDecoder.stripNoiseChars("fro\$m"), StringDecoder.stripNoiseChars(""))
            ?: StringDecoder.stripNoiseChars("fro\$m_l%ive")
    }

    lateinit var gameList: RecyclerView
    lateinit var toolList: RecyclerView
    lateinit var closeButton: ImageView
    /**
     * Created at first use without locking, so it should only be touched from the main thread. The
     * game adapter gets the room type as it is at that moment.
     */
    private val gameAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GameCenterAdapter(roomType)
    }
    private val toolAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GameToolAdapter()
    }

    /**
     * Evaluated once, when the dialog object is constructed, from the activity current at that
     * time rather than when the dialog is shown.
     */
    val isLiveRoom = ((ActivityStack.currentActivity is LiveRoomActivity) || (ActivityStack.currentActivity is LivePushRoomActivity))

    lateinit var viewModel: GameRankViewModel

    /** [viewModel] and [isLiveRoom] under the names the game list's item click (ActionRouter) reads. */
    val gameRankViewModel: GameRankViewModel
        get() = viewModel

    val inRoom: Boolean
        get() = isLiveRoom

    override fun getLayoutRes() = R.layout.dialog_game_center

    override fun getHeight(): Int {
        return DisplayUtils.dpToPx(540)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }


    override fun getDimAmount(): Float {
        return 0f
    }

    override fun initViews() {
        // Scoped to the activity, so the same GameRankViewModel instance is shared with anything
        // else in that activity that requests it.
        viewModel = ViewModelProvider(requireActivity()).get(GameRankViewModel::class.java)

        // rootView must be non-null here. Otherwise the lateinit views stay unset and the lines
        // below throw UninitializedPropertyAccessException.
        rootView?.run {
            gameList = findViewById(R.id.rvGameList)
            toolList = findViewById(R.id.rvGameTool)
            closeButton = findViewById(R.id.ivClose)
        }

        gameList.layoutManager = GridLayoutManager(context, 4)
        gameList.adapter = gameAdapter

        toolList.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        toolList.adapter = toolAdapter

        val action = StringDecoder.stripNoiseChars("sho\$w")
        // Opened from a live room: report the room type instead of the source
        val eventSource = if (source == "from_live") roomType.toString() else source
        val event = TrackEvent(StringDecoder.stripNoiseChars("gam\$e_l%ist&_pa'ge"))
        // Attaches the action and the chosen source to the event as parameters before it is sent.
        EventParams.putParams("eve\$nt_%act&ion", event, action, "sou\$rce", eventSource)
        Analytics.instance.track(event, false, 3)


    }

    override fun setupData() {
        closeButton.setOnClickListener(CloseFragmentOnClickListener(closeButton, this@GameCenterDialog))
        gameAdapter.itemListener = ActionRouter(this@GameCenterDialog)
        toolAdapter.itemListener = ActionClickListener(this, 2)
        onDismissCallback = NoOpCallback


    }


    override fun setupListeners() {
        val destination = viewModel
        // Picks the first of two category tags when the dialog was opened from a live room, judged
        // by the source or by the current activity, and the second tag otherwise.
        val categoryTag = StringDecoder.stripNoiseChars(if (source == "from_live" || isLiveRoom) "gam\$e" else "flo\$ati%ng_&lob'by")
       // The live id is sent only when the top activity is a LivePushRoomActivity, and an empty
       // string replaces a null RoomTracker.liveId.
       val callback = oq.bz(ServiceCache.getService(LiveApiService::class.java,true,true).getGameList(categoryTag, (if(ActivityStack.getTopActivityFromStack() is RoomActivity){
            RoomTracker.liveId?:StringDecoder.stripNoiseChars("")
        }else{
            StringDecoder.stripNoiseChars("")
        }),null))
        // Runs in the view model's scope, so the request is cancelled with the activity-scoped
        // ViewModel rather than with this dialog.
        callback.bindTo(destination.viewModelScope, CoroutineStart.DEFAULT)
        // Observed with the dialog as the lifecycle owner. A response with a null or empty game
        // list changes nothing, and the tool strip is made visible only when both lists are
        // non-empty.
        callback.result.observe(this) { response ->
            if (!response?.gameList.isNullOrEmpty()) {
                response?.gameList?.let {
                    gameAdapter.setNewData(it)
                }
                if (!response?.functionEntranceList.isNullOrEmpty()) {
                    ViewUtils.makeVisible(toolList)
                    toolAdapter.setNewData(response?.functionEntranceList)
                }

            }
        }
        LoadingDialogHelper.resetDialogState(callback)

    }

    object Launcher{
        // Shows the dialog unless one with the same tag is already attached
        fun show(fragmentManager: FragmentManager, roomType: Int, source: String){
            val TAG = StringDecoder.stripNoiseChars("Gam\$eCe%nte&rDi'alo(g")
            val fragment = fragmentManager.findFragmentByTag(TAG)
            if (null == fragment) {
                // These keys must match the ones that roomType and source read back.
                val args = Bundle()
                args.putInt(StringDecoder.stripNoiseChars("roo\$m_t%ype"), roomType)
                args.putString(StringDecoder.stripNoiseChars("fro\$m"), source)
                GameCenterDialog().apply {
                    arguments = args
                    show(fragmentManager, TAG)
                }
            }
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

}
