package chat.beltevik.videocall.internal.fragment.game

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.BaseFragment
import app.liveroom.GameRankViewModel
import app.main2.LiveListService
import app.main2.LiveWallViewModel
import app.ui.LiveWallAdapter
import chat.beltevik.videocall.R

/**
 * The wall of live rooms playing games, shown in the game tab (GameGroup), on the main anchor
 * page (MainAnchor) and as its own page (NewPage). Its list comes from the wall view model's
 * [LiveWallViewModel.liveCheck]; pull to refresh reloads it.
 */
class GameWallFragment : BaseFragment() {

    /** Where the wall is shown; the factories and the game wall page pass it to [newInstance]. */
    enum class From { MainAnchor, GameGroup, NewPage }

    /** The time the wall last refreshed its content, shared by every wall. */
    object LastActiveTime {
        @JvmField
        var time: Long = 0L
    }

    val from: From by lazy {
        arguments?.getString(ARG_FROM)?.let { From.valueOf(it) } ?: From.GameGroup
    }

    val wallAdapter = LiveWallAdapter()

    lateinit var gameRankViewModel: GameRankViewModel

    lateinit var liveWallViewModel: LiveWallViewModel

    /** The game rank view model under the name the game click handler reads. */
    val viewModel: GameRankViewModel
        get() = gameRankViewModel

    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    override fun getLayoutId(): Int = R.layout.fragment_game_wall

    override fun initView() {
        refreshLayout = rootView?.findViewById(R.id.swipeLayout)
        recyclerView = rootView?.findViewById(R.id.rvContent)
        gameRankViewModel = ViewModelProvider(this)[GameRankViewModel::class.java]
        liveWallViewModel = ViewModelProvider(this)[LiveWallViewModel::class.java]
    }

    override fun initData() {
        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        recyclerView?.adapter = wallAdapter
        refreshLayout?.setOnRefreshListener {
            showRefreshing(true)
            loadData()
        }
        liveWallViewModel.liveCheck.observe(this) { info ->
            showRefreshing(false)
            val list = info?.list ?: return@observe
            if (info.isRefreshing) {
                wallAdapter.setNewData(list)
            } else {
                wallAdapter.addData(list)
            }
        }
        // The game tab's rooms (live/list_game_room_paging), which loadData asks for.
        LiveListService.gameList.observe(this) { info ->
            showRefreshing(false)
            val list = info?.list ?: return@observe
            if (info.isRefreshing) {
                wallAdapter.setNewData(list)
            } else {
                wallAdapter.addData(list)
            }
        }
        LiveListService.gameLoading.observe(this) { showRefreshing(false) }
    }

    override fun onLoadData() {
        loadData()
    }

    fun showRefreshing(refreshing: Boolean) {
        refreshLayout?.isRefreshing = refreshing
    }

    /** Shows the wall's newest list again, stamps the refresh time and asks for the game rooms' first page. */
    fun loadData() {
        refreshContent()
        showRefreshing(false)
        LiveListService.loadGameList(lifecycleScope, true)
    }

    fun refreshContent() {
        LastActiveTime.time = System.currentTimeMillis()
        val info = liveWallViewModel.liveCheck.value ?: return
        wallAdapter.setNewData(info.list)
    }

    companion object {
        private const val ARG_FROM = "from"

        @JvmField
        val lastActiveTime = LastActiveTime

        @JvmStatic
        fun newInstance(from: From): GameWallFragment {
            val fragment = GameWallFragment()
            fragment.arguments = Bundle().apply { putString(ARG_FROM, from.name) }
            return fragment
        }

        @JvmStatic
        fun create(from: From): GameWallFragment = newInstance(from)
    }
}
