package chat.beltevik.videocall.act

import analytics.PageTracker

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseActivity

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo

import databinding.SearchBinding

import app.event2.ErrorPayload as ProfileEvent

import listadapter.SearchUserAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import report.TrackEvent

import strings.StringDecoder

import util.LogUtil

import viewmodel.SearchViewModel

class SearchActivity : BaseActivity() {

    lateinit var searchViewModel: SearchViewModel
    /**
     * The adapter is built once, on first use, through SearchAdapterFactory under the default
     * synchronized lazy.
     */
    val adapterLazy: Lazy<SearchUserAdapter> = lazy(SearchAdapterFactory)
    val adapter get() = adapterLazy.value
    var searchKeyword = StringDecoder.decode("")

    val bindingLazy: Lazy<SearchBinding> = lazy(LazyThreadSafetyMode.NONE) { SearchBinding.inflate(layoutInflater) }
    val binding get() = bindingLazy.value

    override fun getLayoutId() = 0

    override fun getPageSize() = 15

    override fun initData() {
        binding.searchEdit.inputType = android.text.InputType.TYPE_CLASS_TEXT
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(layoutInflater.inflate(R.layout.l_y, null))
    }

    override fun initView() {
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun observeData() {
        searchViewModel.hasMore.observe(this, SearchObserverAdapter { hasMore: Boolean ->
            if (!hasMore) {
                // Without more pages the list is marked finished; otherwise loading is re-armed
                // for the next page.
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete()
            }
        })
        searchViewModel.liveData.observe(this, SearchObserverAdapter { userList: List<UserInfo>? ->
            if (userList == null) {
                if (adapter.itemCount <= 0) {
                    binding.emptyView.visibility = View.VISIBLE
                }
                return@SearchObserverAdapter
            }
            binding.emptyView.visibility = View.GONE
            // Results are appended. doSearch clears the data before a new query.
            adapter.addData(userList)
        })

    }

    override fun onResume() {
        super.onResume()
        PageTracker.trackPage(StringDecoder.decode("sea\$rch"))
        TrackEvent(StringDecoder.decode("pag\$e_u%ser&_qu'ery")).report()
    }

    override fun getRootView(): View {
        return binding.rootLayout
    }

    override fun bindListeners() {
        // 设置搜索框的文本变化监听
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // 文本为空时隐藏清除按钮
                    binding.clearButton.visibility = if (it.trim().toString().isEmpty()) View.INVISIBLE else View.VISIBLE
                }
            }
        });

        // 设置搜索框的回车键监听
        binding.searchEdit.setOnEditorActionListener { _, _, _ ->
            doSearch()
            // Any editor action runs the search, and returning true consumes it.
            true
        }

        // 设置清除按钮点击事件
        binding.clearButton.setOnClickListener {
            // This only clears the field (the watcher then hides the button). Results and
            // searchKeyword are kept.
            binding.searchEdit.setText("")
        }

        // 设置取消按钮点击事件
        binding.cancelButton.setOnClickListener {
            finish()
        }

        // 设置加载更多
        adapter.setOnLoadMoreListener({ searchViewModel.search(searchKeyword, false) }, binding.recyclerView)
        // 设置列表点击事件
        adapter.setOnItemClickListener { _, _, _ -> }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onProfileEvent(event: ProfileEvent) {
        when (event.code) {
            // Both codes remove the rows whose uid equals event.data, then run the search again.
            12290, 12291 -> {
                val userInfoList = adapter.data
                // 找出与事件中的用户相同的条目
                val toDelete = ArrayList<UserInfo>()
                userInfoList.forEach {
                    if (it.uid == event.data) {
                        toDelete.add(it)
                    }
                }
                if (!toDelete.isEmpty()) {
                    userInfoList.removeAll(toDelete.toSet())
                    // 删除后刷新列表
                    adapter.notifyDataSetChanged()
                    LogUtil.i(StringDecoder.decode("dq-\$blo%ck"), StringDecoder.decode("sea\$rch% re&mov'e ") + event.data)
                }
                // 重新发起一次搜索
                doSearch();
            }
        }
    }

    /**
     * Blank input does nothing. Otherwise the trimmed keyword ("  cat " becomes "cat") replaces
     * the list and is searched with true, while load-more passes false.
     */
    fun doSearch() {
        // 获取搜索关键词
        val keyword = binding.searchEdit.text.trim().toString()
        if (keyword.isNotEmpty()) {
            // Stored so that load-more reuses the last searched keyword rather than the current
            // field text.
            searchKeyword = keyword
            adapter.data.clear();
            adapter.notifyDataSetChanged();
            // 隐藏软键盘
            StringDecoder.hideKeyboard(this)
            // 执行搜索
            searchViewModel.search(keyword, true)
        }
    }
}
