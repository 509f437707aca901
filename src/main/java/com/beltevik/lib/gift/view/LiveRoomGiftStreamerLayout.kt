package com.beltevik.lib.gift.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.event2.LuckyGiftWonListEvent
import app.eventbus.EventBus
import app.gift.model.ScrollNumberState
import app.gift.streamer.GiftAdvanceListener
import app.gift.streamer.GiftAnimEndListener
import app.gift.streamer.GiftComboAnimListener
import app.gift.streamer.GiftDismissListener
import app.gift.streamer.GiftFadeInListener
import app.gift.streamer.GiftLocationRunnable
import app.gift.streamer.GiftRemoveRunnable
import app.gift.streamer.GiftStreamerDismissCallback
import app.imageload.ImageLoader
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import chat.beltevik.videocall.lib_commons.widget.MultiScrollNumberTextView
import java.util.LinkedList
import kotlin.jvm.internal.Ref

/**
 * The live room's gift streamer: a column of rows, one per gift being shown, each with the
 * sender, the target, the gift and its combo count.
 *
 * Gifts wait in two queues, the user's own first and within a queue the dearest first. A free row
 * takes the next gift (message 1): its entrance animator slides it in, then the gift shows for
 * [SHOW_MILLIS] before message `row + 99` hides the row again. A gift of the same combo that
 * arrives while its row shows raises that row's count instead of queueing. When a row is hidden
 * and a queue still holds gifts, the next one is asked for.
 */
class LiveRoomGiftStreamerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** A queue of gifts waiting for a row. */
    class GiftQueue {
        @JvmField
        val items = LinkedList<StreamerGift>()
    }

    /** Gifts the user sent. */
    @JvmField
    val myGifts = GiftQueue()

    /** Gifts others sent. */
    @JvmField
    val otherGifts = GiftQueue()

    /** Each row's entrance animator, by row. */
    @JvmField
    val animators = ArrayList<Animator>()

    /** The entrance animators of the rows that are free. */
    @JvmField
    val activeAnimators = ArrayList<Animator>()

    /** The gift each busy row shows, under the row's entrance animator. */
    @JvmField
    val animatorGifts = HashMap<Animator, StreamerGift>()

    /** The exit animator of each row that is being hidden. */
    @JvmField
    val slotAnimators = HashMap<Int, Animator>()

    /** Whether each row is being hidden. */
    @JvmField
    val slotHiding = HashMap<Int, Boolean>()

    /** Set when the room's gifts were cleared: until a new gift arrives, no lucky tip is posted. */
    var luckyPending = false

    /** Writes the rows' steps to the debug log. */
    var debugLogging = false

    val debugLogEnabled: Boolean
        get() = debugLogging

    private val rows = ArrayList<View>()

    private val streamHandler = Handler(Looper.getMainLooper()) { msg ->
        handleMessage(msg)
        true
    }

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        for (index in 0 until ROW_COUNT) {
            val row = inflater.inflate(R.layout.item_live_room_gift_streamer, this, false)
            row.visibility = View.INVISIBLE
            addView(row)
            rows.add(row)
            val enter = ObjectAnimator.ofFloat(row, View.TRANSLATION_X, -ENTER_DISTANCE_PX, 0f)
            enter.duration = ENTER_MILLIS
            enter.addListener(GiftAdvanceListener(this, row))
            animators.add(enter)
            activeAnimators.add(enter)
            slotHiding[index] = false
        }
    }

    /**
     * Takes [gift] in: a gift of a combo that a row shows raises that row's count, one of a queued
     * combo replaces the queued one, any other waits in its queue ([self]: the user's own).
     */
    fun enqueueGift(gift: StreamerGift, self: Boolean) {
        luckyPending = false
        if (visibility != View.VISIBLE) {
            val fadeIn = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
            fadeIn.duration = ENTER_MILLIS
            fadeIn.addListener(GiftFadeInListener(this))
            fadeIn.start()
        }
        for (index in animators.indices) {
            val shown = getGiftAt(index) ?: continue
            if (shown.comboId == gift.comboId && slotHiding[index] != true) {
                raiseCombo(index, shown, gift)
                return
            }
        }
        val queue = if (self) myGifts else otherGifts
        val queuedIndex = queue.items.indexOfFirst { it.comboId == gift.comboId }
        if (queuedIndex >= 0) {
            queue.items[queuedIndex] = gift
        } else {
            queue.items.add(gift)
        }
        sendMessage(1, 0L)
    }

    /** The gift row [index] shows, or null when the row is free. */
    fun getGiftAt(index: Int): StreamerGift? = animators.getOrNull(index)?.let { animatorGifts[it] }

    /**
     * Shows [gift] in row [index] with its count, binds its lucky results and its super lucky win,
     * and hides the row [SHOW_MILLIS] plus [delayMillis] later. A count still below the combo's
     * total rolls up to it first.
     */
    fun showGiftItem(gift: StreamerGift, index: Int, delayMillis: Long) {
        val row = rows.getOrNull(index) ?: return
        if (debugLogging) {
            AppLogger.debug(TAG, "show index=$index comboId=${gift.comboId} count=${gift.currentCombo}")
        }
        val count = row.findViewById<MultiScrollNumberTextView>(R.id.streamer_count)
        streamHandler.removeMessages(index + 99)
        if (gift.currentCombo < gift.comboTotal) {
            val from = gift.currentCombo
            gift.currentCombo = gift.comboTotal
            val roll = ValueAnimator.ofInt(from, gift.comboTotal)
            roll.duration = ROLL_MILLIS
            roll.addUpdateListener { count.setTextAnimated("x" + it.animatedValue, true) }
            roll.addListener(GiftDismissListener(this, ScrollNumberState(count, gift.comboTotal, from, index, gift)))
            roll.start()
            return
        }
        count.setTextAnimated("x" + gift.currentCombo, delayMillis > 0L)
        row.post(GiftRemoveRunnable(row, this, gift))
        if (gift.isWinSuperLucky) {
            val icon = row.findViewById<View>(R.id.streamer_gift_icon)
            icon.post(GiftLocationRunnable(index, icon, gift))
        }
        streamHandler.sendMessageDelayed(Message.obtain(streamHandler, index + 99), SHOW_MILLIS + delayMillis)
    }

    /**
     * Shows the lucky results of [gift] in [item]: the combo's lucky multiple and the lucky coins
     * it won. With [clear] they are hidden instead.
     */
    fun bindLuckyRewards(item: View, gift: StreamerGift, clear: Boolean) {
        val luckyBg = item.findViewById<View>(R.id.lucky_bg_layout)
        val luckyContent = item.findViewById<TextView>(R.id.lucky_content_tv)
        val wonBg = item.findViewById<ImageView>(R.id.lucky_won_bg_layout)
        val wonContent = item.findViewById<TextView>(R.id.lucky_won_content_tv)
        val wonCount = item.findViewById<TextView>(R.id.lucky_won_count_tv)
        val lucky = gift.comboLuckyGift
        val showLucky = !clear && lucky != null && lucky.totalLuckyGiftWonMulShow > 0
        luckyBg.visibility = if (showLucky) View.VISIBLE else View.GONE
        luckyContent.visibility = if (showLucky) View.VISIBLE else View.GONE
        if (showLucky) {
            luckyContent.text = "x" + lucky!!.totalLuckyGiftWonMulShow
        }
        val won = gift.luckyGiftWonList
        val showWon = !clear && !won.isNullOrEmpty()
        wonBg.visibility = if (showWon) View.VISIBLE else View.INVISIBLE
        wonContent.visibility = if (showWon) View.VISIBLE else View.GONE
        wonCount.visibility = if (showWon) View.VISIBLE else View.GONE
        if (showWon) {
            wonContent.text = gift.giftInfo?.giftName ?: StringDecoder.decode("")
            wonCount.text = "x" + won!!.size
        }
    }

    /** Hides row [index] with its exit animator; a free row or one already hiding is left as it is. */
    fun hideSlot(index: Int) {
        val row = rows.getOrNull(index) ?: return
        if (getGiftAt(index) == null || slotHiding[index] == true) return
        slotHiding[index] = true
        val exit = ObjectAnimator.ofFloat(row, View.ALPHA, 1f, 0f)
        exit.duration = EXIT_MILLIS
        exit.addListener(GiftAnimEndListener(this, index, row, false))
        slotAnimators[index] = exit
        exit.start()
    }

    /** Empties both queues and ends the exit animators still running. */
    fun clearQueues() {
        myGifts.items.clear()
        otherGifts.items.clear()
        val dismissed = Ref.BooleanRef()
        val endRunning = GiftStreamerDismissCallback(dismissed, this)
        for ((position, exit) in HashMap(slotAnimators)) {
            endRunning(position, exit)
        }
    }

    /** Drops the pending message [what] (1 for the next gift, `row + 99` for hiding a row). */
    fun removeMessages(what: Int) {
        streamHandler.removeMessages(what)
    }

    fun sendMessage(what: Int, delayMillis: Long) {
        streamHandler.removeMessages(what)
        streamHandler.sendEmptyMessageDelayed(what, delayMillis)
    }

    /** Rolls row [index]'s count from what it shows up to [incoming]'s combo total. */
    private fun raiseCombo(index: Int, shown: StreamerGift, incoming: StreamerGift) {
        streamHandler.removeMessages(index + 99)
        val count = rows[index].findViewById<MultiScrollNumberTextView>(R.id.streamer_count)
        val target = maxOf(incoming.comboTotal, shown.comboTotal)
        shown.comboTotal = target
        shown.comboLuckyGift = incoming.comboLuckyGift ?: shown.comboLuckyGift
        shown.luckyGiftWonList = incoming.luckyGiftWonList
        shown.giftAmount = incoming.giftAmount
        shown.superLuckyGiftList = incoming.superLuckyGiftList
        val comboRef = Ref.IntRef()
        comboRef.element = shown.currentCombo
        val roll = ValueAnimator.ofInt(shown.currentCombo, target)
        roll.duration = ROLL_MILLIS
        roll.addUpdateListener {
            comboRef.element = it.animatedValue as Int
            count.setTextAnimated("x" + comboRef.element, true)
        }
        roll.addListener(GiftComboAnimListener(shown, comboRef, this, index))
        roll.start()
    }

    private fun handleMessage(msg: Message) {
        if (msg.what == 1) {
            showNext()
        } else if (msg.what >= 99) {
            hideSlot(msg.what - 99)
        }
    }

    /** Gives each free row the next gift, the user's own first, the dearest of a queue first. */
    private fun showNext() {
        while (activeAnimators.isNotEmpty()) {
            val queue = if (myGifts.items.isNotEmpty()) myGifts else otherGifts
            val gift = queue.items.maxByOrNull { it.giftCoins } ?: return
            queue.items.remove(gift)
            val index = animators.indexOfFirst { it in activeAnimators }
            val enter = animators[index]
            activeAnimators.remove(enter)
            animatorGifts[enter] = gift
            bindRow(rows[index], gift)
            enter.start()
        }
    }

    /** Writes the sender, the target and the gift of [gift] into [row] and makes it opaque. */
    private fun bindRow(row: View, gift: StreamerGift) {
        row.alpha = 1f
        ImageLoader.loadAvatar(context, row.findViewById<ImageView>(R.id.streamer_avatar), gift.senderAvatar)
        row.findViewById<TextView>(R.id.streamer_name).text = gift.userNickname
        row.findViewById<TextView>(R.id.streamer_content).text =
            context.getString(R.string.gift_streamer_send_to, gift.targetNickname ?: StringDecoder.decode(""))
        ImageLoader.loadImage(context, row.findViewById<ImageView>(R.id.streamer_gift_icon), gift.giftInfo?.iconUrl)
        row.findViewById<MultiScrollNumberTextView>(R.id.streamer_count).setTextAnimated("x" + gift.currentCombo, false)
        bindLuckyRewards(row, gift, true)
    }

    companion object {
        private val TAG = StringDecoder.decode("Liv\$eRo%omG&ift'Str(eam)er")
        private const val ROW_COUNT = 3
        private const val ENTER_MILLIS = 300L
        private const val EXIT_MILLIS = 300L
        private const val ROLL_MILLIS = 400L
        private const val SHOW_MILLIS = 3000L
        private const val ENTER_DISTANCE_PX = 600f

        /** Posts the combo's lucky result of the user's own [gift] for its tip (not after a clear). */
        @JvmStatic
        fun postComboLucky(layout: LiveRoomGiftStreamerLayout, gift: StreamerGift?) {
            val lucky = gift?.comboLuckyGift ?: return
            if (gift.isSelf && !layout.luckyPending) {
                EventBus.post(lucky)
            }
        }

        /** Posts the lucky gifts the user's own [gift] won, for the reward dialogs. */
        @JvmStatic
        fun postLuckyGiftEvent(gift: StreamerGift) {
            val won = gift.luckyGiftWonList
            if (gift.isSelf && !won.isNullOrEmpty()) {
                EventBus.post(LuckyGiftWonListEvent(won, gift.giftAmount))
            }
        }

        /** [sendMessage] with a defaults mask: bit 2 takes the default message (1), bit 4 no delay. */
        @JvmStatic
        fun sendMessageWithDefaults(layout: LiveRoomGiftStreamerLayout, what: Int, delayMillis: Int, defaultsMask: Int) {
            layout.sendMessage(
                if (defaultsMask and 2 != 0) 1 else what,
                if (defaultsMask and 4 != 0) 0L else delayMillis.toLong(),
            )
        }
    }
}
