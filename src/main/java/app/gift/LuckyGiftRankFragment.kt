/*
 * Fetches the lucky gift ranking when the view is built and shows it in a list, or in an
 * empty-state view when the result is empty. Data follows the same path as on the history page:
 * LiveData, then giftState, then visibility. This page launches its request directly and hands it
 * to LoadingDialogHelper. Its adapter gets a LiveRoomOpener for avatar taps.
 */
package app.gift

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gift.ui.LuckyRankAdapter
import app.chat.BaseFragment
import app.videocall.bridge.VideoCallBridge
import chat.beltevik.videocall.R
import app.network.form.EmptyFormBody
import kotlinx.coroutines.CoroutineStart
import lifecycle.RxRequest
import app.main2.MainViewModel2
import app.main2.SuccessTrueCallback
import app.misc.LoadingDialogHelper
import app.misc.ViewUtils

class LuckyGiftRankFragment : BaseFragment() {

    private var emptyView: ViewGroup? = null
    private var rankList: RecyclerView? = null
    /**
     * Created on first use, which also sets onAvatarClick once, bound to this fragment.
     */
    private val adapter: LuckyRankAdapter by lazy {
        LuckyRankAdapter().apply {
            onAvatarClick = LiveRoomOpener(this@LuckyGiftRankFragment)
        }
    }
    private lateinit var viewModel: MainViewModel2

    override fun getLayoutId(): Int {
        return R.layout.fragment_lucky_gift_rank
    }

    override fun initView() {
        emptyView = rootView?.findViewById(R.id.emptyView)
        rankList = rootView?.findViewById(R.id.rvGiftRankList)
        viewModel = ViewModelProvider(this)[MainViewModel2::class.java]
        val request = RxRequest(
            VideoCallBridge.service.fetchRank(EmptyFormBody.emptyBody),
            viewModel.luckyRankLiveData
        )
        request.callbacks.attach(null, SuccessTrueCallback(viewModel))
        // Started with CoroutineStart.DEFAULT in viewModelScope, so it is scheduled at once and
        // tied to the ViewModel's lifetime.
        request.launch(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        LoadingDialogHelper.register(request)
        // An empty result keeps any rows the adapter already holds and only switches giftState to
        // true.
        viewModel.luckyRankLiveData.observe(this@LuckyGiftRankFragment) { list ->
            if (list.isEmpty()) {
                viewModel.giftState.value = true
            } else {
                viewModel.giftState.value = false
                adapter.setNewData(list)
            }
        }
        // True hides the list and shows the empty view, and false does the reverse; null views are
        // skipped.
        viewModel.giftState.observe(this@LuckyGiftRankFragment) { empty ->
            if (empty) {
                rankList?.let { ViewUtils.makeGone(it) }
                emptyView?.let { ViewUtils.makeVisible(it) }
            } else {
                rankList?.let { ViewUtils.makeVisible(it) }
                emptyView?.let { ViewUtils.makeGone(it) }
            }
        }
    }

    override fun initData() {
        // Only wires up the list here; the rows arrive later through the observer set up in
        // initView.
        rankList?.layoutManager = LinearLayoutManager(activity)
        rankList?.adapter = adapter
    }

    companion object {
        /** The page's starting state, which the gift rank dialog reads as it makes the page. GUESS: 0, no file sets it. */
        const val DEFAULT_STATE = 0
    }
}
