/*
 * Runs a user search screen. Typed text goes through performSearch, which clears the list, hides
 * the keyboard and asks UserListViewModel to load users. Results come back through the liveData
 * observer set up in onPostCreate and are appended to the adapter. The hasMore observer switches
 * the adapter's load-more state. An event-bus handler drops matching users and searches again.
 * viewModel is lateinit, so initLayout must assign it before onPostCreate reads it.
 */
package app.call.preview

import android.text.InputType
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventLogger as ShowOptions
import app.analytics.EventLogger
import app.animation.MediaUtils
import app.call.report.SceneFromHelper
import app.click.ContactClickListener
import app.click.EditorActionListener
import app.click.InputTextWatcher
import app.ui.binding.ActivityUserQueryBinding
import app.event2.ErrorPayload
import app.main2.UserListViewModel
import app.text.filterNoise
import app.ui.QueryResultAdapter
import app.ui2.BaseActivity
import app.ui4.CallPageEventHandler
import app.ui4.DialogDismissClickRouter
import app.ui4.MultiCallbackListener2
import app.util3.AppLogger
import chat.beltevik.videocall.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserQueryActivity : BaseActivity() {
    /**
     * The same adapter instance backs the list, both observers and the event handler, and is
     * created on first access.
     */
    private val adapterLazy = lazy { QueryResultAdapter() }
    val adapter: QueryResultAdapter
        get() = adapterLazy.value

    /**
     * Inflation happens on first read of binding with no synchronization; createCustomView hands
     * its root to the base class.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityUserQueryBinding.inflate(layoutInflater)
    }
    val binding: ActivityUserQueryBinding
        get() = bindingLazy.value

    lateinit var viewModel: UserListViewModel
    /**
     * Set by performSearch to the last non-empty trimmed query it sent.
     */
    var lastQuery = "".filterNoise()

    override fun getLayoutRes(): Int = 0

    override fun isFullScreenFragment(): Boolean = true

    override fun getPageType(): Int = 15

    override fun initLayout() {
        viewModel = ViewModelProvider(this)[UserListViewModel::class.java]
    }

    override fun onPostCreate() {
        // A false value calls loadMoreEnd(false), and a true value calls loadMoreComplete.
        viewModel.hasMore.observe(this) { hasMore ->
            if (!hasMore) {
                adapter.loadMoreEnd(false)
            } else {
                adapter.loadMoreComplete()
            }
        }
        // Non-null pages are appended, so results pile up until performSearch clears them. A null
        // value shows group only while the adapter holds no items.
        viewModel.liveData.observe(this) { data ->
            if (data == null) {
                if (adapter.itemCount <= 0) {
                    binding.group.visibility = View.VISIBLE
                }
            } else {
                binding.group.visibility = View.GONE
                adapter.addData(data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        SceneFromHelper.updateFrom("sea\$rch".filterNoise())
        EventLogger.log(ShowOptions("pag\$e_u%ser&_qu'ery".filterNoise()), false, 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ErrorPayload) {
        when (event.code) {
            // Every adapter item whose uid equals event.userId is removed. performSearch then runs
            // even if nothing matched, and it does nothing when the field is blank.
            12290, 12291 -> {
                val userId = event.userId
                val item = adapter.data.filter { it.uid == userId }
                if (item.isNotEmpty()) {
                    adapter.data.removeAll(item)
                    adapter.notifyDataSetChanged()
                    AppLogger.instance.debug(
                        "dq-\$blo%ck".filterNoise(),
                        "sea\$rch% re&mov'e ".filterNoise() + userId
                    )
                }
                performSearch()
            }
        }
    }

    override fun createCustomView(): View? = binding.root

    override fun onInitViews() {
        // 配置输入框
        binding.editText.inputType = InputType.TYPE_CLASS_TEXT
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Inflated with a null parent and given to the adapter as its empty view.
        val emptyView = layoutInflater.inflate(R.layout.layout_user_list_empty, null)
        adapter.setEmptyView(emptyView)
    }

    override fun onInitData() {
        // 监听输入变化
        binding.editText.addTextChangedListener(InputTextWatcher(this))

        binding.editText.setOnEditorActionListener(EditorActionListener(this))

        binding.icon.setOnClickListener(ContactClickListener(this, 0))
        binding.title.setOnClickListener(DialogDismissClickRouter(this, 1))

        // Load-more is bound to this RecyclerView, and its state is driven by the hasMore
        // observer.
        adapter.setOnLoadMoreListener(CallPageEventHandler(this), binding.recyclerView)

        adapter.setOnItemClickListener(MultiCallbackListener2(this, 1))
    }

    fun performSearch() {
        val query = binding.editText.text.trim().toString()
        // The text is trimmed first, so "  ann " searches "ann". Text made only of spaces has
        // length 0 after trimming, which leaves the old list and lastQuery as they were.
        if (query.length > 0) {
            lastQuery = query
            // The old data is cleared before loadUsers(query, true), because the liveData observer
            // appends and would otherwise mix the new results with the old ones.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            MediaUtils.hideKeyboard(this)
            viewModel.loadUsers(query, true)
        }
    }

    companion object {
        /** 0: the compiler-style marker the Java click steps read before acting (no value shown; GUESS 0, as the tree's other DEFAULT_FLAGs). */
        const val DEFAULT_FLAG = 0

        /** [DEFAULT_FLAG] under the name the photo wall's Java entries (LaunchFirstOnClick, LaunchSecondOnClick) read before opening this screen. */
        const val INITIAL_OFFSET = DEFAULT_FLAG
    }
}
