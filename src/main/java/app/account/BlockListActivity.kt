/*
 * Shows a paged, pull-to-refresh list of blocked users backed by BlockListRepository. initLayout
 * obtains the repository, onInitViews builds the RecyclerView, adapter and empty view, and
 * onInitData wires the back, item-click, load-more and refresh listeners. onPostCreate subscribes
 * to three LiveData streams and posts a SwitchRunnable 200 ms later. Page results update the list
 * and load-more state, blockListData results dismiss the loading dialog, and failures show a toast
 * and stop the matching indicator. adapter is lateinit and assigned in onInitViews, so an observer
 * or listener running before that would throw.
 */
package app.account

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.call.ui2.lazyBinding
import app.chatroom.CallUiHelper
import app.main2.BlockListRepository
import app.ui.BlockListAdapter
import app.ui.binding.BlockListBinding
import app.ui2.BaseActivity
import app.ui4.CallPageEventHandler
import app.ui4.DialogDismissClickRouter
import app.ui4.MultiCallbackListener2
import app.ui4.MultiPurposeCallback
import app.ui4.SwitchRunnable
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.beltevik.videocall.lib_commons.model.RequestFailInfo
import chat.beltevik.videocall.lib_commons.model.ResponseWrapper

/**
 * 黑名单列表
 */
class BlockListActivity : BaseActivity() {
    lateinit var viewModel: BlockListRepository

    /**
     * Built once on first access; the only use shown is the dismiss in the blockListData observer.
     */
    private val loadingDialog by lazy {
        CallUiHelper.showLoadingDialog(this, false, 62)
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) { BlockListBinding.inflate(layoutInflater) }
    private val toolbarBinding by lazyBinding { binding.titleText }
    private lateinit var adapter: BlockListAdapter

    override fun initLayout() {
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(BlockListRepository::class.java)
    }

    override fun onPostCreate() {
        viewModel.liveData.observe(this, FunctionalObserver {
            // Unchecked cast: any other emitted type throws ClassCastException here.
            val info = it as RefreshInfo
            // The spinner is stopped for every page result, whether or not more pages exist.
            binding.refreshLayout.isRefreshing = false
            adapter.setNewData(info.list)
            // hasMore picks the footer state: loadMoreComplete lets another page be requested,
            // while loadMoreEnd(false) stops further load-more calls.
            if (info.hasMore) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd(false)
            }
        })
        viewModel.blockListData.observe(
            this, FunctionalObserver {
                val info = it as ResponseWrapper<*>
                loadingDialog.dismiss()
                // A failed response leaves the list unchanged, though the dialog is still
                // dismissed.
                if (info.isSuccess) {
                    adapter.setNewData(info.data as List<Nothing>?)
                }
            })
        viewModel.requestFailData.observe(
            this, FunctionalObserver {
                val info = it as RequestFailInfo
                ToastUtils.showShortText(info.errMsg)
                // isRefresh tells which request failed: a refresh failure stops the spinner, a
                // load-more failure marks the footer failed.
                if (info.isRefresh) {
                    binding.refreshLayout.isRefreshing = false
                } else {
                    adapter.let {
                        // Only calls loadMoreFail when a load-more footer view is present.
                        if (it.getLoadMoreViewCount() != 0) {
                            it.loadMoreFail()
                        }
                    }
                }
            })
        // Triggers the first load 200 ms later through the refresh layout's message queue, after
        // the observers above are attached.
        binding.refreshLayout.postDelayed(SwitchRunnable(this, 0), 200)
    }

    override fun isFullScreenFragment(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return 0 //使用自定义view
    }

    override fun createCustomView(): View? {
        return binding.root
    }

    override fun onInitViews() {
        toolbarBinding.titleView?.setText(R.string.block_list)
        binding.recyclerView.layoutManager = LinearLayoutManager(/* context = */ this);
        // A null animator disables item change animations when the list is replaced.
        binding.recyclerView.itemAnimator = null
        adapter = BlockListAdapter()
        val emptyView =
            layoutInflater.inflate(R.layout.layout_user_list_empty, null)
        adapter.setEmptyView(emptyView)
        binding.recyclerView.adapter = adapter
    }

    override fun onInitData() {
        toolbarBinding.backIcon?.setOnClickListener(DialogDismissClickRouter(this, 0))
        adapter.setOnItemClickListener(CallPageEventHandler(this))
        adapter.setOnLoadMoreListener(
            MultiCallbackListener2(this, 0),
            binding.recyclerView
        )
        binding.refreshLayout.setOnRefreshListener(
            MultiPurposeCallback(
                this,
                1
            )
        )
    }

    companion object {
        /** The marker the Java back click (DialogDismissClickRouter) reads before acting; GUESS 0, as UserQueryActivity's. */
        const val DEFAULT_FLAG = 0
    }
}
