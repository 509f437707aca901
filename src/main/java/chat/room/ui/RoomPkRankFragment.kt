/*
 * Shows a paged list of PK contribution ranks. initData creates the fragment-scoped
 * SearchViewModel, finds the views and attaches the adapter to the RecyclerView. initViews then
 * appends each result page to the adapter, and initAdapters wires load-more paging and avatar taps
 * that open a user dialog. initViews reads pkRankViewModel and initAdapters reads rankList, so
 * both need initData to have run first, or the lateinit access throws.
 */
package chat.room.ui

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achieve.PkContributeRankAdapter
import app.click.ActionRouter
import util.hideKeyboard
import app.liveroom.SearchViewModel
import app.liveroom2.BaseRoomFragment
import app.profile2.UserDialogController
import app.text.StringDecoder
import app.text.TextJoiner
import chat.beltevik.videocall.R
import com.beltevik.lib.appjoint.AppJoint

class RoomPkRankFragment : BaseRoomFragment() {
    /**
     * The adapter getter reads adapterHolder.value, so the first access builds the adapter and
     * every later one reuses it.
     */
    val adapterHolder = lazy { PkContributeRankAdapter() }

    val adapter: PkContributeRankAdapter
        get() = adapterHolder.value

    private lateinit var rankList: RecyclerView
    var pageIndex = 1
    lateinit var emptyView: TextView

    lateinit var pkRankViewModel: SearchViewModel

    var tabKey = StringDecoder.decode("")
    var sortKey = StringDecoder.decode("")

    override fun getLayoutRes(): Int {
        return R.layout.fragment_room_pk_rank
    }

    override fun initViews() {
        // A null result does nothing. A non-null list is appended and its load finished, and an
        // empty list also ends paging; for example, a page of 0 items calls addData,
        // loadMoreComplete and then loadMoreEnd(true). A null list ends paging without adding
        // anything.
        pkRankViewModel.results.observe(viewLifecycleOwner) {
            it?.apply {
                list?.apply {
                    adapter.addData(this)
                    adapter.loadMoreComplete()
                    if (isEmpty()) adapter.loadMoreEnd(true)
                }
                ?: run {
                    adapter.loadMoreEnd(true)
                }
            }
        }

        // A failed load ends paging with false rather than the true used for an exhausted list.
        pkRankViewModel.results.observeError {
            adapter.loadMoreEnd(false)
        }
    }

    override fun initListeners() {

    }

    override fun initData() {
        // Scoped to this fragment, so the results start fresh for each fragment instance.
        pkRankViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        rankList = rootView.findViewById(R.id.rvRank)
        emptyView = rootView.findViewById(R.id.tvEmptyData)

        rankList.layoutManager = LinearLayoutManager(requireActivity())

        rankList.adapter = adapter
    }

    override fun initAdapters() {
        adapter.setOnLoadMoreListener(ActionRouter(this), rankList)
        // Hides the keyboard, then looks up a UserDialogController through AppJoint; if none is
        // registered it throws IllegalStateException with a joined message, otherwise it opens the
        // dialog for the tapped code.
        adapter.onAvatarClick = { code ->
            hostActivity.hideKeyboard()
            val dialogController = AppJoint.service(UserDialogController::class.java)
                ?: throw IllegalStateException(
                    TextJoiner.join("Nee\$d i%mpl& ", StringBuilder(), UserDialogController::class.java, " in\$ter%fac&e")
                )
            dialogController.showDialogWithDefaults(hostActivity, code)
        }
    }
}
