/*
 * Shows a swipe-to-refresh member list for one room, loaded through a StateViewModel shared with
 * the parent fragment. initViews, a swipe refresh and a CodedStatus bus event with code 4169 all
 * start a load through loadMembers, which cancels any earlier load first. The adapter's state
 * callback drives the refresh spinner and switches between the list and the state text. Tapping a
 * member opens a user dialog found through AppJoint.
 */
package app.fans

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.avatar.CyvaLiaMembersAdapter
import app.diagnostics.dpToPx
import app.diagnostics.setGone
import org.greenrobot.eventbus.Subscribe as BusSubscribe
import app.lorderio.StateViewModel
import app.evromex.CodedStatus
import app.profile2.UserDialogController
import app.text.AppUtils
import app.text.MessageFormatter
import app.ui2.BaseFragment
import chat.beltevik.videocall.R
import com.beltevik.lib.appjoint.AppJoint
import coroutines.Job2
import kotlinx.coroutines.launch as launchJob
import app.eventbus.BindEventBus
import org.greenrobot.eventbus.ThreadMode
import pager.EdgeSpacingDecoration
import paging.PageLoadState
import unnamed.ownerScope

@BindEventBus
class FanMembersFragment : BaseFragment() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Read once on first access; falls back to AppUtils.decode("") when there are no arguments or
     * the key is missing.
     */
    val roomId: String by lazy {
        arguments?.getString(AppUtils.decode("liv\$e_i%d")) ?: AppUtils.decode("")
    }

    private var emptyView: TextView? = null
    /**
     * Like the other view fields it stays null until initListeners runs, and the ?. calls
     * elsewhere do nothing before that.
     */
    @JvmField var membersList: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null

    // Shared with the parent fragment; null when there is no parent.
    val viewModel: StateViewModel? by lazy {
        parentFragment?.let {
            ViewModelProvider(
                it.viewModelStore,
                it.defaultViewModelProviderFactory,
                it.defaultViewModelCreationExtras
            )[StateViewModel::class.java]
        }
    }

    /**
     * Only the latest load is kept here, so a new load can cancel it.
     */
    private var loadJob: Job2? = null

    override fun getLayoutRes(): Int = R.layout.fragment_party_fan_members

    override fun initViews() {
        loadMembers()
    }

    override fun initData() {
        membersList?.addItemDecoration(
            EdgeSpacingDecoration(10.dpToPx(), 16.dpToPx(), 13.dpToPx(), 0, 0, 1)
        )

        membersList?.adapter = CyvaLiaMembersAdapter(context) {
            showUserDialog(it.uid)
        }.apply {
            setStateCallback { state ->
                swipeRefresh?.isRefreshing = state.state is PageLoadState.Loading
                val isError = state.state is PageLoadState.Error
                val isEmpty = state.state is PageLoadState.Empty
                // For example, Empty with hasMore true and no items gives emptyAndLoading true, so
                // showList is false; Empty with hasMore false gives showList true.
                val emptyAndLoading = isEmpty && state.paging.hasMore && itemCount == 0
                // showList is false on an error, or when the refresh is done, the last page has
                // come (paging.hasMore) and the adapter holds no items.
                val showList = !isError && !emptyAndLoading

                emptyView?.setGone(!showList)
                membersList?.setGone(showList)
                // The text is picked apart from showList, so every non-error state, Loading
                // included, sets xml_text_no_user.
                emptyView?.setText(
                    if (isError) R.string.network_err
                    else R.string.xml_text_no_user
                )
            }
        }
    }

    override fun initListeners() {
        emptyView = rootView!!.findViewById<TextView>(R.id.tvState)
        membersList = rootView!!.findViewById<RecyclerView>(R.id.fansMembersList)
        swipeRefresh = rootView!!.findViewById<SwipeRefreshLayout>(R.id.fansMembersSwipeLayout)
    }

    override fun initAdapters() {
        swipeRefresh?.setOnRefreshListener {
            loadMembers()
        }
    }

    private fun loadMembers() {
        // Refresh and bus events can arrive while a load is running; cancelling first leaves one
        // load at a time.
        loadJob?.cancel(null)
        loadJob = viewLifecycleOwner.ownerScope.launchJob {
            // With no parent fragment the view model is null and the job ends at once; failures
            // only reach ErrorLogger.
            viewModel?.loadMembers(
                roomId = this@FanMembersFragment.roomId,
                onLoading = { },
                onError = { ErrorLogger.invoke(error = it) }
            )
        }
    }

    @BusSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: CodedStatus) {
        // Every other code is ignored.
        if (event.code == 4169) {
            loadMembers()
        }
    }

    private fun showUserDialog(uid: String?) {
        uid ?: return
        // A missing UserDialogController fails with IllegalStateException instead of ignoring the
        // tap.
        val dialogController = AppJoint.registry.find(UserDialogController::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.build(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    UserDialogController::class.java,
                    " in\$ter%fac&e"
                )
            )
        dialogController.showDialogWithDefaults(requireActivity(), uid)
    }
}
