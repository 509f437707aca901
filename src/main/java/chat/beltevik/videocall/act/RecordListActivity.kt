/*
 * Shows a paged list of records in a RecyclerView, with pull-to-refresh, load-more and an empty
 * view, all driven by a RecordListViewModel. User gestures call the view model's reload and
 * load-more methods, and its LiveData streams feed results and errors back to the adapter and the
 * refresh spinner. The view model and adapter are nullable and are used through !!, so
 * initViewModel and initViews must run before bindListeners and observeViewModel.
 */
package chat.beltevik.videocall.act

import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.RecordListAdapter
import base.BaseActivity
import chat.beltevik.videocall.R
import core.AppContext
import databinding.RecordListBinding
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import records.RecordListViewModel
import titlebar.ToolbarBinding
import titlebar.bindToolbar

class RecordListActivity: BaseActivity(){

    private var viewModel: RecordListViewModel? = null
    private val loadingDialog: Dialog by lazy { sp_2.n7(this, false, 14) }
    val binding: RecordListBinding by lazy(LazyThreadSafetyMode.NONE) {
        RecordListBinding.inflate(layoutInflater)
    }
    private val emptyBinding: ToolbarBinding by bindToolbar { binding.emptyLayout }
    private var adapter: RecordListAdapter? = null

    override fun observeViewModel() {
        // A refresh replaces the whole list, and hasMore decides whether paging continues or ends.
        viewModel!!.refreshData.observe(this) {
            binding.refreshLayout.isRefreshing = false
            adapter!!.setNewData(it.list)
            if (it.hasMore) adapter!!.loadMoreComplete() else adapter!!.loadMoreEnd(false)
        }
        viewModel!!.listData.observe(this) {
            loadingDialog.dismiss()
            // A failed result only dismisses the dialog and keeps the current list.
            if (it.isSuccess) adapter!!.setNewData(it.data)
        }
        viewModel!!.errorData.observe(this) {
            val message = it.errMsg
            // The message and context are read before the coroutine starts, so the toast does not
            // depend on the observed object.
            val application = AppContext.application
            // Show the error message on the main thread
            GlobalScope.launch(Dispatchers.Main) { Toast.makeText(application, message, Toast.LENGTH_SHORT).show() }
            // A refresh failure stops the spinner, and any other failure marks the adapter's
            // load-more as failed.
            if (it.isRefresh) {
                binding.refreshLayout.isRefreshing = false
            } else {
                adapter!!.loadMoreFail()
            }
        }
        // The first load starts 200 ms after the observers are attached, through the same path as
        // pull-to-refresh.
        binding.refreshLayout.postDelayed({ onRefresh() }, 200)
    }

    override fun getContentView(): View {
        return binding.rootLayout
    }

    override fun getLayoutId(): Int = 0

    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(RecordListViewModel::class.java)
    }

    override fun bindListeners() {
        emptyBinding.actionView?.setOnClickListener { onRefresh() }
        // Load-more is registered through two adapter setters, and both call onLoadMore.
        adapter!!.setLoadMoreListener { onLoadMore() }
        adapter!!.setOnLoadMoreListener({ onLoadMore() }, binding.recyclerView)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        viewModel!!.onReload()
    }

    private fun onLoadMore() {
        viewModel!!.onLoadMore()
    }

    override fun initViews() {
        emptyBinding.emptyText?.setText(R.string.rqp)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Removing the animator turns off change animations when the data is replaced.
        binding.recyclerView.itemAnimator = null
        adapter = RecordListAdapter()
        adapter!!.emptyView = layoutInflater.inflate(R.layout.l_y, null)
        binding.recyclerView.adapter = adapter
    }
}
