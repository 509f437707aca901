package app.live.filter

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.camera2.CallbackAdapter
import app.chat.BaseFragment
import app.lazy.ServiceLocator
import app.main2.PrivateCallViewModel
import app.paging2.PageInfo2
import app.paging2.Success
import app.text.AppUtils
import app.ui.PrivateWallAdapter
import app.ui4.MultiCallbackListener2
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.privat.PrivateRoomInfo
import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo
import kotlinx.coroutines.launch

/**
 * One page of the private room wall: the rooms of the theme the theme tabs hand in as arguments,
 * refreshed by a pull (CallbackAdapter kind 3) and paged at the list's end (MultiCallbackListener2).
 * [PurchaseTicketResponse] is the page the theme tabs create.
 * GUESSED (nothing in the tree shows them): 20 rooms a page, the next page's offset is the number
 * of rooms loaded, a short page is the last; layout fragment_private_wall_list.
 */
open class PrivateWallListFragment : BaseFragment() {

    @JvmField var swipeRefresh: SwipeRefreshLayout? = null

    @JvmField var recyclerView: RecyclerView? = null

    /** Set while the next page loads. */
    @JvmField var loadingMore = false

    /** The uid of the room owner a private call is started with. */
    @JvmField var targetUserId: String = AppUtils.stripNoiseChars("")

    val adapter: PrivateWallAdapter by lazy { PrivateWallAdapter() }

    @get:JvmName("viewModelValue") private val viewModel: PrivateCallViewModel by viewModels()

    private var offset = 0L

    fun getViewModel(): PrivateCallViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_private_wall_list

    override fun initView() {
        swipeRefresh = rootView?.findViewById(R.id.swipeRefresh)
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        swipeRefresh?.setOnRefreshListener(CallbackAdapter(this, 3))
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        adapter.setOnLoadMoreListener(MultiCallbackListener2(this, 2), recyclerView)
    }

    override fun onLoadData() {
        loadData(true)
    }

    /** Loads the first page again when [refresh] is true, else the page after the rooms shown. */
    fun loadData(refresh: Boolean) {
        val theme = requireArguments()
            .getParcelable<PrivateRoomThemeInfo>(AppUtils.stripNoiseChars("pri\$vat%e_w&all'_li(st_)par*ams"))!!
            .themeType
        if (refresh) {
            offset = 0L
        }
        lifecycleScope.launch {
            val result = ServiceLocator.getService().fetchRoomList(PageInfo2(offset, PAGE_SIZE, 0), theme)
            swipeRefresh?.isRefreshing = false
            loadingMore = false
            if (result is Success) {
                val rooms: List<PrivateRoomInfo> = result.value!!.roomInfoList
                if (refresh) adapter.setNewData(rooms) else adapter.addData(rooms)
                offset += rooms.size
                if (rooms.size < PAGE_SIZE) adapter.loadMoreEnd(false) else adapter.loadMoreComplete()
            } else if (!refresh) {
                adapter.loadMoreFail()
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20L
    }
}
