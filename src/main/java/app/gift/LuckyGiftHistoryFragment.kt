/*
 * Fetches lucky gift history once, when the view is built. The result is shown in a list that has
 * a header row, or in an empty-state view instead. The request writes into luckyHistoryLiveData,
 * and its observer sets giftState. A second observer, on giftState, decides which of the two views
 * is visible.
 */
package app.gift

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gift.ui.LuckyHistoryAdapter
import app.chat.BaseFragment
import app.videocall.bridge.VideoCallBridge
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import app.network.form.EmptyFormBody
import lifecycle.RequestChain
import lifecycle.RxRequest
import app.main2.ConfirmTrueCallback
import app.main2.MainViewModel2
import app.misc.ViewUtils

class LuckyGiftHistoryFragment : BaseFragment() {

    private lateinit var viewModel: MainViewModel2
    private var emptyView: ViewGroup? = null
    private var historyList: RecyclerView? = null
    private val headerView by lazy {
        LayoutInflaters.from(requireContext()).inflate(
            R.layout.layout_header_view_lucky_my_history,
            null,
            false
        )
    }

    private val adapter: LuckyHistoryAdapter by lazy { LuckyHistoryAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lucky_gift_my_history
    }

    override fun initView() {
        historyList = rootView?.findViewById(R.id.myHistoryGiftList)
        emptyView = rootView?.findViewById(R.id.myHistoryEmptyView)
        // Scoped to this fragment, so this page's LiveData is separate from the rank page's, even
        // though both pages use MainViewModel2.
        viewModel = ViewModelProvider(this)[MainViewModel2::class.java]
        val request = RxRequest(
            VideoCallBridge.service.fetchHistory(EmptyFormBody.emptyBody),
            viewModel.luckyHistoryLiveData
        )
        request.callbacks.attach(null, ConfirmTrueCallback(viewModel))
        // The scope passed is viewModelScope, which is tied to the ViewModel's lifetime rather
        // than to the view's.
        RequestChain.launchIn(request, viewModel.viewModelScope)
        // An empty result leaves the adapter's earlier rows in place and only switches giftState
        // to true. A non-empty result replaces the rows.
        viewModel.luckyHistoryLiveData.observe(this@LuckyGiftHistoryFragment) { list ->
            if (list.isEmpty()) {
                viewModel.giftState.value = true
            } else {
                viewModel.giftState.value = false
                adapter.setNewData(list)
            }
        }

        // True shows only the empty view and false shows only the list; a view not found in the
        // layout is skipped.
        viewModel.giftState.observe(this@LuckyGiftHistoryFragment) { empty ->
            if (empty) {
                historyList?.let { ViewUtils.makeGone(it) }
                emptyView?.let { ViewUtils.makeVisible(it) }
            } else {
                historyList?.let { ViewUtils.makeVisible(it) }
                emptyView?.let { ViewUtils.makeGone(it) }
            }
        }
    }

    override fun initData() {
        historyList?.layoutManager = LinearLayoutManager(activity)
        historyList?.adapter = adapter
        // The header goes in after the list has its adapter, and it sits above the rows that the
        // observer supplies.
        adapter.addHeaderView(headerView, -1)
    }

    companion object {
        /** The page's starting state, which the gift rank dialog reads as it makes the page. GUESS: 0, no file sets it. */
        const val DEFAULT_STATE = 0
    }
}
