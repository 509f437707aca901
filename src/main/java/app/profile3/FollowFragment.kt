/*
 * Shows one follow list: following, followers or friends, chosen by an int fragment argument. It
 * supports pull-to-refresh and paging. initView binds the views, creates the FollowViewModel and
 * registers its listeners with FollowRepository. initData builds the lateinit adapter, so it must
 * run before onInit and onLoadData attach click, paging and LiveData observers to it. Every load
 * goes through viewModel.loadFollows: once after a short delay on the first resume, and again on
 * call-end and follow-change bus events.
 */
package app.profile3

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.abtest.FollowRepository
import app.ui.FollowListAdapter
import app.analytics.AnalyticsEvent
import app.chat.BaseFragment
import app.chatroom.CallUiHelper
import app.event2.LoadEvent as CallEnd
import app.event2.ErrorPayload as FollowUneFollowEditEvent
import app.eventbus.BindEventBus
import app.galvivia.FollowRelation
import app.util3.AppLogger as Logger
import app.main2.FollowViewModel
import app.report.EventReporter
import app.call.report.SceneFromHelper
import app.text.AppUtils
import app.userinfo2.LoadMoreFooterHolder
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.FollowInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class FollowFragment : BaseFragment() {

    lateinit var viewModel: FollowViewModel

    private var recyclerView: RecyclerView? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    lateinit var adapter: FollowListAdapter

    /**
     * This is null when there are no arguments. In that case relation becomes Friend, and onResume
     * and onVisible report nothing type-specific.
     */
    private var followType: Int? = null

    /**
     * When true, getRequestRelation maps to I_LIKE and LIKE_ME, and onResume sends the extra show
     * events.
     */
    @JvmField var fromMain = false

    lateinit var relation: FollowRelation

    /**
     * Ensures the delayed first load and the show events in onResume are posted once per fragment
     * instance.
     */
    private var refreshPosted = false

    /**
     * The dialog is created on first access, which happens only in the observers that dismiss it.
     * If there is no activity at that moment the result is null, and lazy keeps that null.
     */
    val loadingDialog by lazy {
        activity?.let {
            CallUiHelper.showLoadingDialog(it)
        }
    }

    override fun getPageId(): Int {
        // The Following list uses 12; Follower and Friend both use 13.
        return if (relation == FollowRelation.Following) 12 else 13
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_follow
    }

    override fun initView() {
        recyclerView = rootView?.findViewById(R.id.rv_follow_list)
        swipeRefreshLayout = rootView?.findViewById(R.id.srl_follow_list)
        // Scoped to this fragment, so later lookups from it return the same ViewModel.
        val model = ViewModelProvider(this)[FollowViewModel::class.java]
        viewModel = model
        arguments?.let {
            // Defaults to 1 when the key is missing.
            model.followType = it.getInt(AppUtils.stripNoiseChars("fol\$low%_ty&pe"), 1)
        }
        // 向仓库注册 ViewModel 的监听，已注册的不重复添加
        val errorListener = model.errorListener
        if (!FollowRepository.errorListeners.contains(errorListener)) {
            FollowRepository.errorListeners.add(errorListener)
        }
        if (!FollowRepository.followErrorListeners.contains(errorListener)) {
            FollowRepository.followErrorListeners.add(errorListener)
        }
        val listListener = model.followListListener
        // The list listener goes into exactly one repository list: 1 selects following, 2 selects
        // followers, and any other value selects friends.
        when (model.followType) {
            1 -> if (!FollowRepository.followingListeners.contains(listListener)) {
                FollowRepository.followingListeners.add(listListener)
            }
            2 -> if (!FollowRepository.followerListeners.contains(listListener)) {
                FollowRepository.followerListeners.add(listListener)
            }
            else -> if (!FollowRepository.friendListeners.contains(listListener)) {
                FollowRepository.friendListeners.add(listListener)
            }
        }
        // Read again separately from the ViewModel's copy. Unlike that copy, it stays null rather
        // than 1 when arguments are missing.
        followType = arguments?.getInt(AppUtils.stripNoiseChars("fol\$low%_ty&pe"), 1)
        fromMain = arguments?.getBoolean(AppUtils.stripNoiseChars("is_\$fro%m_m&ain"), false) ?: false
        // For example, an argument of 2 gives Follower, while 3 or a null value gives Friend.
        relation = when (followType) {
            1 -> FollowRelation.Following
            2 -> FollowRelation.Follower
            else -> FollowRelation.Friend
        }
    }

    override fun onInit() {
        swipeRefreshLayout?.setOnRefreshListener {
            // Pull-to-refresh passes true as the first argument; load-more below passes false.
            viewModel.loadFollows(true, false)
        }
        adapter.setOnLoadMoreListener({ viewModel.loadFollows(false, false) }, recyclerView)
        adapter.setOnItemClickListener { inquiryAdapter, _, position ->
            val item = inquiryAdapter.data[position] as FollowInfo
            Jump.startUserInfo(activity, item.uid)
        }
    }

    override fun initData() {
        // Falls back to 1 both when the key is missing and when there are no arguments at all.
        val type = arguments?.getInt(AppUtils.stripNoiseChars("fol\$low%_ty&pe"), 1) ?: 1
        adapter = FollowListAdapter(type)
        adapter.setLoadMoreView(LoadMoreFooterHolder())
        val manager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = manager
        recyclerView?.adapter = adapter

        activity?.let {
            // The view is inflated with a null parent, so the root layout params from the XML are
            // not applied.
            adapter.setEmptyView(it.getLayoutInflater().inflate(R.layout.layout_user_list_empty, null))
        }
    }

    /**
     * From the main screen, Following becomes I_LIKE, Follower becomes LIKE_ME, and every other
     * relation becomes Friend. Otherwise relation is returned unchanged.
     */
    fun getRequestRelation(): FollowRelation {
        return if (fromMain) {
            when (relation) {
                FollowRelation.Following -> FollowRelation.I_LIKE
                FollowRelation.Follower -> FollowRelation.LIKE_ME
                else -> FollowRelation.Friend
            }
        } else {
            relation
        }
    }

    override fun isCustomPage(): Boolean {
        return true
    }

    override fun onLoadData() {
        // Each update replaces the whole list and sets the spinner from isRefreshing. Paging stays
        // open only while hasMore is true.
        viewModel.followerInfo.observe(this, Observer {
            swipeRefreshLayout?.isRefreshing = it.isRefreshing
            adapter.setNewData(it.list)
            if (it.hasMore) adapter.loadMoreComplete()
            else adapter.loadMoreEnd(false)
        })

        // A failed refresh only stops the spinner, while a failed page load marks the load-more
        // footer as failed.
        viewModel.requestFailError.observe(this, Observer {
            if (it.isRefresh) swipeRefreshLayout?.isRefreshing = false
            else adapter.loadMoreFail()
        })

        // Either an error message or a directly supplied list closes the loading dialog.
        viewModel.errorMessage.observe(this) {
            loadingDialog?.dismiss()
        }
        viewModel.followListData.observe(this, Observer {
            loadingDialog?.dismiss()
            adapter.setNewData(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // The view and swipeRefreshLayout must both exist. If either is null, the flag stays false
        // and the next resume tries again.
        if (!refreshPosted) {
            view?.let {
                swipeRefreshLayout?.let {
                    refreshPosted = true
                    // Posted on the refresh layout, so the first load runs on the main thread 200
                    // ms later.
                    it.postDelayed({ viewModel.loadFollows(true, false) }, 200)

                    if (fromMain) {
                        when (relation) {
                            FollowRelation.Following -> {
                                EventReporter.report(AnalyticsEvent(AppUtils.stripNoiseChars("frm\$_i_%lik&e_s'how")))
                            }
                            FollowRelation.Follower -> {
                                EventReporter.report(AnalyticsEvent(AppUtils.stripNoiseChars("frm\$_li%ke_&me_'sho(w")))
                            }
                            FollowRelation.Friend -> {
                                EventReporter.report(AnalyticsEvent(AppUtils.stripNoiseChars("frm\$_fr%ien&ds_'sho(w")))
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
        // Unlike the block above, this runs on every resume. Type 3 or null leaves the scene
        // source unchanged.
        when (followType) {
            2 -> {
                SceneFromHelper.updateFrom(AppUtils.stripNoiseChars("lik\$eme"))
            }
            1 -> {
                SceneFromHelper.updateFrom(AppUtils.stripNoiseChars("ili\$ke"))
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Only types 1 and 2 report a page-view event; friends and null report nothing.
        when (followType) {
            1 -> EventReporter.report(AnalyticsEvent(AppUtils.stripNoiseChars("pag\$e_m%e_i&_li'ke")))
            2 -> EventReporter.report(AnalyticsEvent(AppUtils.stripNoiseChars("pag\$e_m%e_l&ike'_me")))
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEnd) {
        // Any call end triggers a full refresh of the list.
        viewModel.loadFollows(true, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(followUneFollowEditEvent: FollowUneFollowEditEvent) {
        // Codes 12290 and 12291 are handled the same way and all other codes are ignored. Matching
        // entries are first removed locally so the list updates at once, and then a reload is
        // requested.
        when (followUneFollowEditEvent.code) {
            12290, 12291 -> {
                val infoList = adapter.data
                // Matches are collected here and removed after the loop, because removing from
                // infoList while iterating over it would throw ConcurrentModificationException.
                val remove: MutableList<FollowInfo> = ArrayList()
                val uid = followUneFollowEditEvent.uid
                for (followInfo in infoList) {
                    if (followInfo.uid == uid) {
                        remove.add(followInfo)
                    }
                }
                if (!remove.isEmpty()) {
                    infoList.removeAll(remove.toList())
                    adapter.notifyDataSetChanged()
                    Logger.d(AppUtils.stripNoiseChars("dq-\$blo%ck"), AppUtils.stripNoiseChars("fol\$low% li&st 'rem(ove) ") + uid)
                }
                // The reload runs even when nothing was removed, and it passes true as the second
                // argument, unlike every other loadFollows call here.
                viewModel.loadFollows(true, true)
            }
        }
    }
}
