/*
 * Lays out one mic-seat view per micId and rebinds those views from each mic list update. It also
 * passes click listeners on to every seat. updateMicList creates missing seat views, marks the
 * lowest positive rank per income type as checked and stamps each entry with the server timestamp.
 * It then applies queued incomes newer than that timestamp. It also compares the own user's video
 * status with the previous list to report leaving the camera, and posts channel options when the
 * own user is absent. updateMicViewState plays or hides an emoji animation on a given user's seat.
 */
package chat.beltevik.videocall.widget

import app.account3.AccountRepository
import app.analytics4.RoomTracker
import android.content.Context
import android.view.View
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import app.util5.ContinuationWrapper
import app.eventbus.EventBus
import app.live.model2.EmojiItem
import app.live.model2.IncomeInfo
import app.live.rtc.ChannelOptions
import app.text.AppUtils

class RoomVideoPartyMicRegionViewGroup(context: Context) : DynamicLayoutViewGroup(context, null, 0) {

    /**
     * The list from the previous updateMicList call; it is read before being replaced to tell
     * whether the own user's video was on.
     */
    var currentData: List<QuataTixUserInfo> = emptyList()

    /**
     * Assigning pushes the listener to every existing seat view; seat views created later get it
     * in updateMicList.
     */
    var onBeanClickListener: ((QuataTixUserInfo) -> Unit)? = null
        set(value) {
            field = value
            micViewMap.values.forEach { it.onBeanClickListener = value }
        }

    var onGemClickListener: ((QuataTixUserInfo) -> Unit)? = null
        set(value) {
            field = value
            micViewMap.values.forEach { it.onGemClickListener = value }
        }

    var onAvatarClickListener: ((QuataTixUserInfo) -> Unit)? = null
        set(value) {
            field = value
            micViewMap.values.forEach { it.onAvatarClickListener = value }
        }
    /*
     * The three listeners in the setter-call form the party room fragment sets them by (JVM names
     * of their own, since the properties' setters hold these).
     */
    @JvmName("assignOnBeanClickListener")
    fun setOnBeanClickListener(listener: ((QuataTixUserInfo) -> Unit)?) {
        onBeanClickListener = listener
    }

    @JvmName("assignOnGemClickListener")
    fun setOnGemClickListener(listener: ((QuataTixUserInfo) -> Unit)?) {
        onGemClickListener = listener
    }

    @JvmName("assignOnAvatarClickListener")
    fun setOnAvatarClickListener(listener: ((QuataTixUserInfo) -> Unit)?) {
        onAvatarClickListener = listener
    }

    /**
     * Seat views keyed by micId; this class only adds entries, so each later update with the same
     * micId reuses its view.
     */
    val micViewMap = mutableMapOf<Int, RoomVideoPartyMicRegionView>()

    /**
     * Finds the seat showing the own uid when isSelf is true, else item.userId, and does nothing
     * if no seat matches. A taken mic restarts the emoji animation, keyed by the hash of its gif
     * URL, so a repeated emoji plays from the start. Any other status stops and hides it.
     */
    fun updateMicViewState(item: EmojiItem, isSelf: Boolean) {
        val targetViewInfo = micViewMap.values.find {

           it.currentInfo?.uid == if(isSelf) AccountRepository.uid else item.userId
        }
        targetViewInfo?.run {
            if(this.micUserInfo?.micStatus == "taken"){
                this.alhamduliah.visibility = View.VISIBLE
                if(this.alhamduliah.isPlaying){
                    this.alhamduliah.stopPlayback()
                }
                this.alhamduliah.startPlayback(1, item.gifUrl.hashCode().toString(), item.gifUrl, false)
            }else{
                this.alhamduliah.stopPlayback()
                this.alhamduliah.visibility = View.GONE
            }
        }
    }

    /**
     * Incomes waiting for a seat; an entry is applied only by a later updateMicList whose
     * timestamp is older than its sortScore.
     */
    val pendingIncomes = ArrayList<IncomeInfo>()

    fun updateMicList(data: List<QuataTixUserInfo>, remoteServerTimestamp: Long) {
        val myUid = AccountRepository.uid

        val isSelfWasOn = currentData.find { it.uid == myUid }?.videoStatus == "on"

        // Per mic type, the entry with the lowest positive rank gets the checked flag
        val virtualRankList = data.filter { (it.micIncomeInfo?.rank ?: 0) > 0 }
        // minByOrNull keeps the first of equal ranks. Example: type 1 with ranks 3 and 1 maps to
        // the rank-1 entry. Entries with rank 0 or no income info never take part.
        val micTypeToRankMin =
            virtualRankList.groupBy { it.micIncomeInfo?.type ?: 0 }
                .mapValues { (_, value) -> value.minByOrNull { it.micIncomeInfo?.rank ?: 0 } }


        var hasSelf = false
        var isSelfNowOn = false
        data.forEach { item ->
            item.micIncomeInfo?.checked =
                item.uid == (micTypeToRankMin[item.micIncomeInfo?.type ?: 0]?.uid ?: 0)

            // Every entry gets the server timestamp, the same value that queued incomes are
            // compared against below.
            item.micIncomeInfo?.sortScore = remoteServerTimestamp

            val micId = item.micId
            // A new seat view gets the current listeners before it is added to the layout and the
            // map.
            val targetView = micViewMap[micId] ?: run {
                val roomVideoPartyMicRegionView = RoomVideoPartyMicRegionView(context, null, 0)
                roomVideoPartyMicRegionView.onBeanClickListener = onBeanClickListener
                roomVideoPartyMicRegionView.onGemClickListener = onGemClickListener
                roomVideoPartyMicRegionView.onAvatarClickListener = onAvatarClickListener
                addView(roomVideoPartyMicRegionView)
                micViewMap[micId] = roomVideoPartyMicRegionView
                roomVideoPartyMicRegionView
            }
            targetView.bind(item, item.micId)
            if (item.uid == myUid) {
                hasSelf = true
                isSelfNowOn = item.videoStatus == "on"
            }
        }

        // Runs on every update that lacks the own uid, not only when the own user first drops out,
        // and posts channel options for the own int uid.
        if (!hasSelf) {
            val uid = AccountRepository.uidAsInt
            val cameraName =
                AppUtils.stripNoiseChars(if (uid == AccountRepository.uidAsInt) "cam\$era%_pr&evi'ew" else "rem\$ote%_vi&deo")
            val channelOptions =
                ChannelOptions(cameraName, uid, null, false)
            EventBus.postMessage(ContinuationWrapper(94208, channelOptions))
        }

        // Reports only the change from on to off, which also covers the own user dropping out of
        // the list while their video was on.
        if (isSelfWasOn && !isSelfNowOn) {
            RoomTracker.reportRoomLoading(
                0L,
                AppUtils.stripNoiseChars("cam\$era%_le&ave"),
                AppUtils.stripNoiseChars("suc\$ces%s")
            )
        }

        // Replaced only after both comparisons above, since they need the previous list.
        currentData = data

        // Apply queued incomes newer than this update; drop the outdated ones
        if (pendingIncomes.isNotEmpty()) {
            val iterator = pendingIncomes.iterator()
            while (iterator.hasNext()) {
                val income = iterator.next()
                val sortScore = income.sortScore
                // Example with timestamp 1000: sortScore 1200 is applied and removed if a seat
                // shows that uid, or kept for the next update if none does. A sortScore of 900 or
                // null is discarded.
                if (sortScore != null && sortScore > remoteServerTimestamp) {
                    val targetView = micViewMap.values.find { it.currentInfo?.uid == income.uid }
                    if (targetView != null) {
                        targetView.setIncome(income)
                        iterator.remove()
                    }
                } else {
                    iterator.remove()
                }
            }
        }
    }
}
