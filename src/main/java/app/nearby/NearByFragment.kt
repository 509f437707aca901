/*
 * Shows a paged list of nearby users and keeps it in step with results published by UserViewModel
 * and BlockListRepository. loadPage asks the view model for a page, and LiveData observers
 * registered in onLoadData either replace or extend the adapter's data. Analytics go out when the
 * list is shown and when a user first becomes fully visible, with visibleUids carrying the
 * previous check between calls. A greet tap is sent as an adapter position, and the view model
 * answers with that position so the row can be marked. An event-bus event removes one user and
 * reloads from page 1.
 */
package app.nearby

import acc.ResourceLookup
import app.analytics.EventLogger
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.BaseFragment
import app.eventbus.RegisterEventBus
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import units.dpToPxFloat
import app.chat.videocall.ui.ChatMessageActivity.ChatMessageLauncher as ChatActivity
import org.greenrobot.eventbus.Subscribe as gJ
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import analytics.params.SizeUtils
import app.event2.ErrorPayload as ReportedOptions
import app.push.PushChannel
import app.galvivia.FollowRelation
import app.call.report.SceneFromHelper
import sender.EventSender
import text.StringDecoder
import app.tracking.FollowTypes
import app.tracking.FollowTypes as ListTypes
import app.tracking.TabType
import app.ui.NearByUserAdapter
import app.util3.AppLogger
import log.Logger
import app.util3.ToastUtils
import app.main2.BlockListRepository
import app.main2.UserViewModel

@RegisterEventBus
class NearByFragment : BaseFragment() {

  private lateinit var nearByViewModel: UserViewModel
  private lateinit var listViewModel: BlockListRepository
  lateinit var adapter: NearByUserAdapter
  private var recyclerView: RecyclerView? = null
  private var swipeRefreshLayout: SwipeRefreshLayout? = null
  /**
   * Incremented before each request, so a refresh resets it to 0 and asks for page 1; a later
   * non-refresh call asks for page 2.
   */
  var pageIndex = 0
  private var lastRequestTime = 0L

  override val wallType: FollowRelation = FollowRelation.NearByList
  override val listSource: PushChannel = PushChannel.NearByList
  @JvmField var keyword: String = StringDecoder.decode("")
  private var container: ConstraintLayout? = null
  /**
   * Uids that were fully visible at the last check. Each check replaces the whole set.
   */
  @JvmField var visibleUids: Set<String> = emptySet()

  override fun getLayoutId(): Int = R.layout.fragment_near_by

  override fun initView() {
    SceneFromHelper.updateFrom(StringDecoder.decode("nea\$rby"))
    nearByViewModel = ViewModelProvider(this)[UserViewModel::class.java]
    listViewModel = ViewModelProvider(this)[BlockListRepository::class.java]
    adapter = NearByUserAdapter()
    container = rootView?.findViewById(R.id.containerNearBy)
    recyclerView = rootView?.findViewById(R.id.rvNearBy)
    swipeRefreshLayout = rootView?.findViewById(R.id.swipeLayout)
  }

  override fun onInit() {
    swipeRefreshLayout?.setOnRefreshListener { loadPage(refresh = true) }
    // Row tap opens chat with the item's uid and reqId plus keyword; a position with no item does
    // nothing.
    adapter.cY = { position ->
      adapter.getItem(position)?.let {
        ChatActivity.start(requireActivity(), it.uid, keyword, it.reqId)
      }
    }
    // Only the greet view is handled. The position goes to the view model, and the count observer
    // later marks that row.
    adapter.fn = { childView, adapterPosition ->
      when (childView.getId()) {
        R.id.ivGreet -> {
          nearByViewModel.sendGreetMessage(adapterPosition)
        }
      }
    }
  }

  override fun initData() {
    // Top padding equals the status bar height plus 45dp converted to pixels.
    container?.setPadding(0, getStatusBarHeight() + dpToPxFloat(45).toInt(), 0, 0)
    recyclerView?.layoutManager = LinearLayoutManager(activity)
    recyclerView?.adapter = adapter
    recyclerView?.addOnScrollListener(scrollListener)
  }

  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      // Reports only once scrolling settles, not on every scroll frame.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        reportVisibleItems()
      }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      // no-op
    }
  }

  // Reports every fully visible user that was not fully visible at the previous check
  fun reportVisibleItems() {
    // Hidden fragments report nothing; onVisible runs the check again when the fragment is shown.
    if (!isFragmentVisible) {
      return
    }
    val lm = recyclerView?.layoutManager as? LinearLayoutManager ?: return
    var i = lm.findFirstCompletelyVisibleItemPosition()
    val lastCompletelyVisible = lm.findLastCompletelyVisibleItemPosition()
    val previousVisible = visibleUids
    val currentVisible = LinkedHashSet<String>()
    // Walks positions from first to last fully visible, inclusive, and stops when i reaches the
    // last one.
    if (i <= lastCompletelyVisible) {
      while (true) {
        val user = adapter.getItem(i)
        val uid = user?.uid
        // Items with a null or empty uid are neither reported nor remembered.
        if (!uid.isNullOrEmpty()) {
          currentVisible.add(uid)
          if (!previousVisible.contains(uid)) {
            val event = EventLogger(StringDecoder.decode("nea\$rby%_it&em_'sho(w"))
            event.putParam(
              ResourceLookup.putTranslated("tar\$get%_ui&d", event, uid, "req\$ues%t_i&d"),
              user.reqId.toString())
            EventSender.send(event, false, 3)
          }
        }
        if (i == lastCompletelyVisible) {
          break
        }
        i++
      }
    }
    // A user who scrolls out and back in is missing from the previous set, so it is reported
    // again.
    visibleUids = currentVisible
  }

  override fun onLoadData() {
    loadPage(true)
    // Any block-list change restarts paging, and loadPage(false) then asks for page 1.
    listViewModel.blockListData.observe(this, ObserverWrapper { _ ->
      pageIndex = 0
      loadPage(false)
    })

    nearByViewModel.refreshInfo.observe(this, ObserverWrapper { info ->
      swipeRefreshLayout?.isRefreshing = false
      // A refresh result replaces the list. Visible items are reported after 1000 ms, once the new
      // rows have been laid out.
      if (info.isRefreshing) {
        adapter.setNewData(info.list)
        EventSender.send(EventLogger(StringDecoder.decode("nea\$rby%_li&st_'sho(w")), false, 3)
        lifecycleScope.launch {
          delay(1000L)
          reportVisibleItems()
        }
      } else {
        // Other results append rows. An empty list ends load-more, and a null list changes
        // nothing.
        val list = info.list
        if (list != null) {
          if (list.isNotEmpty()) {
            adapter.n(list)
            adapter.loadMoreComplete()
          } else {
            adapter.loadMoreEnd(false)
          }
        }
      }
    })

    nearByViewModel.message.observe(this, ObserverWrapper { msg ->
      swipeRefreshLayout?.isRefreshing = false
      if (!msg.isNullOrEmpty()) ToastUtils.showShortText(msg)
    })

    // A true value shows the sent message and reloads from page 1 with the spinner.
    nearByViewModel.loading.observe(this, ObserverWrapper { ok ->
      if (ok == true) {
        ToastUtils.showShortResource(R.string.message_sent)
        loadPage(refresh = true)
      }
    })

    nearByViewModel.isSuccess.observe(this, ObserverWrapper { sent ->
      if (sent) {
        activity?.let { ctx ->
          lifecycleScope.launch {
            // Skips the toast if the activity is already finishing.
            if (!ctx.isFinishing) {
              ToastUtils.showShortResource(R.string.message_sent)
            }
          }
        }
      }
    })

    nearByViewModel.count.observe(this, ObserverWrapper { pos ->
      pos?.let {
        // Throws if the reported position no longer has an item, for example after the list was
        // replaced.
        val user = adapter.getItem(it)!!
        user.hasGreeted = 1
        // Passes the user as the change payload so the adapter can rebind just that row.
        adapter.notifyItemChanged(it, user)
      }
    })
  }

  fun loadPage(refresh: Boolean) {
    if (refresh) {
      swipeRefreshLayout?.isRefreshing = true
      pageIndex = 0
    }
    pageIndex += 1
    AppLogger.d(LOG_TAG.tagName, StringDecoder.decode("pag\$e ") + pageIndex)
    nearByViewModel.loadNearByUsers(pageIndex, needLoading = true)
  }

  override fun onVisible() {
    super.onVisible()
    reportVisibleItems()
    // After the visibility check, sends a list-show event with the list type and three tab values.
    val listType = ListTypes.NEARYBY_WALL.type
    val firstTab = TabType.PHOTO_TAB.type
    val secondTab = FollowTypes.NEARYBY_WALL.type
    val thirdTab = StringDecoder.decode("")
    val event = EventLogger(StringDecoder.decode("lis\$t_s%how"))
    SizeUtils.putTwoTranslated("lis\$t", event, listType, "fir\$st_%tab", firstTab)
    SizeUtils.putTwoTranslated("sec\$ond%_ta&b", event, secondTab, "thi\$rd_%tab", thirdTab)
    EventSender.send(event, false, 3)
  }

  // Drops the user named by the event from the list, then reloads from the first page
  @gJ(threadMode = ThreadMode.MAIN)
  fun onProfileEvent(event: ReportedOptions) {
    val code = event.messageResId
    // Only these two message codes are handled; other events are ignored.
    if (code == 12290 || code == 12291) {
      val uids = adapter.ha
      val toRemove = mutableListOf<UserInfo>()
      // Matches are collected first and removed afterwards, since removing during forEach would
      // break the iteration.
      val filtered = uids
      filtered.forEach { iterator ->
        if (iterator.uid == event.currentDeliveryThreshold) {
          toRemove.add(iterator)
        }
      }
      if (toRemove.isNotEmpty()) {
        filtered.removeAll(toRemove)
        adapter.notifyDataSetChanged()
        AppLogger.d(
          StringDecoder.decode("dq-\$blo%ck"),
          StringDecoder.decode("Ima\$geF%rag&men't r(emo)ve ") + event.currentDeliveryThreshold)
      }
      // Paging restarts from page 1 even when no user matched.
      pageIndex = 0
      loadPage(false)
    }
  }

  companion object {
    /**
     * Tag for the page-number log in loadPage.
     */
    @JvmField
    val LOG_TAG = Logger.Tag(StringDecoder.decode("Nea\$rBy%Frm"))
  }
}
