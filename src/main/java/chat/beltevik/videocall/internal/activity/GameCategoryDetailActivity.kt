/*
 * Shows a two-column grid of games for one group. The group id and title come from the intent
 * extras written by start. loadPage fetches one page from AccountHolder.ofMine on the IO
 * dispatcher using the shared offset field. It then either replaces the adapter's data (offset 0)
 * or appends to it on the main thread, and stores the returned offset for the next call. The first
 * load runs from onPostCreate, and the load-more listener is attached in onInitViews. Failures
 * other than cancellation show a toast, and each onResume reports a view event carrying the group
 * title.
 */
package chat.beltevik.videocall.internal.activity

import accountlookup.AccountHolder
import app.ixrevio.ActionDispatcher
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseActivity
import chat.beltevik.videocall.R
import com.beltevik.lib.scommon.Page
import analytics.params.EventParams
import app.ui.GameCategoryDetailAdapter
import app.liveroom.GameRankViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.EventLogger
import app.paging2.Failure
import app.paging2.Success
import reporting.EventReporter
import strings.StringDecoder
import app.call.ui.CallbackDispatcher
import app.util3.ResourceUtils
import app.util3.ToastUtils
import util.throttledClick

class GameCategoryDetailActivity : BaseActivity() {
    private lateinit var titleView: TextView
    private lateinit var backButton: ImageView
    private lateinit var recyclerView: RecyclerView
    lateinit var viewModel: GameRankViewModel

    /**
     * Read lazily from the extras written by start. Either value is null when the caller passed
     * null or the extra is absent.
     */
    private val groupId by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(StringDecoder.decode("gro\$up_%id"))
    }
    private val groupTitle by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(StringDecoder.decode("gro\$up_%tit&le"))
    }

    private val adapter: GameCategoryDetailAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GameCategoryDetailAdapter()
    }

    /**
     * Position of the next page to request. 0 means the next load replaces the list instead of
     * appending to it.
     */
    private var offset = 0L

    override fun initLayout() {
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[GameRankViewModel::class.java]
    }

    override fun onPostCreate() {
        loadPage()
    }

    /**
     * offset is read before the request and written only after the main-thread update returns, so
     * the replace-or-append choice uses the offset of this request. Example: the first call with 0
     * sets new data, and the server's page offset 20 makes the next call append. A response
     * without page info resets offset to 0, so the following load replaces the list again.
     */
    fun loadPage() {
        val page = Page(offset = offset)
        lifecycleScope.launch(Dispatchers.IO) {
            val result = AccountHolder.ofMine.load(groupId ?: StringDecoder.decode(""), page)
            if (result is Success) {
                val groupScreens = result.value
                withContext(Dispatchers.Main) {
                    if (offset != 0L) {
                        // ret is null when the page carries no game list, and in that case
                        // load-more is ended instead of being marked complete.
                        val ret = groupScreens.lobbyList?.gameInfo?.let {
                            adapter.appendItems(ArrayList(it))
                            adapter.loadMoreComplete()
                        }
                        if (ret == null) {
                            adapter.loadMoreEnd(false)
                        }
                    } else {
                        // On the first page a missing game list passes null to setNewData.
                        adapter.setNewData(groupScreens.lobbyList?.gameInfo?.let {
                            ArrayList(it)
                        })
                        adapter.loadMoreComplete()
                    }
                }
                offset = groupScreens.page?.offset ?: 0L
            }

            // Cancellation, such as lifecycleScope being cancelled on destroy, is not reported as
            // a network error.
            if (result is Failure && result.cause !is CancellationException) {
                ToastUtils.showShortText(ResourceUtils.getStringById(R.string.network_err))
            }
        }

    }

    override fun isFullScreenFragment(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_game_category_detail
    }

    override fun onResume() {
        super.onResume()

        val action = StringDecoder.decode("sho\$w")
        // toString on a null title yields the text "null", so the event always gets a group name.
        val groupName = groupTitle.toString()
        val event = EventLogger(StringDecoder.decode("gam\$e_l%obb&y_v'iew(_al)l"))
        EventParams.putTwo("eve\$nt_%act&ion", event, action, "gro\$up_%nam&e", groupName)
        EventReporter.report(event, false, 3)

    }

    override fun onInitViews() {
        titleView = findViewById(R.id.tvCommonTitle)
        backButton = findViewById(R.id.ivCommonBack)

        titleView.text = groupTitle
        recyclerView = findViewById(R.id.rvCategoryList)
        // Two columns per row.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = adapter
        adapter.setLoadMoreListener(CallbackDispatcher(this, 2), recyclerView)
        backButton.throttledClick {
            finish()
        }
        adapter.actionDispatcher = ActionDispatcher(this)
    }

    companion object {
        /** The offset of the first page (read by the load-more listener). */
        const val DEFAULT_OFFSET = 0

        /**
         * The extras are written under the same decoded keys that groupId and groupTitle read, so
         * the keys in both places must stay identical.
         */
        fun start(context: Context, groupId: String?, groupTitle: String?) {
            context.startActivity(
                Intent(context, GameCategoryDetailActivity::class.java)
                    .putExtra(StringDecoder.decode("gro\$up_%id"), groupId)
                    .putExtra(StringDecoder.decode("gro\$up_%tit&le"), groupTitle)
            )
        }

    }

}
