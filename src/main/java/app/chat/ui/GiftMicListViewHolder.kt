package app.chat.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.params.LogHelper
import app.account3.AccountRepository
import app.chat.session3.GiftPanelFragment
import app.liveroom.GiftSender
import app.liveroom.LiveRoomViewModel
import app.main2.MicGiftViewModel
import app.text.StringDecoder
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.data.MicGiftUserInfo
import gift.ui.MicGiftListAdapter

/**
 * The gift panel's row of room users a gift can go to: the anchor (in room type 1) and the users on
 * the mic, the current user left out, as the room info gives them; with a check-all button. The
 * selection lives in the panel's [MicGiftViewModel]; a change of it drops the pending combo gift of
 * the activity's [GiftSender].
 */
class GiftMicListViewHolder(rootView: View, private val panel: GiftPanelFragment) {

    val micViewModel: MicGiftViewModel = ViewModelProvider(panel)[MicGiftViewModel::class.java]

    val giftViewModel: GiftSender = ViewModelProvider(panel.requireActivity())[GiftSender::class.java]

    private val roomViewModel: LiveRoomViewModel = ViewModelProvider(panel.requireActivity())[LiveRoomViewModel::class.java]

    private val micList: RecyclerView? = rootView.findViewById(R.id.micList)
    private val checkAll: TextView? = rootView.findViewById(R.id.checkAll)
    private val adapter = MicGiftListAdapter()

    /** Where the panel was opened from, as the last sync gave it. */
    var from: String = StringDecoder.decode("")

    init {
        micList?.layoutManager = LinearLayoutManager(rootView.context, LinearLayoutManager.HORIZONTAL, false)
        micList?.adapter = adapter
        val selectListener = MicGiftSelectListener(this)
        adapter.itemClick = { view, position -> selectListener.invoke(view, position) }
        val toggleListener = MuteToggleListener(this)
        checkAll?.setOnClickListener { toggleListener.invoke(it) }
        micViewModel.userList.observeSafely(panel) { adapter.submitList(it) }
        micViewModel.isSelectAll.observeSafely(panel) { checkAll?.isSelected = it }
    }

    /**
     * Fills the list from the room info. With [selectAll] every user is selected; otherwise only
     * [target] (by uid) is. The list's layout shows only when it has users.
     */
    fun syncRoomInfo(roomType: Int, from: String, target: MicGiftUserInfo?, selectAll: Boolean) {
        this.from = from
        val roomInfo = roomViewModel.roomInfo.value
        val users = ArrayList<MicGiftUserInfo>()
        val anchorUid = roomInfo?.anchorInfo?.anchorUid
        if (roomType == 1 && !anchorUid.isNullOrBlank() && !LogHelper.matchesCurrent(AccountRepository, anchorUid)) {
            val anchor = MicGiftUserInfo()
            anchor.resetPosition()
            anchor.uid = anchorUid
            anchor.nickName = roomInfo.anchorInfo?.nickname
            anchor.avatarUrl = roomInfo.anchorInfo?.avatarUrl
            anchor.role = StringDecoder.decode("own\$er")
            users.add(anchor)
        }
        roomInfo?.micList?.forEach {
            val uid = it.uid
            if (!uid.isNullOrBlank() && !LogHelper.matchesCurrent(AccountRepository, uid)) {
                users.add(MicGiftUserInfo(it))
            }
        }
        if (!selectAll) {
            users.forEach { it.isSelect = target != null && it.uid == target.uid }
        }
        micViewModel.userList.setValue(users)
        if (selectAll) {
            micViewModel.setSelect(true)
        } else {
            micViewModel.isSelectAll.setValue(users.isNotEmpty() && users.all { it.isSelect })
        }
        panel.micListLayout?.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
    }

    /** [syncRoomInfo] under the name the gift panel's reopen binds the mic position by. */
    fun bind(roomType: Int, from: String, target: MicGiftUserInfo?, selectAll: Boolean) =
        syncRoomInfo(roomType, from, target, selectAll)

    /** The selected users' uids, comma-separated, as the gift send reports them. */
    fun joinMicNames(): String =
        micViewModel.getSelectedList()?.mapNotNull { it.uid }?.joinToString(StringDecoder.decode(",")) ?: StringDecoder.decode("")
}
