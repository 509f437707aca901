/*
 * Searches users through two input flows. An IME search on searchInput sends the trimmed query as
 * a RequestTask bound to the view model's results, which refill searchAdapter and swap emptyView
 * and resultList. Any editor action on searchEdit calls doSearch, which empties adapter and
 * requests a first page. Pages then arrive through liveData and are appended, hasMore stops or
 * rearms paging, and load-more requests reuse the stored searchKeyword. A ProfileEvent with code
 * 12290 or 12291 removes rows whose uid matches and reruns doSearch.
 */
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

import android.content.Context
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import api.ApiClient
import app.StringDecoder as AppStringDecoder
import kotlin.jvm.internal.e8_2
import kotlinx.coroutines.CoroutineStart
import observers.QueryEventObserver
import observers.QueryResultObserver
import request.RequestTask
import search.SearchAdapter
import user.UserSource
import util.ExposureTracker
import util.RequestBinder

class SearchActivity : BaseActivity() {

    lateinit var searchViewModel: SearchViewModel
    /**
     * Default synchronized lazy with SearchAdapterFactory as its initializer, so there is one
     * SearchUserAdapter per activity, built on the first read of adapter.
     */
    val adapterLazy: Lazy<SearchUserAdapter> = lazy(SearchAdapterFactory)
    val adapter get() = adapterLazy.value
    /**
     * Set only by doSearch, to a non-empty trimmed keyword; load-more reuses it, so later pages
     * follow the query that started the list, not text typed since.
     */
    var searchKeyword = StringDecoder.decode("")

    val bindingLazy: Lazy<SearchBinding> = lazy(LazyThreadSafetyMode.NONE) { SearchBinding.inflate(layoutInflater) }
    val binding get() = bindingLazy.value

    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter(this)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // On finger lift, a focused view that the touch falls outside of (per isTouchOutside)
        // causes the keyboard to be hidden; every event still goes to super.
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            currentFocus?.also { focusedView ->
                if (ExposureTracker.isTouchOutside(event, focusedView)) AppStringDecoder.hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun layoutId(): Int = 0

    override fun initViews() {}

    override fun initListeners() {
        binding.backButton.setOnClickListener { finish() }
        binding.clearButton.setOnClickListener { binding.searchInput.setText(AppStringDecoder.decode("")) }
        binding.searchInput.run {
            // Only IME_ACTION_SEARCH is consumed; other actions return false and get default
            // handling. A query that is blank after trimming only hides the keyboard.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppStringDecoder.hideKeyboard(this@SearchActivity)
                    val query = binding.searchInput.text.trim().toString()
                    if (!query.isBlank()) {
                        val viewModel = searchViewModel
                        // The task links the search call to viewModel.results and runs in the view
                        // model's scope; its event and result LiveData are observed with this
                        // activity as owner, each tagged with the query.
                        val task = RequestTask(ApiClient.service().search(query), viewModel.results)
                        task.launch(AppStringDecoder.scopeOf(viewModel), CoroutineStart.DEFAULT)
                        task.event.observe(this@SearchActivity, QueryEventObserver(query))
                        task.result.observe(this@SearchActivity, QueryResultObserver(this@SearchActivity, query))
                        RequestBinder.bind(task, this@SearchActivity)
                    }
                    return@setOnEditorActionListener true
                }
                false
            }
        }
        // A position beyond the current results gives null from getOrNull, and the click is
        // ignored; a missing uid falls back to a decoded constant.
        searchAdapter.onItemClick = { _, position ->
            searchViewModel.results.value?.getOrNull(position)?.also { newUserInfo ->
                e8_2.m4(
                    this@SearchActivity,
                    newUserInfo.uid ?: AppStringDecoder.decode(""),
                    UserSource.Search
                )
            }
        }
        searchViewModel.results.observe(this) { resultList ->
            searchAdapter.setItems(resultList)
            // Example: an empty list shows emptyView and hides resultList, and any non-empty list
            // does the reverse, after setItems has already replaced the rows.
            if (resultList.isEmpty()) {
                ExposureTracker.show(binding.emptyView)
                ExposureTracker.hide(binding.resultList)
            } else {
                ExposureTracker.hide(binding.emptyView)
                ExposureTracker.show(binding.resultList)
            }
        }
    }

    override fun getLayoutId() = 0

    override fun getPageSize() = 15

    override fun initData() {
        binding.searchEdit.inputType = android.text.InputType.TYPE_CLASS_TEXT
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(layoutInflater.inflate(R.layout.l_y, null))
        // Runs 100 ms later through handler, so focus and the implicit keyboard request happen
        // after initData returns.
        handler.postDelayed({
            binding.searchInput.requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
        }, 100L)
    }

    override fun initView() {
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun observeData() {
        // When hasMore is false, loadMoreEnd(false) ends paging; when it is true, the current load
        // is completed so another page can be requested.
        searchViewModel.hasMore.observe(this, SearchObserverAdapter { hasMore: Boolean ->
            if (!hasMore) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete()
            }
        })
        // A null list leaves the current rows and shows emptyView only when the adapter has none.
        // A non-null list, even an empty one, hides emptyView and is appended with addData rather
        // than replacing earlier pages.
        searchViewModel.liveData.observe(this, SearchObserverAdapter { userList: List<UserInfo>? ->
            if (userList == null) {
                if (adapter.itemCount <= 0) {
                    binding.emptyView.visibility = View.VISIBLE
                }
                return@SearchObserverAdapter
            }
            binding.emptyView.visibility = View.GONE
            adapter.addData(userList)
        })

    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only on first open.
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
                // Whitespace-only text counts as empty, so "  " hides the clear button.
                editable?.let {
                    // 文本为空时隐藏清除按钮
                    binding.clearButton.visibility = if (it.trim().toString().isEmpty()) View.INVISIBLE else View.VISIBLE
                }
            }
        });

        // 设置搜索框的回车键监听
        binding.searchEdit.setOnEditorActionListener { _, _, _ ->
            doSearch()
            true
        }

        // 设置清除按钮点击事件
        binding.clearButton.setOnClickListener {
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
        // Only codes 12290 and 12291 are handled. Matches are gathered first and removed
        // afterward, since removing inside forEach would change the list being iterated. doSearch
        // then runs even when nothing matched, and reloads from scratch if searchEdit holds a
        // keyword.
        when (event.code) {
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
     * A keyword that is empty after trimming does nothing, so the old rows and searchKeyword stay.
     * Otherwise the rows are cleared and notified before search(keyword, true), so the first page
     * from liveData is appended to an empty list.
     */
    fun doSearch() {
        // 获取搜索关键词
        val keyword = binding.searchEdit.text.trim().toString()
        if (keyword.isNotEmpty()) {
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
