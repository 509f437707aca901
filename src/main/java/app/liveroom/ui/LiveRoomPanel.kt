/*
 * Controls a record panel that slides up over a dimmed container, and a detail layer that slides
 * over that panel. bindView looks up the views and builds one ObjectAnimator. toggleContainer and
 * toggleDetail retarget it and set its range on each call. Each closing layer's tag is set to
 * false, so the shared end listener hides only that layer. Tapping a wish record opens the detail
 * layer and fetches its round details on the lifecycle scope. The companion methods let outside
 * callers reach the private refreshes. bindView must run before any toggle or refresh, because
 * those read the lateinit fields.
 */
package app.liveroom.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.achieve.AchieveRecordAdapter
import app.achieve.AchieveRecordAdapter2
import app.achieve.UserRecordAdapter
import app.diagnostics.scaleByDensity
import app.live.api.LiveApiService
import app.live.model2.GiftRecord
import app.live.model2.GiftUserInfo
import app.live.model2.WishGiftRecord
import app.live2.BaseLiveController
import app.network.ServiceCache
import app.network.form.Response2
import app.profile2.UserDialogController
import app.text.MessageFormatter
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.launch

class LiveRoomPanel(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {
    lateinit var backButton: ImageView
    lateinit var listView: RecyclerView
    lateinit var detailListView: RecyclerView
    lateinit var emptyText: TextView
    lateinit var containerLayout: ConstraintLayout
    lateinit var recordLayout: ConstraintLayout
    lateinit var recordDetailLayout: ConstraintLayout
    lateinit var backDetailButton: ImageView
    lateinit var titleText: TextView
    /**
     * A single animator serves both layers. Every toggle sets its target and float values before
     * start, so the last toggle decides which layer moves and in which direction.
     */
    lateinit var slideAnimator: ObjectAnimator

    /** The controller's [view] under the name its adapters read their context from. */
    private val rootView: View
        get() = view

    /**
     * Built on first access from the view's context at that moment. All three adapter holders work
     * this way.
     */
    private val listAdapterHolder = lazy { UserRecordAdapter(rootView.context) }

    private val recordAdapterHolder = lazy {
        AchieveRecordAdapter2(rootView.context) {
            // The tap callback receives an untyped item. A non-String item throws
            // ClassCastException here.
            val userId = it as String
            // If no UserDialogController is registered, this throws IllegalStateException instead
            // of silently skipping the dialog.
            val service = AppJoint.inst.get(UserDialogController::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), UserDialogController::class.java, " in\$ter%fac&e")
                )
            service.showDialogWithDefaults(activity, userId)
        }
    }

    private val detailAdapterHolder = lazy {
        AchieveRecordAdapter(rootView.context) {
            val record = it as WishGiftRecord
            // The layer opens before the request, so the slide starts at once. Its list stays
            // empty until a successful response arrives, because closing the layer cleared it.
            toggleDetail(true)
            lifecycleOwner.lifecycleScope.launch {
                val wishListRsp = fetchLiveWishListRecord(record.wishId)
                // A failed response leaves the detail layer open with an empty list.
                if (wishListRsp.isSucceeded) {
                    // The data's element type is GiftUserInfo, so Kotlin picks the overload that
                    // fills detailListView, not the WishGiftRecord one that fills listView.
                    refreshDetailList(wishListRsp.data)
                }
            }
        }
    }

    override fun bindView(view: View) {
        backButton = view.findViewById(R.id.iv_back)
        backDetailButton = view.findViewById(R.id.iv_back_detail)
        titleText = view.findViewById(R.id.tv_title)
        emptyText = view.findViewById(R.id.tv_empty)
        listView = view.findViewById(R.id.list_view)
        detailListView = view.findViewById(R.id.list_view_detail)
        containerLayout = view.findViewById(R.id.fr_container)
        recordLayout = view.findViewById(R.id.con_record)
        recordDetailLayout = view.findViewById(R.id.con_record_detail)

        // The initial range slides up from 457, scaled by the density helper, to 0 over 200 ms.
        // Later toggles replace both the values and the target.
        slideAnimator =
            ObjectAnimator.ofFloat(recordLayout, View.TRANSLATION_Y, 457.scaleByDensity(), 0f).setDuration(200)
        slideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // A false tag marks a layer that is closing, so it is hidden only after it has
                // slid out. A tag of true, or one never set, leaves the layer visible.
                if (containerLayout.tag == false) {
                    containerLayout.visibility = View.GONE
                }
                if (recordDetailLayout.tag == false) {
                    recordDetailLayout.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })

        // 去重点击
        backButton.let { button ->
            button.setOnClickListener {
                // Clicks stay off for 600 ms, longer than the 200 ms slide, so repeated taps
                // cannot restart the animation mid-way.
                button.isClickable = false
                toggleContainer(false)
                button.postDelayed({ button.isClickable = true }, 600L)
            }
        }
        backDetailButton.let { button ->
            button.setOnClickListener {
                button.isClickable = false
                toggleDetail(false)
                button.postDelayed({ button.isClickable = true }, 600L)
            }
        }
        containerLayout.let { layout ->
            layout.setOnClickListener {
                layout.isClickable = false
                // A tap on the dimmed area closes only the detail layer while it is open.
                // Otherwise it closes the whole panel.
                if (recordDetailLayout.tag == true) toggleDetail(false) else toggleContainer(false)
                layout.postDelayed({ layout.isClickable = true }, 600L)
            }
        }
        recordLayout.let { layout ->
            layout.setOnClickListener {
                layout.isClickable = false
                layout.postDelayed({ layout.isClickable = true }, 600L)
            }
        }
        recordDetailLayout.let { layout ->
            layout.setOnClickListener {
                layout.isClickable = false
                layout.postDelayed({ layout.isClickable = true }, 600L)
            }
        }

        // The empty text is chosen once, at bind time, from isOwner().
        emptyText.text = if (isOwner()) ResourceUtils.getStringById(R.string.xml_text_achieve_target_n)
        else ResourceUtils.getStringById(R.string.xml_text_achieve_target_user)
    }


    fun getListAdapter() = listAdapterHolder.value

    fun getRecordAdapter() = recordAdapterHolder.value

    fun getDetailAdapter() = detailAdapterHolder.value

    private fun refreshListView(list: List<GiftRecord>?) {
        // listView is shared with the detail adapter used by the WishGiftRecord refresh. Whichever
        // refresh ran last owns it, so the adapter is swapped back only when needed.
        if (listView.adapter != getListAdapter()) {
            listView.adapter = getListAdapter()
        }
        // A null list leaves the content and visibility unchanged. An empty list hides the view
        // with INVISIBLE, which keeps its layout space.
        if (list != null) {
            listView.visibility = if (list.isEmpty()) View.INVISIBLE else View.VISIBLE
            getListAdapter().let {
                // The old records are cleared before the new ones are added, so the list is
                // replaced, not appended. For example, 3 old records and 2 new ones leave 2 shown.
                if (it.records.size > 0) {
                    it.records.clear()
                    it.notifyDataSetChanged()
                }
                it.records.addAll(list)
                it.notifyDataSetChanged()
            }
        }
    }

    private fun refreshPanelList(list: List<Any>?) {
        list?.let {
            if (detailListView.adapter != getRecordAdapter()){
                detailListView.adapter = getRecordAdapter()
            }
            detailListView.visibility = if(it.isEmpty()) View.INVISIBLE else View.VISIBLE
            getRecordAdapter().apply {
                (items as MutableList<Any>).addAll(it)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * A wish round's details (its gift id and rounds id), by the wanted-gift rounds details request,
     * as the Java twin of the record tap (FetchWishListSuspend) fetches them.
     */
    private suspend fun fetchLiveWishListRecord(wishId: Pair<String, String>): Response2<List<GiftUserInfo>> =
        ServiceCache.getService(LiveApiService::class.java, true, true).getGiftRoundsDetails(wishId.first, wishId.second)

    /**
     * A wish round's details go to the detail layer's list ([refreshPanelList]), as the Java twin
     * of the record tap hands them on (its refreshRecordList).
     */
    @JvmName("refreshRoundDetails")
    private fun refreshDetailList(details: List<GiftUserInfo>?) = refreshPanelList(details)

    private fun refreshDetailList(records: List<WishGiftRecord>?) {
        if (listView.adapter != getDetailAdapter()) {
            listView.adapter = getDetailAdapter()
        }
        if (records != null) {
            listView.visibility = if (records.isEmpty()) View.INVISIBLE else View.VISIBLE
            getDetailAdapter().let {
                if (it.records.size > 0) {
                    it.records.clear()
                    it.notifyDataSetChanged()
                }
                it.records.addAll(records)
                it.notifyDataSetChanged()
            }
        }
    }

    private fun toggleDetail(show: Boolean) {
        // Forcing the container's tag to true keeps the shared end listener from hiding the
        // container when only the detail layer slides out.
        containerLayout.tag = true
        if (show) {
            // The layer must be visible before the slide starts, or the upward motion would not be
            // seen.
            recordDetailLayout.visibility = View.VISIBLE
            recordDetailLayout.tag = true
            slideAnimator.setTarget(recordDetailLayout)
            slideAnimator.setFloatValues(457.scaleByDensity(), 0f)
        }else {
            // Closing clears the round details, so the next wish record opens onto an empty list.
            if (getRecordAdapter().items.size > 0) {
                getRecordAdapter().items.clear()
                getRecordAdapter().notifyDataSetChanged()
            }
            recordDetailLayout.tag = false
            slideAnimator.setTarget(recordDetailLayout)
            // The layer slides down from 0 to 457, scaled. The tag set above then lets the end
            // listener hide it.
            slideAnimator.setFloatValues(0f, 457.scaleByDensity())
        }
        slideAnimator.start()
    }

    /**
     * Whether the record panel lists the room's round achieves (the owner's view) rather than
     * today's support records. GUESS: the owner sees the achieves, as the empty text's owner branch
     * names them; the tree shows no body.
     */
    fun isAchieveMode(): Boolean = isOwner()

    /** Shows or hides the record panel ([toggleContainer]), as the want-gift panel's record icon opens it. */
    fun setRecordVisible(visible: Boolean) = toggleContainer(visible)

    fun toggleContainer(show: Boolean) {
        if (show) {
            containerLayout.tag = true
            // The container is made visible before the panel slides up from 457, scaled, to 0.
            // When hiding, the end listener sets it to GONE only after the slide down.
            containerLayout.visibility = View.VISIBLE
            slideAnimator.setFloatValues(457.scaleByDensity(), 0f)
        } else {
            containerLayout.tag = false
            slideAnimator.setFloatValues(0f, 457.scaleByDensity())
        }
        // The animator is retargeted to the record panel every time, because toggleDetail may have
        // left it pointing at the detail layer.
        slideAnimator.setTarget(recordLayout)
        slideAnimator.start()
    }

    override fun onRelease() {
    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
    }

    /** The list refreshes in the static form the Java record-list fetch (FetchRoomListSuspend) calls them by. */
    companion object {
        @JvmStatic
        fun refreshListView(panel: LiveRoomPanel, list: List<GiftRecord>?) = panel.refreshListView(list)

        @JvmStatic
        fun refreshDetailList(panel: LiveRoomPanel, records: List<WishGiftRecord>?) = panel.refreshDetailList(records)

        /** [refreshPanelList] (the detail layer's list) in the static form the Java wish round fetch calls it by. */
        @JvmStatic
        fun refreshRecordList(panel: LiveRoomPanel, list: List<Any>?) = panel.refreshPanelList(list)
    }
}
