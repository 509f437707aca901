package chat.room.ui

import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.avatar.CyvaLiaRankAdapter
import app.diagnostics.setVisible
import app.live.api.LiveApiService
import app.live.model2.IntimacyRankInfo
import app.network.ServiceCache
import app.text.AppUtils
import app.ui2.BaseFragment
import app.util3.AppLogger
import chat.beltevik.videocall.R
import unnamed.ownerScope

/**
 * One page of the fans club ranking (the weekly and all-time tabs of FansRankDialog): the club
 * members of the live named by the "live_id" argument, ranked by intimacy for the ranking that the
 * "type" argument names, from live/member_intimacy_ranking, in CyvaLiaRankAdapter rows. An empty
 * answer or a failed request shows the empty text instead of the list.
 */
class RankListFragment : BaseFragment() {

    private val liveId: String by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("liv\$e_i%d")) ?: AppUtils.stripNoiseChars("")
    }

    private val rankType: String by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("typ\$e")) ?: AppUtils.stripNoiseChars("")
    }

    private var rankList: RecyclerView? = null
    private var emptyView: TextView? = null
    private var rankAdapter: CyvaLiaRankAdapter? = null
    /** The last ranking answer (its rule is what the rules button shows). */
    @JvmField var rankInfo: IntimacyRankInfo? = null

    override fun getLayoutRes(): Int = R.layout.fragment_fans_club_rank_list

    override fun initListeners() {
        rankList = rootView!!.findViewById(R.id.rvRankList)
        emptyView = rootView!!.findViewById(R.id.tvEmpty)
    }

    override fun initAdapters() {
        rankAdapter = CyvaLiaRankAdapter(requireActivity())
        rankList?.layoutManager = LinearLayoutManager(context)
        rankList?.adapter = rankAdapter
    }

    override fun initViews() {
    }

    override fun initData() {
        // The first page of 20, the page size the PK ranking asks for (the tree shows none for
        // this list).
        val request = oq.bz(
            ServiceCache.create(LiveApiService::class.java, true, true).getIntimacyRanking(liveId, rankType, 1, 20)
        )
        request.success.observe(viewLifecycleOwner) { info ->
            rankInfo = info
            val members = info?.list ?: mutableListOf()
            rankAdapter?.setNewData(members)
            emptyView?.setVisible(members.isEmpty())
            rankList?.setVisible(members.isNotEmpty())
        }
        request.error.observe(viewLifecycleOwner) { error ->
            AppLogger.error("RankListFragment", "intimacy ranking failed: $error")
            emptyView?.setVisible(true)
            rankList?.setVisible(false)
        }
        // Started once both observers are attached: the view's scope may run it at once.
        request.launchIn(viewLifecycleOwner.ownerScope)
    }
}
