package chat.beltevik.videocall.act

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import api.ApiClient
import app.StringDecoder
import base.BaseActivity
import chat.beltevik.videocall.R
import databinding.SearchBinding
import kotlin.jvm.internal.e8_2
import kotlinx.coroutines.CoroutineStart
import observers.QueryEventObserver
import observers.QueryResultObserver
import request.RequestTask
import search.SearchAdapter
import user.UserSource
import util.ExposureTracker
import util.RequestBinder
import viewmodel.SearchViewModel

class SearchActivity : BaseActivity() {
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter(this)
    }

    /**
     * Only touched on the main thread, so no lazy locking is needed.
     */
    private val binding: SearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate(layoutInflater, R.layout.mc2, null, false)
    }

    /**
     * On finger lift outside the focused view, the keyboard is hidden. The event is still passed
     * to super, so the tap also reaches its target.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            currentFocus?.also { focusedView ->
                if (ExposureTracker.isTouchOutside(event, focusedView)) StringDecoder.hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun getRootView(): View = binding.rootLayout

    override fun layoutId(): Int = 0

    override fun initViews() {}

    override fun initListeners() {
        binding.backButton.setOnClickListener { finish() }
        binding.clearButton.setOnClickListener { binding.searchInput.setText(StringDecoder.decode("")) }
        binding.searchInput.run {
            // Only the search key is consumed. Other IME actions return false and keep their
            // default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    StringDecoder.hideKeyboard(this@SearchActivity)
                    val query = binding.searchInput.text.trim().toString()
                    // A blank query sends nothing but still consumes the key, after hiding the
                    // keyboard.
                    if (!query.isBlank()) {
                        val viewModel = searchViewModel
                        // Each search starts a new task that writes into the shared results
                        // LiveData, which the observer below renders. Its event and result
                        // observers are bound to this activity's lifecycle.
                        val task = RequestTask(ApiClient.service().search(query), viewModel.results)
                        task.launch(StringDecoder.scopeOf(viewModel), CoroutineStart.DEFAULT)
                        task.event.observe(this@SearchActivity, QueryEventObserver(query))
                        task.result.observe(this@SearchActivity, QueryResultObserver(this@SearchActivity, query))
                        RequestBinder.bind(task, this@SearchActivity)
                    }
                    return@setOnEditorActionListener true
                }
                false
            }
        }
        // Positions index the current results list. getOrNull ignores clicks that arrive after the
        // list has shrunk.
        searchAdapter.onItemClick = { _, position ->
            searchViewModel.results.value?.getOrNull(position)?.also { newUserInfo ->
                e8_2.m4(
                    this@SearchActivity,
                    newUserInfo.uid ?: StringDecoder.decode(""),
                    UserSource.Search
                )
            }
        }
        // Exactly one of the empty view and the list is visible at a time.
        searchViewModel.results.observe(this) { resultList ->
            searchAdapter.setItems(resultList)
            if (resultList.isEmpty()) {
                ExposureTracker.show(binding.emptyView)
                ExposureTracker.hide(binding.resultList)
            } else {
                ExposureTracker.hide(binding.emptyView)
                ExposureTracker.show(binding.resultList)
            }
        }
    }

    override fun initData() {
        // The short delay lets the input get attached and focused first; showSoftInput on an
        // unfocused view may not open the keyboard.
        handler.postDelayed({
            binding.searchInput.requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
        }, 100L)
    }
}
