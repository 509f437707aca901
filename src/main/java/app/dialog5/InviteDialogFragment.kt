/*
 * A full-screen dialog that shows a paged list of invitation entries using Paging 3.
 * InviteLauncher adds it under a fixed tag and passes the caller's origin as an argument.
 * initViews reads that origin into source, builds the adapter and ties the adapter's load states
 * to the swipe indicator and the state text. onActivityReady then collects a Pager whose
 * InvitePagingSource calls the service and feeds pages to the adapter. That collection needs the
 * adapter that initViews assigns.
 */
package app.dialog5

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.achieve.InviteAdapter
import app.analytics2.AnalyticsReporter
import app.anim.DisplayInfo
import app.intimacy2.IntimacyService
import app.intimacy2.service
import app.misc.ViewUtils
import app.paging2.Failure
import app.paging2.PageInfo2
import app.paging2.Success
import app.text.StringDecoder
import app.ui2.BaseDialogFragment2
import app.util3.ClickUtils
import intimacy.IntimacyScene as IntimacyBizType
import intimacy.IntimacyDetail
import intimacy.ListIntimacyResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import chat.beltevik.videocall.R

class InviteDialogFragment : BaseDialogFragment2() {
    private lateinit var adapter: InviteAdapter
    private lateinit var topView: View
    private lateinit var lnLayout: LinearLayout
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var stateText: TextView
    /**
     * Default origin, used until initViews reads the arguments. It is passed to every analytics
     * call and to each paging source.
     */
    internal var source: String = StringDecoder.decode("ban\$ner")

    object InviteLauncher {
        fun show(activity: FragmentActivity, from: String) {
            val manager = activity.supportFragmentManager
            val transaction = manager.beginTransaction()
            // Removing the fragment under the same tag in the same transaction means this launcher
            // leaves at most one such dialog attached.
            manager.findFragmentByTag(StringDecoder.decode("xhs\$-Ro%omI&nvi'teD(ial)og"))?.let(transaction::remove)
            val dialog = InviteDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("key\$_fr%om"), from)
                }
            }
            // Container id 0 attaches the fragment without placing its view in a layout, and the
            // dialog window shows it instead. commitAllowingStateLoss lets this commit even after
            // the activity has saved its state.
            transaction.add(0, dialog, StringDecoder.decode("xhs\$-Ro%omI&nvi'teD(ial)og"))
            transaction.commitAllowingStateLoss()
        }
    }

    override fun getLayoutResId() = R.layout.dialog_room_invite

    override fun onActivityReady() {
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
                // The factory runs again after each invalidation, such as adapter.refresh(). Each
                // new source starts with cursor 0.
                InvitePagingSource(service, source)
            }.flow.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    override fun initViews() {
        rootView?.let {
            lnLayout = it.findViewById(R.id.ln_layout)
            recyclerView = it.findViewById(R.id.listView)
            swipeRefresh = it.findViewById(R.id.swipeView)
            stateText = it.findViewById(R.id.tvState)
            topView = it.findViewById(R.id.view_top)
        }
        context?.let {
            source = arguments?.getString(StringDecoder.decode("key\$_fr%om")) ?: StringDecoder.decode("ban\$ner")
            AnalyticsReporter.reportIntimacyInvitation(
                StringDecoder.decode("sho\$w_p%op_&up"),
                null, null, source, 6
            )
            adapter = InviteAdapter(it, source) { userInfo ->
                lifecycleScope.launch(Dispatchers.Main, block = FetchUserInfoCoroutine(userInfo, null) as suspend CoroutineScope.() -> Unit)
            }
            // Forces the root container to the full screen width and height, matching the
            // MATCH_PARENT window set in onCreateDialog.
            ViewUtils.setSize(lnLayout, DisplayInfo.screenWidth, DisplayInfo.screenHeight)
            recyclerView.adapter = adapter
            swipeRefresh.setOnRefreshListener {
                adapter.refresh()
            }

            // Example: if refresh is NotLoading, append has reached its end and itemCount is 0,
            // the list is hidden and the no-user text appears. A refresh Error shows network_err
            // instead. While refresh is Loading, only the spinner changes.
            adapter.addLoadStateListener {
                val shouldLoading = it.refresh is LoadState.Loading
                swipeRefresh.isRefreshing = shouldLoading
                val shouldEmpty = (it.refresh is LoadState.NotLoading) && it.append.endOfPaginationReached && adapter.itemCount == 0
                val shouldError = it.refresh is LoadState.Error
                val isDone = shouldEmpty || shouldError
                stateText.visibility = if (isDone) View.VISIBLE else View.GONE
                recyclerView.visibility = if (isDone) View.GONE else View.VISIBLE
                stateText.setText(if (shouldError) R.string.network_err else R.string.xml_text_no_user)
            }
        }

    }

    override fun initData() {
        // The throttled listener keeps repeated taps from logging several close events before the
        // dismiss takes effect.
        ClickUtils.setThrottledClickListener(topView) {
            val item = StringDecoder.decode("clo\$se")
            AnalyticsReporter.reportIntimacyInvitation(item, null, null, source, 6)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            // A transparent background plus MATCH_PARENT lets the layout's own views draw the
            // whole screen, with no default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    class InvitePagingSource(
        private val api: IntimacyService,
        val source: String
    ) : PagingSource<Int, IntimacyDetail>() {
        /**
         * Kept between loads of one source instance. Each successful response replaces it, and the
         * next request is sent with it.
         */
        private var cursor: Long = 0L

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IntimacyDetail> {
            // A null key means the initial load, so the count starts at 1. It only selects the
            // analytics call and builds nextKey. The request itself is driven by cursor.
            val page = params.key ?: 1
            return when (val r = api.sendIntimacyMessage(
                PageInfo2(
                    cursor,
                    20L,
                    25
                ), StringDecoder.decode(""), IntimacyBizType.INVITATION
            )) {
                !is Success<*> -> LoadResult.Error((r as Failure<*>).cause) // Result2 is Success or Failure
                else -> {
                    val data = r.value as ListIntimacyResp
                    // Only the first page reports its item count, as a string. For example, 7
                    // entries gives "7", and null data gives "0".
                    if (page == 1) AnalyticsReporter.reportIntimacyInvitation(
                        StringDecoder.decode("lis\$t_s%how"),
                        (data.data?.size ?: 0).toString(),
                        null, source, 4
                    )

                    // The next request continues from page.limit. If the page info is missing, the
                    // cursor goes back to 0.
                    cursor = data.page?.limit ?: 0L
                    // prevKey null stops loading backwards. nextKey is page + 1 only while
                    // page.expired is true, so page 1 with expired true asks for key 2. Otherwise
                    // pagination ends.
                    LoadResult.Page(
                        data = data.data.orEmpty(),
                        prevKey = null,
                        nextKey = if (data.page?.expired == true) page + 1 else null
                    )
                }
            }

        }

        // Key of the page closest to the anchor position
        override fun getRefreshKey(state: PagingState<Int, IntimacyDetail>) =
            state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.let { page ->
                    page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
                }
            }
    }

}
