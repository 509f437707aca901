/*
 * Shows the ranked idol list for the user whose id arrives in the launching intent, in a
 * four-column grid under a title bar with back, more and week-switch controls. initLayout stores
 * the target id, onInitViews binds the views and shows the more icon only when that id is the
 * signed-in account's, and onInitData attaches throttled click handlers. onPostCreate sends the
 * first rank request, using the current page and week fields. Each request's result goes to an
 * IdolRankDataHandler built for that week, while a loading UI follows the request.
 */
package chat.beltevik.videocall.internal.activity.user

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account3.AccountRepository
import app.call.ui.CallbackDispatcher
import app.diagnostics.setVisible
import app.liveroom.RankRequests
import app.misc.LoadingDialogHelper
import app.ranking.IdolRankCloseAction
import app.ranking.IdolRankDataHandler
import app.ranking.IdolRankSwitchPopup
import app.ranking.IdolRankWeekToggle
import app.text.AppUtils
import app.ui.GiftTopIdolAdapter
import app.ui2.BaseActivity
import app.util3.ClickUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import kotlinx.coroutines.Job

/**
 * 用户详情：top idol 一榜
 */
class UserTopIdolRankActivity : BaseActivity() {

    lateinit var backIcon: ImageView
    lateinit var moreIcon: ImageView
    lateinit var titleView: TextView
    lateinit var countDownView: TextView
    lateinit var changeWeekView: TextView
    lateinit var rankList: RecyclerView
    lateinit var emptyView: TextView
    var targetUid = AppUtils.stripNoiseChars("")
    var request: Job? = null

    /**
     * pageNumber and weekIndex start at page 0 and DEFAULT_INDEX, and onPostCreate sends the first
     * request with them.
     */
    var isRefreshing = false
    var weekIndex = DEFAULT_INDEX
    var pageNumber = 0

    val adapter: GiftTopIdolAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GiftTopIdolAdapter(this)
    }
    val viewModel: RankRequests by viewModels()

    override fun initLayout() {
        // getStringExtra returns null when the extra is absent, and Kotlin's toString on null
        // gives the text "null", so targetUid is never null, but it may hold that literal text.
        targetUid = intent?.getStringExtra(AppUtils.stripNoiseChars("tar\$get%Uid")).toString()
    }

    override fun onPostCreate() {
        requestRankList(pageNumber, weekIndex)
    }

    /**
     * The parameters shadow the fields of the same name, so a caller can request any page or week
     * without changing the stored values.
     */
    fun requestRankList(pageNumber: Int, weekIndex: Int) {
        val contentTest = viewModel.createRankRequest(
            AppUtils.stripNoiseChars("top\$_id%ol"),
            targetUid,
            pageNumber = pageNumber,
            weekIndex = weekIndex
        )
        // The handler is given the same weekIndex that went into the request, so it handles the
        // result for the week that was asked for.
        contentTest.result.setResultListener(null, IdolRankDataHandler(this, weekIndex))
        LoadingDialogHelper.displayLoadingUi(contentTest)
    }

    override fun onDestroy() {
        super.onDestroy()
        request?.cancel()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_user_top_idol
    }

    override fun getRootBackgroundRes(): Int {
        return R.drawable.bg_top_idol_full
    }

    override fun onInitViews() {
        val root = rootView
        titleView = root.findViewById(R.id.tvTitle)
        moreIcon = root.findViewById(R.id.ivMore)
        backIcon = root.findViewById(R.id.ivBack)
        changeWeekView = root.findViewById(R.id.tvChangeWeek)
        countDownView = root.findViewById(R.id.tvCountDown)
        rankList = root.findViewById(R.id.rvRankList)
        emptyView = root.findViewById(R.id.tvEmptyData)
        val headerView = root.findViewById<ConstraintLayout>(R.id.titleLayout)
        val bgListView = root.findViewById<ImageView>(R.id.bgList)

        titleView.text = ResourceUtils.getStringById(R.string.user_top_idol)

        // This compares against targetUid, so initLayout must have set it before this runs, or the
        // more icon stays hidden for the user's own list.
        val isMe = targetUid == AccountRepository.uid
        moreIcon.setVisible(isMe)

        val lm = GridLayoutManager(this, 4)
        rankList.layoutManager = lm
        rankList.adapter = adapter
        adapter.listener = CallbackDispatcher(this, 3)
    }

    override fun onInitData() {
        ClickUtils.setThrottledClickListener(backIcon, IdolRankCloseAction(this))
        ClickUtils.setThrottledClickListener(moreIcon, IdolRankSwitchPopup(this))
        ClickUtils.setThrottledClickListener(changeWeekView, IdolRankWeekToggle(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
