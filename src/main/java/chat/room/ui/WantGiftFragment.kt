/*
 * Shows an anchor's wished-gift round inside a live room. initListeners creates the view model and
 * looks up the views. initData sets up the horizontal best-user list and grabs the send-gift
 * controller, and initAdapters wires the clicks. Each GiftRoundInfo emitted by the view model
 * becomes currentWish and fills the icon, progress, ranking and either the anchor or the viewer
 * layout. As an event bus subscriber it reloads the round when the room's anchor is refreshed. It
 * also logs gift results that match currentWish's gift.
 */
package chat.room.ui

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.sender.ShowOptions
import app.account3.AccountRepository
import app.achieve.BestUserAdapter
import app.analytics.EventLogger
import app.event2.RefreshGiftEvent
import app.event2.SendGiftResultEvent
import app.eventbus.RegisterEventBus as EventBusSubscriber
import app.imageload.ImageLoader
import app.listener.BestUserItemClickListener
import app.liveroom.UserDetailViewModel
import app.liveroom.activity.LiveRoomActivity
import app.liveroom.ui.LiveRoomPanel
import app.liveroom.ui.SendGiftController
import app.liveroom2.BaseRoomFragment
import app.live.model2.GiftRoundInfo
import analytics.params.EventParams as ParamKeys
import analytics.params.EventParams as EncodedPairs
import app.strings.StringCodec
import chat.beltevik.videocall.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusSubscriber
class WantGiftFragment : BaseRoomFragment() {

    /**
     * Created once the layout is ready, wrapping rootView and this fragment.
     */
    @JvmField var presenter: LiveRoomPanel? = null
    var todayBestUserList: RecyclerView? = null
    lateinit var wantGiftViewModel: UserDetailViewModel
    @JvmField var containerLayout: ConstraintLayout? = null
    var giveGiftText: TextView? = null
    var wantGiftIcon: ImageView? = null
    var wantGiftProcessText: TextView? = null
    /**
     * Set only when the host activity is a LiveRoomActivity, otherwise it stays null.
     */
    @JvmField var anchorInfo: SendGiftController? = null
    /**
     * Latest round from the observer; sendGiftEvent compares sent gift ids against it.
     */
    @JvmField var currentWish: GiftRoundInfo? = null

    var wantGiftTitleText: TextView? = null
    var finishText: TextView? = null
    var completedText: TextView? = null
    var finishBg: View? = null
    var todayGiveGiftText: TextView? = null
    var todayRewardBg: View? = null
    var containerBg: View? = null
    var priceText: TextView? = null
    var todayRewardText: TextView? = null
    var todayRewardCoinText: TextView? = null
    var recordIcon: ImageView? = null
    var finishCoinText: TextView? = null

    /**
     * Attached to the list in initData and refilled with bestUsers on every emission.
     */
    val adapter = BestUserAdapter()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_room_want_gift
    }

    override fun onLayoutReady() {
        presenter = LiveRoomPanel(rootView, this)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // wantGiftViewModel is lateinit and assigned in initListeners, so this needs that call to
        // have run first. Otherwise reading it throws UninitializedPropertyAccessException. The
        // observer is tied to this fragment's lifecycle.
        wantGiftViewModel.errorLiveData.observe(this) {
            val wishInfo = it as GiftRoundInfo
            currentWish = wishInfo
            wantGiftIcon?.let {
                ImageLoader.loadRounded(
                    hostContext,
                    it,
                    wishInfo.gift?.iconUrl,
                )
            }
            // Progress reads collected over target, for example collect 3 and target 10 give
            // "3/10".
            wantGiftProcessText?.text = "${wishInfo.collect}/${wishInfo.target}"

            adapter.setNewData(wishInfo.bestUsers)
            // Anchor layout only when the logged-in account is an anchor and its uid equals the
            // room owner's session id. An anchor viewing someone else's room gets the viewer
            // layout.
            val isAnchorAtWish = AccountRepository.isAnchor() && (AccountRepository.getUid() == viewModel.ownerSession.sessionId)
            // Both branches set the visibility of the same views both ways, so a later emission
            // with the other role leaves no stale views. The anchor side hides price and giving
            // controls and shows finished-round and today-reward coins through formatCount.
            if (isAnchorAtWish) {
                wantGiftTitleText?.text = getString(R.string.text_wanted_gift_challenge)
                // Html.fromHtml renders markup in the string resource around the finished-round
                // count.
                completedText?.text =
                    Html.fromHtml(getString(R.string.text_completed_the_current_challenge, wishInfo.totalRoundsFinish?.toString()))
                priceText?.isVisible = false
                todayGiveGiftText?.isVisible = false
                giveGiftText?.isVisible = false
                finishBg?.isVisible = true
                finishText?.isVisible = true
                finishCoinText?.isVisible = true
                finishCoinText?.text = formatCount(wishInfo.roundsReward)
                todayRewardBg?.isVisible = true
                todayRewardText?.isVisible = true
                todayRewardCoinText?.isVisible = true
                todayRewardCoinText?.text = formatCount(wishInfo.totalReward)
            } else {
                // Viewer side: the title names the anchor, and the panel shows the wish gift
                // price, how many this user gave and the give button.
                val name = roomParams?.anchorInfo?.nickname
                wantGiftTitleText?.text = getString(R.string.text_anchor_s_wish, name)
                completedText?.text = getString(R.string.text_help_the_girl)
                priceText?.isVisible = true
                priceText?.text = "${wishInfo.gift?.displayCoins}"
                todayGiveGiftText?.isVisible = true
                todayGiveGiftText?.text =
                    Html.fromHtml(getString(R.string.text_you_have_given_gifts, wishInfo.giftNums?.toString()))
                giveGiftText?.isVisible = true

                finishBg?.isVisible = false
                finishText?.isVisible = false
                finishCoinText?.isVisible = false
                todayRewardBg?.isVisible = false
                todayRewardText?.isVisible = false
                todayRewardCoinText?.isVisible = false
            }
        }
    }

    override fun initListeners() {
        // View model scoped to this fragment, so it survives configuration changes with it.
        wantGiftViewModel = ViewModelProvider(this).get(UserDetailViewModel::class.java)
        todayBestUserList = rootView.findViewById(R.id.todayBestUserListRv)
        containerLayout = rootView.findViewById(R.id.wantGiftContainerLy)
        wantGiftProcessText = rootView.findViewById(R.id.wantGiftProcessTv)
        wantGiftIcon = rootView.findViewById(R.id.wantGiftIv)
        wantGiftTitleText = rootView.findViewById(R.id.wantGiftTitleTv)
        completedText = rootView.findViewById(R.id.wantGiftCompletedTv)
        priceText = rootView.findViewById(R.id.wantGiftPriceTv)
        todayGiveGiftText = rootView.findViewById(R.id.todayGiveGiftTv)
        giveGiftText = rootView.findViewById(R.id.giveGiftTv)
        finishBg = rootView.findViewById(R.id.wantGiftFinishBg)
        finishText = rootView.findViewById(R.id.wantGiftFinishTv)
        todayRewardBg = rootView.findViewById(R.id.wantGiftTodayRewardBg)
        todayRewardText = rootView.findViewById(R.id.wantGiftTodayRewardTv)
        todayRewardCoinText = rootView.findViewById(R.id.wantGiftTodayRewardCoinTv)
        finishCoinText = rootView.findViewById(R.id.wantGiftFinishCoinTv)
        recordIcon = rootView.findViewById(R.id.wantGiftRecordTv)
        containerBg = rootView.findViewById(R.id.wantGiftContainerBg)
    }

    override fun initData() {
        // setNewData(null) leaves the horizontal list empty until the first round arrives.
        todayBestUserList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        todayBestUserList?.adapter = adapter
        adapter.setNewData(null)
        val activity = hostActivity
        if (activity is LiveRoomActivity) {
            anchorInfo = activity.sendGiftController
        }
    }

    override fun initAdapters() {
        // The container listener receives its own view and this fragment.
        containerLayout?.let { it.setOnClickListener(HideViewClickListener(it, this@WantGiftFragment)) }
        // The background gets a no-op listener so taps on the card are consumed there and do not
        // fall through to the container's listener.
        containerBg?.setOnClickListener(NoOpClickListener())
        recordIcon?.let { it.setOnClickListener(SupportRecordClickListener(it, this@WantGiftFragment)) }
        giveGiftText?.let { it.setOnClickListener(SendGiftClickListener(it, this@WantGiftFragment)) }

        // One listener instance serves every best-user row.
        val clickListener = BestUserItemClickListener(this@WantGiftFragment)

        adapter.itemClickListener = clickListener
    }

    /**
     * Runs on the main thread. It reloads only for this room's anchor, and the let skips the
     * reload when roomParams or its anchorUid is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWantGiftEvent(event: RefreshGiftEvent) {
        if (event.anchorId == roomParams?.anchorUid) {
            roomParams?.anchorUid?.let { anchorUid ->
                wantGiftViewModel.refreshWantGift(anchorUid)
            }
        }
    }

    /**
     * Logs only when the gift went to this room's anchor and its gift id matches the current
     * wish's gift.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendGiftEvent(event: SendGiftResultEvent) {
        val targetUser = event.targetUser
        if (roomParams?.anchorUid == targetUser.uid) {
            if (event.giftResult.giftInfo?.giftId == currentWish?.gift?.giftId) {
                val giftType = event.giftType
                // Only two encoded gift types are logged; other types are ignored.
                if (StringCodec.decode("gif\$t_w%ant") == giftType || StringCodec.decode("gif\$t_n%orm&al") == giftType) {
                    val action = StringCodec.decode("cli\$ck")
                    val anchorUid = targetUser.uid
                    val userUid = AccountRepository.getUid()
                    val eventLogger = EventLogger(StringCodec.decode("liv\$e_w%ish&_gi'ft"))
                    EncodedPairs.putPair("eve\$nt_%act&ion", eventLogger, action, "anc\$hor%_ui&d", anchorUid)
                    // putAndNextKey stores the user uid, and its return value is used as the key
                    // for the send result.
                    eventLogger.put(ParamKeys.putAndNextKey("use\$r_u%id", eventLogger, userUid, "res\$ult"), event.result)
                    eventLogger.put(StringCodec.decode("fro\$m"), event.sendGiftFrom)
                    ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3)
                }
            }
        }
    }

    companion object {
        // Counts longer than four characters lose their last three digits and get a "K" suffix.
        @JvmStatic
        fun formatCount(integer: Int?): String {
            if (integer != null) {
                val text = integer.toString()
                val length = text.length
                if (length <= 4) {
                    return text
                }
                // Digits are cut, not rounded: 12345 has length 5, substring(0, 2) gives "12", so
                // it shows "12K". 12999 also gives "12K", and 9999 stays as is.
                return text.substring(0, length - 3) + "K"
            }
            return integer.toString()
        }

        const val DEFAULT_VALUE = 0
    }
}
